/*
 * Abstract binding for a news row that exposes its title and subtitle views and an ItemModel.
 * getItem returns the protected field, which stays null until a subclass's setItem stores it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** item_user_news_layout（个人动态条目）的绑定 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final TextView subtitleView;
    public final TextView titleView;

    protected ItemModel item;

    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setItem(ItemModel item);

    public ItemModel getItem() {
        return item;
    }
}

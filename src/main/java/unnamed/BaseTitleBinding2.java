package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** item_customer_follow_up_layout 的绑定：一条记录，时间为标题、内容为副标题 */
public abstract class BaseTitleBinding2 extends ViewDataBinding {
    protected ItemHolder item;

    /**
     * No views are passed. The only state is item, which stays null until setItem runs.
     */
    protected BaseTitleBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemHolder getItem() {
        return item;
    }

    public abstract void setItem(ItemHolder item);
}

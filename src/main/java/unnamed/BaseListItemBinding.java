/*
 * Abstract binding that exposes a title, an arrow image and a nested RecyclerView of items. The
 * constructor only stores these three views after passing the standard arguments to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** fragment_folder_collect_layout 的绑定：收藏的素材 */
public abstract class BaseListItemBinding extends ViewDataBinding {
    public final ImageView arrowImage;

    public final RecyclerView itemList;

    public final TextView titleText;

    protected BaseListItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView arrowImage, RecyclerView itemList, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.itemList = itemList;
        this.titleText = titleText;
    }
}

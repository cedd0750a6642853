package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding base of fragment_folder_collect_layout: the collected materials under their title. */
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

package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base binding of item_customer_follow_up_layout: one record, its time as title and text as subtitle. */
public abstract class BaseTitleBinding2 extends ViewDataBinding {
    protected ItemHolder item;

    protected BaseTitleBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemHolder getItem() {
        return item;
    }

    public abstract void setItem(ItemHolder item);
}

/*
 * Shows an ItemModel's title and subtitle in two text views that the base class holds. setItem
 * stores the model and marks flag 0x1, and invalidateAll marks 0x2. Either bit makes
 * executeBindings read both strings and write them. The item is not observed, so changes made
 * inside it appear only after setItem is called again or the binding is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTitleBinding extends BaseItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout container;
    // dirty flag
    public long dirtyFlags = -1L;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the title at 1 and the subtitle at 2, in the order
        // the cast in the next constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemTitleBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The base class takes the view at slot 2 before the view at slot 1. Swapping them would
        // show the title and subtitle in each other's places.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. Together with setItem's 0x1, it makes up the 0x3
            // mask tested in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the item. Any other id returns false.
        if (2 == variableId) {
            setItem((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemModel Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The local dirtyFlags shadows the field, so the field is reached through this.dirtyFlags
        // while the snapshot is taken and cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String subtitle = null;
        String title = null;
        ItemModel item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, and the two views are then set with null
            // instead of keeping their old text.
            if (item != null) {
                // read item.subtitle
                subtitle = item.getSubtitle();
                // read item.title
                title = item.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.titleView, title);
            BindingAdapters.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever causes a rebind from here.
        return false;
    }

}

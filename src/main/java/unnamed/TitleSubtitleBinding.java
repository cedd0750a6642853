/*
 * Shows an ItemHolder's title and subtitle in a layout's two text views, which this binding holds
 * itself. setItem marks flag 0x1 and invalidateAll marks 0x2, and either bit makes executeBindings
 * write both texts again. No field of the item is observed, so edits inside the holder show up
 * only after a new setItem or an invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleSubtitleBinding extends BaseTitleBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout container;
    /**
     * These views are set from the bindings array in the constructor. They are final, so they
     * cannot be swapped after construction.
     */
    public final TextView subtitleView;
    public final TextView titleView;
    // dirty flag
    public long dirtyFlags = -1L;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout, the title and the subtitle, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public TitleSubtitleBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Unlike ItemTitleBinding, no views are passed up to the base class. The text views are
        // assigned below instead.
        super(bindingComponent, root, 0);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. It guarantees the first pass writes both texts,
            // even before any item is set.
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
        // Variable id 2 is the item. Other ids are refused with false.
        if (2 == variableId) {
            setItem((ItemHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemHolder Item) {
        this.item = Item;
        synchronized (this) {
            // 0x1 marks a new item. It is combined with any pending 0x2, so one pass handles both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock lets a setItem call that runs during this pass
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String subtitle = null;
        String title = null;
        ItemHolder item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both views receive null, which replaces any previous text.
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
        // No observable fields are registered, so this always reports no change.
        return false;
    }

}

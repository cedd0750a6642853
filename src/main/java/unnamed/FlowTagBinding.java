/*
 * Binds one customer list item's avatar, labels and status icon into its row views. setViewModel
 * stores the item and sets bit 0x1. invalidateAll sets bit 0x2. Either bit makes executeBindings
 * read every value from the item and write all of them in one pass. Nothing inside the item is
 * observed, so new values appear only after one of those two calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarix.weilan.R;
import com.evlarix.weilan.ui.widget.view.FlowLayout;

public class FlowTagBinding extends FlowListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 6 to 10 of the 11-slot array from mapBindings; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.status_content_layout, 6);
        sViewsWithIds.put(R.id.change_view, 7);
        sViewsWithIds.put(R.id.text_view, 8);
        sViewsWithIds.put(R.id.offline_state, 9);
        sViewsWithIds.put(R.id.key_view, 10);
    }
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public FlowTagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FlowTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[7]
            , (ImageView) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the layout tags mapBindings used to find these views, so the tags are free again.
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone passes the 0x3 check, so the first pass writes every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 0x1 item, 0x2 initial binding
        CustomerItem viewModelItem = this.mViewModel;
        String viewModelItemAvatarUrl = null;
        // Either bit (new item or initial bind) triggers a full recompute; there is no per-field
        // split.
        long itemDirty = dirtyFlags & 0x3L;
        String viewModelItemSourceLabel;
        String viewModelItemLockLabel;
        String viewModelItemName;
        Drawable viewModelItemStatusIcon;
        String viewModelItemLastVisitText;

        // A dirty pass with a null item leaves every value null, so the next block blanks all five
        // views and loads a null URL.
        if (itemDirty != 0 && viewModelItem != null) {
            viewModelItemAvatarUrl = viewModelItem.getAvatarUrl();
            viewModelItemSourceLabel = viewModelItem.getSourceLabel();
            viewModelItemLockLabel = viewModelItem.getLockLabel();
            viewModelItemName = viewModelItem.getDisplayName();
            viewModelItemStatusIcon = viewModelItem.getStatusIcon();
            viewModelItemLastVisitText = viewModelItem.getLastVisitText();
        } else {
            viewModelItemSourceLabel = null;
            viewModelItemLockLabel = null;
            viewModelItemName = null;
            viewModelItemStatusIcon = null;
            viewModelItemLastVisitText = null;
        }
        if (itemDirty != 0) {
            ImageBindingAdapter.loadImage(this.iconImage, viewModelItemAvatarUrl, 0, 0);
            BindingAdapters.setText(this.titleText, viewModelItemSourceLabel);
            // The pairing goes by the code, not the view names: priceText gets the last visit
            // text, countText the display name, and titleText the source label.
            BindingAdapters.setText(this.priceText, viewModelItemLastVisitText);
            BindingAdapters.setText(this.countText, viewModelItemName);
            // timeText gets the status icon first and then the lock label as its text.
            BindingAdapters.setDrawable(this.timeText, viewModelItemStatusIcon);
            BindingAdapters.setText(this.timeText, viewModelItemLockLabel);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CustomerItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(CustomerItem item) {
        // The item's getters are read only at bind time, so later changes inside the same item
        // stay unseen until this is called again or invalidateAll runs.
        this.mViewModel = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }
}

/*
 * Binds one summary item layout to an ItemInfo and keeps its views in step with it. The
 * constructor collects sixteen views, clears their tags and forces a full rebind. After that,
 * setViewModel or a change to the item's observable index sets bits in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the object lock, reads only the parts
 * of the item those bits call for, and pushes the values to the views through BindingAdapters and
 * ImageBindingAdapter. The vm.index ObservableInt is re-registered on each pass, so its changes
 * reach onChangeIndex, and an index change alone refreshes only the indexText background.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import com.evlarix.weilan.R;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemSummaryBinding extends ItemSummaryBindingBase  {

    /**
     * No included sub-layouts are bound here, so mapBindings receives null for includes.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 9 through 15 of the bindings
     * array; slots 0 through 8 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_mask, 9);
        sViewsWithIds.put(R.id.tv_share_label, 10);
        sViewsWithIds.put(R.id.tv_share_unit, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.tv_browse_label, 13);
        sViewsWithIds.put(R.id.tv_browse_unit, 14);
        sViewsWithIds.put(R.id.tv_from, 15);
    }
    /**
     * Root, icon and title sit in slots 0, 2 and 8 and are held in this class rather than in the
     * base.
     */
    public final ConstraintLayout mRoot;
    public final ImageView mIcon;
    public final TextView mTitle;
    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Sizes the bindings array at 16, one slot per collected view, then hands the filled array
        // to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single id 0 that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[12]
            , (View) bindings[9]
            );
        // Each bound view has its tag reset to null once it has been mapped, and the root is then
        // tagged with this binding.
        this.avatar.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (ImageView) bindings[2];
        this.mIcon.setTag(null);
        this.mTitle = (TextView) bindings[8];
        this.mTitle.setTag(null);
        this.visitorCount.setTag(null);
        this.indexText.setTag(null);
        this.tapCount.setTag(null);
        this.joinText.setTag(null);
        this.description.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first pass has all of its targets;
        // it sets flag 0x4 and schedules that pass.
        invalidateAll();
    }
    /**
     * Overwrites any pending bits with 0x4 instead of OR-ing them in; 0x4 matches both the 0x7 and
     * 0x6 masks in executeBindings, so every view is refreshed.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and a value that is not an ItemInfo throws
        // ClassCastException at the cast; any other id returns false to signal that nothing was
        // set.
        if (2 == variableId) {
            setViewModel((ItemInfo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemInfo ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every item field, not just the index.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that variable 2 changed, then schedules the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.index ObservableInt registered in executeBindings; no other id
        // is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIndex(ObservableInt Index, int fieldId) {
        // An ObservableInt reports a set as BR._all, and only that case is handled: it sets 0x1
        // and returns true so a rebind follows. Other field ids return false and leave the flags
        // untouched.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        ItemInfo vmPojo = mVm;
        boolean vmFollow = false;
        String vmAvatar = null;
        Drawable bgColor = null;
        String vmJoin = null;
        // String.valueOf(vm.tap)
        String vmTapJavaLangObjectNull = null;
        String vmTitle = null;
        String vmDescription = null;
        // vm.index
        ObservableInt vmIndex = null;
        int androidxDatabindingViewModelIndex = 0;
        // String.valueOf(vm.visitor)
        String vmFollowJavaLangObjectNull = null;
        // vm.type == 1
        boolean vmTitle1 = false;

        // Example: an index change alone gives 0x1. Since 0x1 & 0x7 is nonzero, the background is
        // recomputed, but 0x1 & 0x6 is zero, so the text, image and visibility block below is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                int vmTap = 0;
                int vmVisitor = 0;
                int vmType = 0;
                // With no item, tap and visitor stay 0 and display as "0", type 0 hides the icon,
                // and a follow value of false hides joinText.
                if (vmPojo != null) {
                    // read vm.tap
                    vmTap = vmPojo.getTap();
                    // read vm.follow
                    vmFollow = vmPojo.isFollow();
                    // read vm.visitor
                    vmVisitor = vmPojo.getVisitor();
                    // read vm.avatar
                    vmAvatar = vmPojo.getAvatar();
                    // read vm.join
                    vmJoin = vmPojo.getJoin();
                    // read vm.title
                    vmTitle = vmPojo.getTitle();
                    // read vm.type
                    vmType = vmPojo.getType();
                    // read vm.description
                    vmDescription = vmPojo.getDescription();
                }

                // read String.valueOf(vmTap)
                vmTapJavaLangObjectNull = String.valueOf(vmTap);
                // read String.valueOf(vmVisitor)
                vmFollowJavaLangObjectNull = String.valueOf(vmVisitor);
                // read vmType == 1
                vmTitle1 = vmType == 1;
            }

            if (vmPojo != null) {
                // read vm.index
                vmIndex = vmPojo.getIndex();
            }
            // Re-registering on every pass moves the listener to whichever ObservableInt the
            // current item returns; a null index drops the registration.
            updateRegistration(0, vmIndex);

            if (vmIndex != null) {
                // read vmIndex.get()
                androidxDatabindingViewModelIndex = vmIndex.get();
            }

            // getBg receives 0 when the item has no index object.
            if (vmPojo != null) {
                // read vmPojo.getBg(vmIndex.get())
                bgColor = vmPojo.getBg(androidxDatabindingViewModelIndex);
            }
        }

        // These views depend only on the item itself, so only bit 0x2 (new item) or bit 0x4 (full
        // rebind) refreshes them.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(this.avatar, vmAvatar, 0);
            ImageBindingAdapter.setVisible(this.mIcon, vmTitle1);
            BindingAdapters.setText(this.mTitle, vmTitle);
            BindingAdapters.setText(this.visitorCount, vmFollowJavaLangObjectNull);
            BindingAdapters.setText(this.tapCount, vmTapJavaLangObjectNull);
            BindingAdapters.setText(this.joinText, vmJoin);
            ImageBindingAdapter.setVisible(this.joinText, vmFollow);
            BindingAdapters.setText(this.description, vmDescription);
        }
        // The indexText background depends on the index as well as the item, so any of the three
        // bits refreshes it; bgColor stays null when there is no item.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setDrawable(this.indexText, bgColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.index
        flag 1 (0x2L): vm
        flag 2 (0x4L): all
    flag mapping end*/
}

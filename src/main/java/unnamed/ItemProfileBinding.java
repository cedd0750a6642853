/*
 * Binds a profile item's avatar, user name and two counters to an ItemInfo object set through
 * setItemInfo or setVariable id 2. No LiveData is observed, so the only triggers are a new
 * ItemInfo (bit 0x1) and a full rebind (bit 0x2). Both request a rebind, after which
 * executeBindings reads all four values at once. The two counts are turned into strings before
 * they are handed to the text adapters.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlarix.weilan.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemProfileBinding extends BaseProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without expressions fill slots 5–8. The constructor reads slots 0–4 directly, which
     * gives the 9 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.tv_my_course_title, 6);
        sViewsWithIds.put(R.id.tv_my_course_count, 7);
        sViewsWithIds.put(R.id.tv_collect_title, 8);
    }

    // one bit per binding that still has to be refreshed
    public long dirtyFlags = -1L;
    public ItemProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because every value is read straight from ItemInfo getters.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // Clears the tag mapBindings used to locate each view.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.collectCountView.setTag(null);
        this.courseCountView.setTag(null);
        this.userNameView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings fills every view.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setItemInfo((ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInfo(ItemInfo ItemInfo) {
        this.itemInfo = ItemInfo;
        synchronized(this) {
            // ORs in 0x1 so a pending full rebind is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which executeBindings treats the same as a new itemInfo, since both
            // bits are in mask 0x3.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered here, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setItemInfo that arrives during binding leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // String.valueOf(itemInfo.collectCount)
        String collectCountText = null;
        // itemInfo.iconUrl
        String viewModelIconUrl = null;
        // itemInfo.courseCount
        int viewModelCourseCount = 0;
        // String.valueOf(itemInfo.courseCount)
        String courseCountText = null;
        // itemInfo.collectCount
        int viewModelCollectCount = 0;
        // itemInfo.userName
        String viewModelUserName = null;
        // itemInfo
        ItemInfo itemInfo = this.itemInfo;



        // 0x3 covers both bits, so either trigger refreshes all four views together.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null itemInfo, the counts stay 0 and become "0", while the icon URL and user
            // name stay null.
            if (itemInfo != null) {
                // read itemInfo.courseCount
                viewModelCourseCount = itemInfo.getCourseCount();
                // read itemInfo.collectCount
                viewModelCollectCount = itemInfo.getCollectCount();
                // read itemInfo.iconUrl
                viewModelIconUrl = itemInfo.getIconUrl();
                // read itemInfo.userName
                viewModelUserName = itemInfo.getUserName();
            }
                // Example: a courseCount of 12 becomes "12", and collectCount is converted the
                // same way.
                courseCountText = String.valueOf(viewModelCourseCount);
                collectCountText = String.valueOf(viewModelCollectCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes 0 as the third argument to loadImage, unchanged on every bind.
            ImageBindingAdapter.loadImage(this.avatarView, viewModelIconUrl, 0);
            BindingAdapters.setText(this.collectCountView, collectCountText);
            BindingAdapters.setText(this.courseCountView, courseCountText);
            BindingAdapters.setText(this.userNameView, viewModelUserName);
        }
    }

}

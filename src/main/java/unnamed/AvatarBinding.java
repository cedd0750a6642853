/*
 * Binds an AvatarItem to a small avatar layout. setAvatarData stores the item and marks flag 0x1,
 * and invalidateAll marks 0x2. executeBindings copies and clears the flags, reads the URL,
 * placeholder, name and name-present flag, and writes them to the image, badge and name views.
 * With no item, the URL and name are null, the placeholder is 0 and the name flag is false.
 */
package unnamed;

import android.view.View;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class AvatarBinding extends BaseAvatarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are reached by id alone, so all four slots come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;
    public AvatarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    public AvatarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the avatar data; other ids return false and store nothing.
        if (2 == variableId) {
            setAvatarData((AvatarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Marks flag 0x1, notifies property 2 and schedules a rebind; the item is read only when that
     * rebind runs.
     */
    public void setAvatarData(AvatarItem AvatarData) {
        this.avatarData = AvatarData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String avatarDataName = null;
        int avatarDataPlaceholder = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // mark the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatarDataAvatarUrl = null;
        boolean avatarDataNamePresent = false;
        AvatarItem avatarData = this.avatarData;
        // Mask 0x3 covers both a new item (0x1) and invalidateAll (0x2); for example, after
        // setAvatarData the flags are 0x1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {


                if (avatarData != null) {
                    // read avatarData.namePresent
                    avatarDataNamePresent = avatarData.isNamePresent();
                    // read avatarData.name
                    avatarDataName = avatarData.getName();
                    // read avatarData.avatarUrl
                    avatarDataAvatarUrl = avatarData.getAvatarUrl();
                    // read avatarData.placeholder
                    avatarDataPlaceholder = avatarData.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The item's placeholder goes to loadAvatar as its third argument; the same
            // namePresent value is passed through setVisible for both the badge and the name.
            ImageBindingAdapter.loadAvatar(this.avatarImage, avatarDataAvatarUrl, avatarDataPlaceholder);
            ImageBindingAdapter.setVisible(this.badgeImage, avatarDataNamePresent);
            BindingAdapters.setText(this.nameText, avatarDataName);
            ImageBindingAdapter.setVisible(this.nameText, avatarDataNamePresent);
        }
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
}

/*
 * Binds a card-detail screen to the CardInfoModel that an ItemPresenter supplies through LiveData.
 * setPresenter stores the presenter and marks flag 0x2. The LiveData, observed as local field 0,
 * marks 0x1 when its value changes, and invalidateAll marks 0x4. executeBindings then reads the
 * card fields once. It sets an avatar image, a progress value, five texts and three visibilities.
 * The editability visibility is refreshed only when the presenter changed or everything was
 * invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evlarix.weilan.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemDetailBinding extends BaseDetailBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 through 29. Slots 0 to 10 are the views that carry binding
     * expressions, located without an id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background, 11);
        sViewsWithIds.put(R.id.backgroundAnimTextureView, 12);
        sViewsWithIds.put(R.id.explosionAnimTextureView, 13);
        sViewsWithIds.put(R.id.textureView, 14);
        sViewsWithIds.put(R.id.animTextureView, 15);
        sViewsWithIds.put(R.id.editLabelTextView, 16);
        sViewsWithIds.put(R.id.colorPickerLayout, 17);
        sViewsWithIds.put(R.id.resColorPickerRecyclerView, 18);
        sViewsWithIds.put(R.id.watermarkLayout, 19);
        sViewsWithIds.put(R.id.watermarkRecyclerView, 20);
        sViewsWithIds.put(R.id.resEditBitmapColorPickerRecyclerView, 21);
        sViewsWithIds.put(R.id.inputLayout, 22);
        sViewsWithIds.put(R.id.resFontRecyclerView, 23);
        sViewsWithIds.put(R.id.resInputLayout, 24);
        sViewsWithIds.put(R.id.resEditTextRecyclerView, 25);
        sViewsWithIds.put(R.id.resEditViewLayout, 26);
        sViewsWithIds.put(R.id.resGalleryLayout, 27);
        sViewsWithIds.put(R.id.watermarkLayoutWrapper, 28);
        sViewsWithIds.put(R.id.resEditBitmapIconView, 29);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View mboundView10;
    public final View mboundView5;

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 30 must cover the highest slot, 29, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public ItemDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 调用父类构造函数，包括原视图视图元素
        super(
                bindingComponent,
                root,
                1,
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[12],
                (ImageView) bindings[9],
                (AppCompatImageView) bindings[29],
                (AppCompatImageView) bindings[11],
                (ShapeableImageView) bindings[1],
                (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[26],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[22],
                (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[28],
                (ProgressBar) bindings[6],
                (RelativeLayout) bindings[18],
                (RelativeLayout) bindings[25],
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[27],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[16],
                (TextView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (View) bindings[20]
        );

        // These views receive values in executeBindings. Their mapping tags are cleared so that
        // the tags are not mistaken for layout markers later.
        this.ivEditCardPop.setTag(null);
        this.mboundView1.setTag(null);
        // 添加绑定容器
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView15.setTag(null);
        this.mboundView16.setTag(null);
        this.mboundView17.setTag(null);
        this.mboundView19.setTag(null);
        this.mboundView20.setTag(null);
        this.mboundView26.setTag(null);

        // 设置根
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit. It also satisfies the 0x6 mask, so the first pass
            // sets the editability visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the presenter's card LiveData, registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeItem((MutableLiveData<CardInfoModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItem(MutableLiveData<CardInfoModel> Item, int fieldId) {
        // Only a whole-value change marks 0x1. That bit alone refreshes the card views but not the
        // editability view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the presenter. Any other id is refused with false.
        if (1 == variableId) {
            setPresenter((ItemPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(ItemPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Flag 0x2 makes the next pass re-read both the card LiveData and isEditable from the
            // new presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        ItemPresenter presenter = mPresenter;
        // presenter.cardInfoLiveData.getValue().avatarThumbnail
        String presenterCardInfoLiveDataGetAvatarThumbnail = null;
        // presenterCardInfoLiveDataGet.shouldShowEditPopup ? View.VISIBLE : View.GONE
        int presenterShouldShowEditPopupViewVISIBLEViewGONE = 0;
        // presenter.cardInfoLiveData.getValue().cardFinish
        int presenterCardInfoLiveDataGetCardFinish = 0;
        // presenterCardInfoLiveDataGet.showDivider ? View.VISIBLE : View.GONE
        int presenterCardInfoLiveDataGetShowDividerViewVISIBLEViewGONE = 0;
        // presenter.isEditable ? View.VISIBLE : View.GONE
        int presenterIsEditableViewVISIBLEViewGONE = 0;
        // presenter.cardInfoLiveData.getValue().editCardLabel
        String presenterCardInfoLiveDataGetEditCardLabel = null;
        // presenter.cardInfoLiveData.getValue().completionPercent
        String presenterCardInfoLiveDataGetCompletionPercent = null;
        // presenter.cardInfoLiveData.getValue().userName
        String presenterCardInfoLiveDataGetUserName = null;
        // presenter.cardInfoLiveData.getValue().jobTitle
        String presenterCardInfoLiveDataGetJobTitle = null;
        // presenter.cardInfoLiveData.getValue().companyName
        String presenterCardInfoLiveDataGetCompanyName = null;

        // Runs on any of the three flags. If the presenter, its LiveData or the value is null, the
        // strings stay null, the progress stays 0, and both the divider and the edit popup become
        // GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // presenter.cardInfoLiveData
            MutableLiveData<CardInfoModel> presenterCardInfoLiveData = null;
            if (presenter != null) {
                presenterCardInfoLiveData = presenter.getCardInfo();
            }
            // Registering the current LiveData, or null, keeps local field 0 tied to the presenter
            // that is bound now.
            updateLiveDataRegistration(0, (LiveData<?>) presenterCardInfoLiveData);

            // presenter.cardInfoLiveData.getValue()
            CardInfoModel presenterCardInfoLiveDataGet = null;
            if (presenterCardInfoLiveData != null) {
                presenterCardInfoLiveDataGet = (CardInfoModel) presenterCardInfoLiveData.getValue();
            }

            // presenterCardInfoLiveDataGet.showDivider
            boolean presenterCardInfoLiveDataGetShowDivider = false;
            // presenterCardInfoLiveDataGet.shouldShowEditPopup
            boolean presenterCardInfoLiveDataGetShouldShowEditPopup = false;
            if (presenterCardInfoLiveDataGet != null) {
                presenterCardInfoLiveDataGetCardFinish = presenterCardInfoLiveDataGet.getCardFinish();
                // The divider is shown only when the job title is not empty.
                presenterCardInfoLiveDataGetShowDivider = !presenterCardInfoLiveDataGet.isJobTitleEmpty();
                presenterCardInfoLiveDataGetShouldShowEditPopup = presenterCardInfoLiveDataGet.shouldShowEditPopup();
                presenterCardInfoLiveDataGetEditCardLabel = presenterCardInfoLiveDataGet.getEditCardLabel();
                presenterCardInfoLiveDataGetCompletionPercent = presenterCardInfoLiveDataGet.getCompletionPercent();
                presenterCardInfoLiveDataGetAvatarThumbnail = presenterCardInfoLiveDataGet.getAvatarThumbnail();
                presenterCardInfoLiveDataGetUserName = presenterCardInfoLiveDataGet.getUserName();
                presenterCardInfoLiveDataGetJobTitle = presenterCardInfoLiveDataGet.getJobTitle();
                presenterCardInfoLiveDataGetCompanyName = presenterCardInfoLiveDataGet.getCompanyName();
            }
            // Bits 0x8 and 0x10 record which branch the divider visibility took, and 0x80 and
            // 0x100 do the same for the popup, following the flag mapping below. The view updates
            // test only the low three bits.
            if ((dirtyFlags & 0x7L) != 0) {
                if (presenterCardInfoLiveDataGetShowDivider) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (presenterCardInfoLiveDataGetShouldShowEditPopup) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // An example: with a job title present, showDivider is true and mboundView5 gets
            // VISIBLE. With no job title it gets GONE.
            presenterCardInfoLiveDataGetShowDividerViewVISIBLEViewGONE = presenterCardInfoLiveDataGetShowDivider ? View.VISIBLE : View.GONE;
            presenterShouldShowEditPopupViewVISIBLEViewGONE = presenterCardInfoLiveDataGetShouldShowEditPopup ? View.VISIBLE : View.GONE;

            // Mask 0x6 means a new presenter or a full invalidation. A card change alone gives
            // dirtyFlags 0x1, and 0x1 & 0x6 is 0, so isEditable is not read again.
            if ((dirtyFlags & 0x6L) != 0) {
                // presenter.isEditable
                boolean presenterIsEditable = false;
                if (presenter != null) {
                    // A null presenter leaves isEditable false, which hides mboundView10.
                    presenterIsEditable = presenter.isEditable();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (presenterIsEditable) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                presenterIsEditableViewVISIBLEViewGONE = presenterIsEditable ? View.VISIBLE : View.GONE;
            }
        }
        // All card-derived views are written together, so a new CardInfoModel value replaces every
        // field at once, including setting nulls when the model is absent.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivEditCardPop.setVisibility(presenterShouldShowEditPopupViewVISIBLEViewGONE);
            // The avatar goes through ImageBindingAdapter with the thumbnail string, which may be
            // null.
            ImageBindingAdapter.loadImage(this.mboundView1, presenterCardInfoLiveDataGetAvatarThumbnail, 0);
            this.mboundView5.setVisibility(presenterCardInfoLiveDataGetShowDividerViewVISIBLEViewGONE);
            this.mboundView15.setProgress(presenterCardInfoLiveDataGetCardFinish);
            BindingAdapters.setText(this.mboundView16, presenterCardInfoLiveDataGetEditCardLabel);
            BindingAdapters.setText(this.mboundView17, presenterCardInfoLiveDataGetCompanyName);
            BindingAdapters.setText(this.mboundView19, presenterCardInfoLiveDataGetCompletionPercent);
            BindingAdapters.setText(this.mboundView20, presenterCardInfoLiveDataGetUserName);
            BindingAdapters.setText(this.mboundView26, presenterCardInfoLiveDataGetJobTitle);
        }
        // Kept under the 0x6 mask. Otherwise the editability visibility would be overwritten with
        // the default 0 on a pass where it was not computed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView10.setVisibility(presenterIsEditableViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.cardInfoLiveData
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): showDivider ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showDivider ? View.VISIBLE : View.GONE
        flag 5 (0x20L): presenter.isEditable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): presenter.isEditable ? View.VISIBLE : View.GONE
        flag 7 (0x80L): shouldShowEditPopup ? View.VISIBLE : View.GONE
        flag 8 (0x100L): shouldShowEditPopup ? View.VISIBLE : View.GONE
    flag mapping end*/
}

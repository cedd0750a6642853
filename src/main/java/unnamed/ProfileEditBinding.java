/*
 * Binds a profile edit form two ways to the CardInfoModel held in the view model's card LiveData.
 * From model to view, executeBindings observes that LiveData under local field 0, reads every card
 * property and pushes the values into the text fields, the avatar image and the hide-card switch
 * whenever any dirty bit is set. From view to model, a full rebind attaches seven
 * InverseBindingListeners as text watchers, and each one copies its field's text back into the
 * current card object through a setter. setViewModel, onChangeModel and invalidateAll set the
 * dirty bits, and executeBindings reads and clears them together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.evlarix.weilan.R;

import com.google.android.material.imageview.ShapeableImageView;

public class ProfileEditBinding extends ProfileEditBindingBase  {

    /**
     * No included layouts are bound.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Rows, arrows, labels and the save button have no expressions and map by id to slots 12
     * through 24; slots 0 through 11 are the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_card_gender_row, 12);
        sViewsWithIds.put(R.id.edit_card_gender_arrow, 13);
        sViewsWithIds.put(R.id.edit_card_city_row, 14);
        sViewsWithIds.put(R.id.edit_card_gender_label, 15);
        sViewsWithIds.put(R.id.edit_card_city_arrow, 16);
        sViewsWithIds.put(R.id.edit_card_birthday_row, 17);
        sViewsWithIds.put(R.id.edit_card_avatar_label, 18);
        sViewsWithIds.put(R.id.edit_card_avatar_arrow, 19);
        sViewsWithIds.put(R.id.edit_card_avatar_row, 20);
        sViewsWithIds.put(R.id.edit_card_city_label, 21);
        sViewsWithIds.put(R.id.edit_card_birthday_arrow, 22);
        sViewsWithIds.put(R.id.edit_card_birthday_label, 23);
        sViewsWithIds.put(R.id.edit_card_save, 24);
    }
    /**
     * Root ScrollView in slot 0, held in this class rather than in the base.
     */
    public final ScrollView mRootView;
    // Inverse Binding Event Handlers
    public InverseBindingListener birthdayChanged = new InverseBindingListener() {
        // Fires when the birthday view's text changes. It reads the text with
        // BindingAdapters.getTextString and stores it on whichever card the LiveData holds at that
        // moment.
        @Override
        public void onChange() {
            // Inverse of viewModel.card.birthday
            String viewModelCardBirthday = BindingAdapters.getTextString(birthday);
            // viewModel
            ProfileViewModel viewModelPojo = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.card value
            CardInfoModel viewModelCard1 = null;
            // viewModel.card value != null
            boolean viewModelCardJavaLangObjectNull = false;
            // viewModel.card
            LiveData<CardInfoModel> viewModelCard = null;

            // Every step is null-checked: if the view model, its card LiveData or that LiveData's
            // value is null, the edit is dropped and the model keeps its old value.
            viewModelJavaLangObjectNull = (viewModelPojo) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCard = viewModelPojo.getCardInfo();
                if (viewModelCard != null) {
                    viewModelCard1 = viewModelCard.getValue();
                    viewModelCardJavaLangObjectNull = (viewModelCard1) != (null);
                    if (viewModelCardJavaLangObjectNull) {
                        // The setter changes the card object in place. setValue is never called on
                        // this path, so the write does not make the LiveData emit or set flag 0x1.
                        viewModelCard1.setBirthday(viewModelCardBirthday);
                    }
                }
            }
        }
    };
    public InverseBindingListener addressChanged = new InverseBindingListener() {
        // Same path as the birthday listener, for address: the address view's text goes through
        // setAddress on the current card value.
        @Override
        public void onChange() {
            // Inverse of viewModel.card.address
            String viewModelCardAddress = BindingAdapters.getTextString(address);
            // viewModel
            ProfileViewModel viewModelPojo = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.card value
            CardInfoModel viewModelCard1 = null;
            // viewModel.card value != null
            boolean viewModelCardJavaLangObjectNull = false;
            // viewModel.card
            LiveData<CardInfoModel> viewModelCard = null;

            viewModelJavaLangObjectNull = (viewModelPojo) != (null);
            if (viewModelJavaLangObjectNull) {
                // getCardInfo is read again on every change, so a card LiveData swapped into the
                // view model receives later edits.
                viewModelCard = viewModelPojo.getCardInfo();
                if (viewModelCard != null) {
                    viewModelCard1 = viewModelCard.getValue();
                    viewModelCardJavaLangObjectNull = (viewModelCard1) != (null);
                    if (viewModelCardJavaLangObjectNull) {
                        // Example: before any card is loaded, getValue returns null, and text
                        // typed here changes only the view.
                        viewModelCard1.setAddress(viewModelCardAddress);
                    }
                }
            }
        }
    };
    public InverseBindingListener emailChanged = new InverseBindingListener() {
        // Email counterpart: the email view's text is copied through setEmail, under the same
        // three null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.card.email
            String viewModelCardEmail = BindingAdapters.getTextString(email);
            // viewModel
            ProfileViewModel viewModelPojo = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.card value
            CardInfoModel viewModelCard1 = null;
            // viewModel.card value != null
            boolean viewModelCardJavaLangObjectNull = false;
            // viewModel.card
            LiveData<CardInfoModel> viewModelCard = null;

            viewModelJavaLangObjectNull = (viewModelPojo) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCard = viewModelPojo.getCardInfo();
                if (viewModelCard != null) {
                    viewModelCard1 = viewModelCard.getValue();
                    viewModelCardJavaLangObjectNull = (viewModelCard1) != (null);
                    if (viewModelCardJavaLangObjectNull) {
                        viewModelCard1.setEmail(viewModelCardEmail);
                    }
                }
            }
        }
    };
    public InverseBindingListener jobTitleChanged = new InverseBindingListener() {
        // Job title counterpart: the jobTitle view's text reaches the card through setJobTitle.
        @Override
        public void onChange() {
            // Inverse of viewModel.card.jobTitle
            String viewModelCardJobTitle = BindingAdapters.getTextString(jobTitle);
            // viewModel
            ProfileViewModel viewModelPojo = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.card value
            CardInfoModel viewModelCard1 = null;
            // viewModel.card value != null
            boolean viewModelCardJavaLangObjectNull = false;
            // viewModel.card
            LiveData<CardInfoModel> viewModelCard = null;

            viewModelJavaLangObjectNull = (viewModelPojo) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCard = viewModelPojo.getCardInfo();
                if (viewModelCard != null) {
                    viewModelCard1 = viewModelCard.getValue();
                    viewModelCardJavaLangObjectNull = (viewModelCard1) != (null);
                    if (viewModelCardJavaLangObjectNull) {
                        viewModelCard1.setJobTitle(viewModelCardJobTitle);
                    }
                }
            }
        }
    };
    public InverseBindingListener userNameChanged = new InverseBindingListener() {
        // User name counterpart: the userName view's text reaches the card through setUserName.
        @Override
        public void onChange() {
            // Inverse of viewModel.card.userName
            String viewModelCardUserName = BindingAdapters.getTextString(userName);
            // viewModel
            ProfileViewModel viewModelPojo = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.card value
            CardInfoModel viewModelCard1 = null;
            // viewModel.card value != null
            boolean viewModelCardJavaLangObjectNull = false;
            // viewModel.card
            LiveData<CardInfoModel> viewModelCard = null;

            viewModelJavaLangObjectNull = (viewModelPojo) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCard = viewModelPojo.getCardInfo();
                if (viewModelCard != null) {
                    viewModelCard1 = viewModelCard.getValue();
                    viewModelCardJavaLangObjectNull = (viewModelCard1) != (null);
                    if (viewModelCardJavaLangObjectNull) {
                        viewModelCard1.setUserName(viewModelCardUserName);
                    }
                }
            }
        }
    };
    public InverseBindingListener mobileChanged = new InverseBindingListener() {
        // Mobile counterpart: the mobile view's text reaches the card through setMobile.
        @Override
        public void onChange() {
            // Inverse of viewModel.card.mobile
            String viewModelCardMobile = BindingAdapters.getTextString(mobile);
            // viewModel
            ProfileViewModel viewModelPojo = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.card value
            CardInfoModel viewModelCard1 = null;
            // viewModel.card value != null
            boolean viewModelCardJavaLangObjectNull = false;
            // viewModel.card
            LiveData<CardInfoModel> viewModelCard = null;

            viewModelJavaLangObjectNull = (viewModelPojo) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCard = viewModelPojo.getCardInfo();
                if (viewModelCard != null) {
                    viewModelCard1 = viewModelCard.getValue();
                    viewModelCardJavaLangObjectNull = (viewModelCard1) != (null);
                    if (viewModelCardJavaLangObjectNull) {
                        viewModelCard1.setMobile(viewModelCardMobile);
                    }
                }
            }
        }
    };
    public InverseBindingListener wxIdChanged = new InverseBindingListener() {
        // Counterpart for the wxId field: its view's text reaches the card through setWxId.
        @Override
        public void onChange() {
            // Inverse of viewModel.card.wxId
            String viewModelCardWxId = BindingAdapters.getTextString(wxId);
            // viewModel
            ProfileViewModel viewModelPojo = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.card value
            CardInfoModel viewModelCard1 = null;
            // viewModel.card value != null
            boolean viewModelCardJavaLangObjectNull = false;
            // viewModel.card
            LiveData<CardInfoModel> viewModelCard = null;

            viewModelJavaLangObjectNull = (viewModelPojo) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCard = viewModelPojo.getCardInfo();
                if (viewModelCard != null) {
                    viewModelCard1 = viewModelCard.getValue();
                    viewModelCardJavaLangObjectNull = (viewModelCard1) != (null);
                    if (viewModelCardJavaLangObjectNull) {
                        viewModelCard1.setWxId(viewModelCardWxId);
                    }
                }
            }
        }
    };
    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-five slots: twelve bound views plus thirteen static ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the card LiveData, with id 0.
        super(bindingComponent, root, 1
            , (Button) bindings[24]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (EditText) bindings[10]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (TextView) bindings[3]
            , (EditText) bindings[6]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (ImageView) bindings[16]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[13]
            , (Switch) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            );
        // Tags of the twelve bound views are reset to null after mapping, and the root is then
        // tagged with this binding.
        this.regionText.setTag(null);
        this.birthday.setTag(null);
        this.address.setTag(null);
        this.email.setTag(null);
        this.jobTitle.setTag(null);
        this.userName.setTag(null);
        this.mobile.setTag(null);
        this.genderText.setTag(null);
        this.wxId.setTag(null);
        this.ivAvatar.setTag(null);
        this.mRootView = (ScrollView) bindings[0];
        this.mRootView.setTag(null);
        this.switchHideCard.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, which is also the only bit that attaches the text
        // watchers.
        invalidateAll();
    }
    /**
     * Since 0x4 is the bit that installs the watchers, each call re-attaches all seven on the next
     * pass in addition to refreshing every view.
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
        // Variable id 1 takes the ProfileViewModel; a value of another type throws at the cast,
        // and any other id returns false.
        if (1 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass look up the new view model's card LiveData, observe it
            // and reread it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the card LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(MutableLiveData<CardInfoModel> Model, int fieldId) {
        // LiveData changes are reported as BR._all. That case sets 0x1 and returns true so a
        // rebind follows; any other id is ignored.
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
        // The bits are snapshotted and zeroed under the lock; a change that lands during the pass
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCardAvatarThumbnail = null;
        // viewModel
        ProfileViewModel viewModelPojo = mViewModel;
        boolean viewModelCardIsHideCard = false;
        String viewModelCardGenderText = null;
        String viewModelCardEmail = null;
        String viewModelCardJobTitle = null;
        String viewModelCardAddress = null;
        // viewModel.card.userName
        String viewModelCardUserName = null;
        // viewModel.card value
        CardInfoModel viewModelCard1 = null;
        // viewModel.card.regionText
        String viewModelCardRegionText = null;
        // viewModel.card
        LiveData<CardInfoModel> viewModelCard = null;
        String viewModelCardWxId = null;
        // viewModel.card.birthday
        String viewModelCardBirthday = null;
        String viewModelCardMobile = null;

        // All three bits lead to the same full reread, so a new card value, a new view model and a
        // full rebind each refresh every view.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelPojo != null) {
                    // read viewModel.card
                    viewModelCard = viewModelPojo.getCardInfo();
                }
                // Observes the current card LiveData; with a null view model the null registration
                // removes any earlier observation. LiveData changes are delivered only once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelCard);

                if (viewModelCard != null) {
                    // read viewModel.card.value
                    viewModelCard1 = viewModelCard.getValue();
                }

                // With no card value, every string stays null, the switch is set unchecked and
                // loadImage receives a null thumbnail.
                if (viewModelCard1 != null) {
                    // read viewModel.card.birthday
                    viewModelCardBirthday = viewModelCard1.getBirthday();
                    // read viewModel.card.isHideCard()
                    viewModelCardIsHideCard = viewModelCard1.isHideCard();
                    // read viewModel.card.userName
                    viewModelCardUserName = viewModelCard1.getUserName();
                    // read viewModel.card.genderText
                    viewModelCardGenderText = viewModelCard1.getGenderText();
                    // read viewModel.card.wxId
                    viewModelCardWxId = viewModelCard1.getWxId();
                    // read viewModel.card.mobile
                    viewModelCardMobile = viewModelCard1.getMobile();
                    // read viewModel.card.address
                    viewModelCardAddress = viewModelCard1.getAddress();
                    // read viewModel.card.avatarThumbnail
                    viewModelCardAvatarThumbnail = viewModelCard1.getAvatarThumbnail();
                    // read viewModel.card.jobTitle
                    viewModelCardJobTitle = viewModelCard1.getJobTitle();
                    // read viewModel.card.email
                    viewModelCardEmail = viewModelCard1.getEmail();
                    // read viewModel.card.regionText
                    viewModelCardRegionText = viewModelCard1.getRegionText();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // regionText and genderText get text here but get no watcher below, so edits to them
            // are never copied back.
            BindingAdapters.setText(this.regionText, viewModelCardRegionText);
            BindingAdapters.setText(this.birthday, viewModelCardBirthday);
            BindingAdapters.setText(this.address, viewModelCardAddress);
            BindingAdapters.setText(this.email, viewModelCardEmail);
            BindingAdapters.setText(this.jobTitle, viewModelCardJobTitle);
            BindingAdapters.setText(this.userName, viewModelCardUserName);
            BindingAdapters.setText(this.mobile, viewModelCardMobile);
            BindingAdapters.setText(this.genderText, viewModelCardGenderText);
            BindingAdapters.setText(this.wxId, viewModelCardWxId);
            ImageBindingAdapter.loadImage(this.ivAvatar, viewModelCardAvatarThumbnail, 0);
            // The switch follows isHideCard here; nothing in this binding writes its state back to
            // the card.
            CompoundButtonBindingAdapter.setChecked(this.switchHideCard, viewModelCardIsHideCard);
        }
        // Watchers are attached only on a full rebind, which the constructor guarantees for the
        // first pass; card or view model changes alone (0x1, 0x2) do not attach them again.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setTextWatcher(this.birthday, null, null, null, birthdayChanged);
            BindingAdapters.setTextWatcher(this.address, null, null, null, addressChanged);
            BindingAdapters.setTextWatcher(this.email, null, null, null, emailChanged);
            BindingAdapters.setTextWatcher(this.jobTitle, null, null, null, jobTitleChanged);
            BindingAdapters.setTextWatcher(this.userName, null, null, null, userNameChanged);
            BindingAdapters.setTextWatcher(this.mobile, null, null, null, mobileChanged);
            BindingAdapters.setTextWatcher(this.wxId, null, null, null, wxIdChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.card
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}

/*
 * Abstract data-binding holder for the business-card editing screen. The constructor receives each
 * view already looked up from the layout and keeps it in a public final field. Screen code
 * therefore reads and writes the EditText, Switch and label views directly. The concrete subclass
 * implements setViewModel, and getViewModel returns whatever mViewModel holds.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** activity_edit_business_card_layout（编辑名片）的绑定基类 */
public abstract class ProfileEditBindingBase extends ViewDataBinding {
    public final Button btnSave;
    /**
     * The four ConstraintLayout rows for avatar, birthday, city and gender each have a matching
     * arrow ImageView and label TextView among the fields below.
     */
    public final ConstraintLayout llAvatar;
    public final ConstraintLayout llBirthday;
    public final ConstraintLayout llCity;
    public final ConstraintLayout llGender;
    /**
     * Region, birthday and gender are plain TextViews, not EditTexts, so their text is set by code
     * rather than typed.
     */
    public final TextView regionText;
    public final TextView birthday;
    public final EditText address;
    public final EditText email;
    public final EditText jobTitle;
    public final EditText userName;
    public final EditText mobile;
    public final TextView genderText;
    public final EditText wxId;
    public final ImageView ivArrowAvatar;
    public final ImageView ivArrowBirthday;
    public final ImageView ivArrowCity;
    public final ShapeableImageView ivAvatar;
    public final ImageView ivArrowGender;
    public final Switch switchHideCard;
    public final TextView tvAvatarLabel;
    public final TextView tvBirthdayLabel;
    public final TextView tvCityLabel;
    public final TextView tvGenderLabel;

    /**
     * Protected, so subclasses can assign it. It stays null until then, and getViewModel returns
     * null in that case.
     */
    protected ProfileViewModel mViewModel;

    protected ProfileEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave,
            ConstraintLayout llAvatar, ConstraintLayout llBirthday, ConstraintLayout llCity, ConstraintLayout llGender,
            TextView regionText, TextView birthday, EditText address, EditText email, EditText jobTitle,
            EditText userName, EditText mobile, TextView genderText, EditText wxId, ImageView ivArrowAvatar,
            ImageView ivArrowBirthday, ImageView ivArrowCity, ShapeableImageView ivAvatar, ImageView ivArrowGender,
            Switch switchHideCard, TextView tvAvatarLabel, TextView tvBirthdayLabel, TextView tvCityLabel,
            TextView tvGenderLabel) {
        // The base binding state is initialised before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.llAvatar = llAvatar;
        this.llBirthday = llBirthday;
        this.llCity = llCity;
        this.llGender = llGender;
        this.regionText = regionText;
        this.birthday = birthday;
        this.address = address;
        this.email = email;
        this.jobTitle = jobTitle;
        this.userName = userName;
        this.mobile = mobile;
        this.genderText = genderText;
        this.wxId = wxId;
        this.ivArrowAvatar = ivArrowAvatar;
        this.ivArrowBirthday = ivArrowBirthday;
        this.ivArrowCity = ivArrowCity;
        this.ivAvatar = ivAvatar;
        this.ivArrowGender = ivArrowGender;
        this.switchHideCard = switchHideCard;
        this.tvAvatarLabel = tvAvatarLabel;
        this.tvBirthdayLabel = tvBirthdayLabel;
        this.tvCityLabel = tvCityLabel;
        this.tvGenderLabel = tvGenderLabel;
    }

    /**
     * The subclass decides how the model is stored and applied to the views.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);

    public ProfileViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Abstract binding for the Mine tab: card header, profile text, card-completion progress, and menu
 * rows with their icons. Several fields carry numbered mboundView names, while the constructor
 * parameters use descriptive ones (avatar, cardProgress, editCardLabel, companyName,
 * completionPercent, userName, jobTitle). The assignments are the only mapping between the two,
 * and the field comments give each one's role. getPresenter returns mPresenter, so it reflects
 * only what the subclass's setPresenter stores.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** fragment_mine_layout（我的）的绑定 */
public abstract class BaseDetailBinding3 extends ViewDataBinding {
    public final ConstraintLayout myBusinessCard;
    public final ConstraintLayout personCenter;
    public final ConstraintLayout editBusinessCard;
    /** 完善名片提示气泡 */
    public final ImageView ivEditCardPop;
    public final AppCompatImageView ivCardArrow;
    public final AppCompatImageView ivHeaderBg;
    /** 头像 */
    public final ShapeableImageView mboundView1;
    public final AppCompatImageView ivMyCardIcon;
    public final AppCompatImageView ivEnterpriseIcon;
    public final AppCompatImageView ivOrgIcon;
    public final AppCompatImageView ivServiceIcon;
    public final AppCompatImageView ivFeedbackIcon;
    public final AppCompatImageView ivSettingIcon;
    public final AppCompatImageView ivPersonCenterArrow;
    /** 名片完善度 */
    public final ProgressBar mboundView15;
    public final RelativeLayout enterpriseInfo;
    public final RelativeLayout orgStructure;
    public final RelativeLayout service;
    public final RelativeLayout feedback;
    public final RelativeLayout setting;
    /** 完善名片 / 编辑名片 */
    public final TextView mboundView16;
    /** 公司名 */
    public final TextView mboundView17;
    public final TextView tvMyCard;
    /** 完善度百分比 */
    public final TextView mboundView19;
    /** 姓名 */
    public final TextView mboundView20;
    /** 职位 */
    public final TextView mboundView26;
    public final View vMenuDivider;

    /**
     * Null until a subclass's setPresenter assigns it; this class declares no other writer.
     */
    protected ItemPresenter mPresenter;

    /**
     * Argument order: three ConstraintLayouts, the bubble ImageView, then ten image views with the
     * ShapeableImageView avatar third among nine AppCompatImageViews. After those come the
     * ProgressBar, five RelativeLayouts, six TextViews and the divider.
     */
    protected BaseDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout myBusinessCard, ConstraintLayout personCenter, ConstraintLayout editBusinessCard,
            ImageView ivEditCardPop, AppCompatImageView ivCardArrow, AppCompatImageView ivHeaderBg,
            ShapeableImageView avatar, AppCompatImageView ivMyCardIcon, AppCompatImageView ivEnterpriseIcon,
            AppCompatImageView ivOrgIcon, AppCompatImageView ivServiceIcon, AppCompatImageView ivFeedbackIcon,
            AppCompatImageView ivSettingIcon, AppCompatImageView ivPersonCenterArrow, ProgressBar cardProgress,
            RelativeLayout enterpriseInfo, RelativeLayout orgStructure, RelativeLayout service,
            RelativeLayout feedback, RelativeLayout setting, TextView editCardLabel, TextView companyName,
            TextView tvMyCard, TextView completionPercent, TextView userName, TextView jobTitle, View vMenuDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myBusinessCard = myBusinessCard;
        this.personCenter = personCenter;
        this.editBusinessCard = editBusinessCard;
        this.ivEditCardPop = ivEditCardPop;
        this.ivCardArrow = ivCardArrow;
        this.ivHeaderBg = ivHeaderBg;
        this.mboundView1 = avatar;
        this.ivMyCardIcon = ivMyCardIcon;
        this.ivEnterpriseIcon = ivEnterpriseIcon;
        this.ivOrgIcon = ivOrgIcon;
        this.ivServiceIcon = ivServiceIcon;
        this.ivFeedbackIcon = ivFeedbackIcon;
        this.ivSettingIcon = ivSettingIcon;
        this.ivPersonCenterArrow = ivPersonCenterArrow;
        this.mboundView15 = cardProgress;
        this.enterpriseInfo = enterpriseInfo;
        this.orgStructure = orgStructure;
        this.service = service;
        this.feedback = feedback;
        this.setting = setting;
        this.mboundView16 = editCardLabel;
        this.mboundView17 = companyName;
        this.tvMyCard = tvMyCard;
        // completionPercent lands in mboundView19, between tvMyCard and mboundView20. Neighbouring
        // TextView arguments can be swapped without a compile error.
        this.mboundView19 = completionPercent;
        this.mboundView20 = userName;
        this.mboundView26 = jobTitle;
        this.vMenuDivider = vMenuDivider;
    }

    public abstract void setPresenter(ItemPresenter presenter);

    public ItemPresenter getPresenter() {
        return mPresenter;
    }
}

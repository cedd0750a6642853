package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** ContentLayoutBinding（activity_setting_layout，设置）的基类 */
public abstract class BaseContentBinding extends ViewDataBinding {
    public final ConstraintLayout clAboutLayout;
    public final ConstraintLayout clCacheLayout;
    public final ConstraintLayout clMobileLayout;
    public final ConstraintLayout clWeixinLayout;
    public final TextView tvAboutUs;
    public final TextView tvCleanCache;
    public final TextView tvCleanCacheNum;
    public final TextView tvLogout;
    public final TextView tvMessageNotice;
    public final TextView tvMobileTitle;
    public final TextView tvUserMobileNum;
    public final TextView tvWeixinStatus;
    public final TextView tvWeixinTitle;
    public final View vDot;
    public final View vLine1;
    public final View vLine2;
    public final View vLine3;

    /**
     * The subclass passes the views in this exact order. Many share a type, so swapping two still
     * compiles but binds the wrong view to the field.
     */
    protected BaseContentBinding(
            DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout clAboutLayout,
            ConstraintLayout clCacheLayout,
            ConstraintLayout clMobileLayout,
            ConstraintLayout clWeixinLayout,
            TextView tvAboutUs,
            TextView tvCleanCache,
            TextView tvCleanCacheNum,
            TextView tvLogout,
            TextView tvMessageNotice,
            TextView tvMobileTitle,
            TextView tvUserMobileNum,
            TextView tvWeixinStatus,
            TextView tvWeixinTitle,
            View vDot,
            View vLine1,
            View vLine2,
            View vLine3) {
        // localFieldCount is the number of observables the subclass registers. It is passed
        // through unchanged.
        super(bindingComponent, root, localFieldCount);
        this.clAboutLayout = clAboutLayout;
        this.clCacheLayout = clCacheLayout;
        this.clMobileLayout = clMobileLayout;
        this.clWeixinLayout = clWeixinLayout;
        this.tvAboutUs = tvAboutUs;
        this.tvCleanCache = tvCleanCache;
        this.tvCleanCacheNum = tvCleanCacheNum;
        this.tvLogout = tvLogout;
        this.tvMessageNotice = tvMessageNotice;
        this.tvMobileTitle = tvMobileTitle;
        this.tvUserMobileNum = tvUserMobileNum;
        this.tvWeixinStatus = tvWeixinStatus;
        this.tvWeixinTitle = tvWeixinTitle;
        this.vDot = vDot;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }
}

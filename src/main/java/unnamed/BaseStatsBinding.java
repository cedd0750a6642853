package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** StatsBinding（activity_weekly_report_details_layout，周报详情）的基类 */
public abstract class BaseStatsBinding extends ViewDataBinding {
    public final ConstraintLayout blueRing;
    public final ConstraintLayout pinkRing;
    public final ImageView follower;
    public final ShapeableImageView headImage;
    public final ImageView iconImage;
    public final ImageView companyClient;
    public final LinearLayout module2;
    public final LinearLayout followerIcon;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout5;
    public final LinearLayout dealTitle;
    public final LinearLayout refundTitle;
    public final TextView followerCount;
    public final TextView toClue;
    public final TextView clue;
    public final TextView listClue;
    public final TextView fansCountText;
    public final TextView joinDateFooterText;
    public final TextView totalIcon;
    public final TextView joinDateText;
    public final TextView followerTitle;
    public final TextView orderCountText;
    public final TextView orderIcon;
    public final TextView refundCountText;
    public final TextView linearLayout6;
    public final TextView refundTotalCountText;
    public final TextView saleCountText;
    public final TextView saleTotalCountText;
    public final TextView shopNameText;
    public final TextView linearLayout;
    public final TextView orderTitle;
    public final TextView dealIcon;
    public final View individualClient;
    public final View linearLayout2;
    public final View totalTitle;
    public final View refundIcon;

    /**
     * Set through setItemViewModel. It stays null until then.
     */
    protected ShopStatsViewModel viewModel;

    /**
     * 37 views in a fixed order. The types follow the parameter list, not the names: linearLayout
     * and linearLayout6 are TextViews, and linearLayout2 is a plain View. Many parameters share a
     * type, so a swapped argument compiles and silently binds the wrong view.
     */
    protected BaseStatsBinding(
            DataBindingComponent bindingComponent, View root, int localFieldCount,
            ConstraintLayout blueRing,
            ConstraintLayout pinkRing,
            ImageView follower,
            ShapeableImageView headImage,
            ImageView iconImage,
            ImageView companyClient,
            LinearLayout module2,
            LinearLayout followerIcon,
            LinearLayout linearLayout4,
            LinearLayout linearLayout3,
            LinearLayout linearLayout5,
            LinearLayout dealTitle,
            LinearLayout refundTitle,
            TextView followerCount,
            TextView toClue,
            TextView clue,
            TextView listClue,
            TextView fansCountText,
            TextView joinDateFooterText,
            TextView totalIcon,
            TextView joinDateText,
            TextView followerTitle,
            TextView orderCountText,
            TextView orderIcon,
            TextView refundCountText,
            TextView linearLayout6,
            TextView refundTotalCountText,
            TextView saleCountText,
            TextView saleTotalCountText,
            TextView shopNameText,
            TextView linearLayout,
            TextView orderTitle,
            TextView dealIcon,
            View individualClient,
            View linearLayout2,
            View totalTitle,
            View refundIcon) {
        // localFieldCount is passed through unchanged. It must equal the number of observables the
        // subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.blueRing = blueRing;
        this.pinkRing = pinkRing;
        this.follower = follower;
        this.headImage = headImage;
        this.iconImage = iconImage;
        this.companyClient = companyClient;
        this.module2 = module2;
        this.followerIcon = followerIcon;
        this.linearLayout4 = linearLayout4;
        this.linearLayout3 = linearLayout3;
        this.linearLayout5 = linearLayout5;
        this.dealTitle = dealTitle;
        this.refundTitle = refundTitle;
        this.followerCount = followerCount;
        this.toClue = toClue;
        this.clue = clue;
        this.listClue = listClue;
        this.fansCountText = fansCountText;
        this.joinDateFooterText = joinDateFooterText;
        this.totalIcon = totalIcon;
        this.joinDateText = joinDateText;
        this.followerTitle = followerTitle;
        this.orderCountText = orderCountText;
        this.orderIcon = orderIcon;
        this.refundCountText = refundCountText;
        this.linearLayout6 = linearLayout6;
        this.refundTotalCountText = refundTotalCountText;
        this.saleCountText = saleCountText;
        this.saleTotalCountText = saleTotalCountText;
        this.shopNameText = shopNameText;
        this.linearLayout = linearLayout;
        this.orderTitle = orderTitle;
        this.dealIcon = dealIcon;
        this.individualClient = individualClient;
        this.linearLayout2 = linearLayout2;
        this.totalTitle = totalTitle;
        this.refundIcon = refundIcon;
    }

    /**
     * The subclass stores the model in viewModel and schedules the rebind that fills these views.
     */
    public abstract void setItemViewModel(ShopStatsViewModel viewModel);
}

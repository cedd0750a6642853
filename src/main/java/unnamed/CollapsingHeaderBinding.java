/*
 * Exposes the views of a collapsing app bar header screen to Android data binding. It pairs them
 * with a TaskDetailsViewModel that the layout can bind against. A concrete subclass supplies every
 * view through the single constructor, and the views sit in public final fields so callers reach
 * them without view lookups. Only viewModel can change after construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evlarix.weilan.ui.widget.progress.HorizontalProgressBar;
import com.evlarix.weilan.ui.widget.view.FlowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it stays null until something assigns it; code
   * reading it must allow for null.
   */
  public TaskDetailsViewModel viewModel;

  public final AppBarLayout appBar;

  public final ConstraintLayout contentLayout;

  public final CollapsingToolbarLayout ctlBar;

  public final LinearLayout statsLayout;

  public final LinearLayout llTab;

  public final LinearLayout tagLayout;

  public final LinearLayout llTopTab;

  public final LinearLayout llMyRankingCustomerList;

  public final HorizontalProgressBar progressBar;

  public final ShapeableImageView avatarImage;

  public final TextView tvRank;

  public final TextView headlineText;

  public final TextView descText;

  public final TextView tvCustomer;

  public final TextView tvMyRankingList;

  public final TextView timeText;

  public final TextView tvMyCustomerList;

  public final TextView addressText;

  public final TextView tagText;

  public final TextView likeText;

  public final TextView shareText;

  public final TextView commentText;

  public final View divider;

  public final View topDivider;

  public final View bottomDivider;

  public final View overlayView;

  public final View shadowView;

  public final ViewPager viewPage;

  /**
   * Arguments are positional and several names differ from the fields they fill: collapsingToolbar
   * goes to ctlBar, actionLayout to llTab, priceLayout to llTopTab and buttonLayout to
   * llMyRankingCustomerList. A caller must follow the parameter order, not the field names.
   */
  public CollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      CollapsingToolbarLayout collapsingToolbar, FlowLayout flowLayout, LinearLayout statsLayout,
      LinearLayout actionLayout, LinearLayout tagLayout, LinearLayout priceLayout,
      LinearLayout buttonLayout, HorizontalProgressBar progressBar,
      ShapeableImageView avatarImage, Toolbar toolbar, TextView nameText, TextView headlineText,
      TextView descText, TextView priceText, TextView countText, TextView timeText,
      TextView statusText, TextView addressText, TextView tagText, TextView likeText,
      TextView shareText, TextView commentText, View divider, View topDivider, View bottomDivider,
      View overlayView, View shadowView, ViewPager viewPager) {
    // ViewDataBinding takes the binding component, the root view and the count of observable local
    // fields, and Java requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.ctlBar = collapsingToolbar;
    this.statsLayout = statsLayout;
    this.llTab = actionLayout;
    this.tagLayout = tagLayout;
    this.llTopTab = priceLayout;
    this.llMyRankingCustomerList = buttonLayout;
    this.progressBar = progressBar;
    this.avatarImage = avatarImage;
    // The text views also map by position rather than by name: nameText becomes tvRank, priceText
    // tvCustomer, countText tvMyRankingList and statusText tvMyCustomerList.
    this.tvRank = nameText;
    this.headlineText = headlineText;
    this.descText = descText;
    this.tvCustomer = priceText;
    this.tvMyRankingList = countText;
    this.timeText = timeText;
    this.tvMyCustomerList = statusText;
    this.addressText = addressText;
    this.tagText = tagText;
    this.likeText = likeText;
    this.shareText = shareText;
    this.commentText = commentText;
    this.divider = divider;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.overlayView = overlayView;
    this.shadowView = shadowView;
    // The ViewPager argument is exposed under the field name viewPage.
    this.viewPage = viewPager;
  }
}

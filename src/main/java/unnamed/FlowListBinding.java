/*
 * Binds a list item layout to a CustomerItem. The layout has a tag flow, an icon, a nested
 * RecyclerView and several text views. The constructor keeps the views in public final fields. How
 * an item is applied is left to the concrete subclass through setViewModel, while getViewModel
 * just hands back mViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarix.weilan.ui.widget.view.FlowLayout;

public abstract class FlowListBinding extends ViewDataBinding {
  public CustomerItem mViewModel;

  public final FlowLayout flow;

  public final AppCompatImageView iconImage;

  public final RecyclerView recyclerviewClueContentType;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView countText;

  public final TextView timeText;

  /**
   * Views are matched by position: tagFlowLayout fills flow and itemList fills
   * recyclerviewClueContentType.
   */
  public FlowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout tagFlowLayout, ImageView iconPlaceholder, AppCompatImageView iconImage,
      ImageView imagePlaceholder, RecyclerView itemList, TextView titleText, TextView subtitleText,
      TextView priceText, TextView countText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = tagFlowLayout;
    this.iconImage = iconImage;
    this.recyclerviewClueContentType = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(CustomerItem viewModel);

  /**
   * Returns null until mViewModel is assigned, because the constructor never sets it.
   */
  public CustomerItem getViewModel() {
    return mViewModel;
  }
}

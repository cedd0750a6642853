/*
 * Binds a layout made of a title TextView and a divider, and can inflate that layout itself. The
 * three-argument inflate fills in DataBindingUtil's default component and forwards to the
 * four-argument form. That form inflates R.layout.tab_item_common_layout through
 * ViewDataBinding.inflateInternal and returns the result typed as TextItemBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evlarix.weilan.R;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View divider;

  public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
  }

  public static TextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_common_layout, parent,
        attachToParent, component);
  }

}

/*
 * Binds a verification code entry layout to a LoginViewModel. It holds an EditText for typing the
 * code, a VerificationCodeView, a close icon and several text views. The constructor only stores
 * these views after initialising ViewDataBinding. mViewModel is public and not final, and the
 * constructor leaves it null, so it holds a value only once something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evlarix.weilan.ui.widget.view.VerificationCodeView;

public abstract class VerificationCodeBinding2 extends ViewDataBinding {
  public LoginViewModel mViewModel;

  public final TextView hintText;

  public final EditText codeEdit;

  public final VerificationCodeView codeView;

  public final ImageView closeIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView submitText;

  /**
   * Views are stored in the same order they are passed, so callers must supply them in this
   * parameter order.
   */
  public VerificationCodeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, EditText codeEdit, VerificationCodeView codeView, ImageView closeIcon,
      TextView titleText, TextView subtitleText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.codeEdit = codeEdit;
    this.codeView = codeView;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitText = submitText;
  }
}

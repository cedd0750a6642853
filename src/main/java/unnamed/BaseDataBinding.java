/*
 * Abstract binding that holds the login widgets and a LoginViewModel variable; subclasses
 * implement the binding work. The constructor passes its first three arguments to ViewDataBinding
 * and stores each view argument in the field of the same name.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evlarix.weilan.ui.widget.view.EditTextWithDel;
import com.evlarix.weilan.ui.widget.view.VerificationCodeView;

/** activity_login_mobile_layout 的绑定：验证码登录与密码登录 */
public abstract class BaseDataBinding extends ViewDataBinding {
    /**
     * Several TextView parameters sit next to each other, so a swapped argument still compiles;
     * callers must keep the declared order.
     */
    public final TextView btGetVerification;
    public final EditText codeEdit;
    public final EditTextWithDel etLoginPwd;
    public final VerificationCodeView etVerification;
    public final ImageView closeIcon;
    public final TextView tvGetVerification;
    public final TextView tvLogin;
    public final TextView tvVerificationLogin;
    public final TextView tvTitle;
    public final TextView tvPwdLogin;
    /**
     * This class declares no setter or getter for this field.
     */
    protected LoginViewModel viewModel;

    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount, TextView btGetVerification,
                              EditText codeEdit, EditTextWithDel etLoginPwd, VerificationCodeView etVerification,
                              ImageView closeIcon, TextView tvGetVerification, TextView tvLogin,
                              TextView tvVerificationLogin, TextView tvTitle, TextView tvPwdLogin) {
        super(bindingComponent, root, localFieldCount);
        this.btGetVerification = btGetVerification;
        this.codeEdit = codeEdit;
        this.etLoginPwd = etLoginPwd;
        this.etVerification = etVerification;
        this.closeIcon = closeIcon;
        this.tvGetVerification = tvGetVerification;
        this.tvLogin = tvLogin;
        this.tvVerificationLogin = tvVerificationLogin;
        this.tvTitle = tvTitle;
        this.tvPwdLogin = tvPwdLogin;
    }
}

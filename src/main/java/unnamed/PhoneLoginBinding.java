package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evlarix.weilan.R;
import com.evlarix.weilan.ui.widget.view.EditTextWithDel;
import com.evlarix.weilan.ui.widget.view.VerificationCodeView;

public class PhoneLoginBinding extends BaseDataBinding {

    public static final ViewDataBinding.g sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_desc_1, 6);
        sViewsWithIds.put(R.id.tv_third_login, 7);
        sViewsWithIds.put(R.id.iv_wechat, 8);
        sViewsWithIds.put(R.id.tv_code_login, 9);
        sViewsWithIds.put(R.id.tv_pwd_login, 10);
    }
    // views
    public final ConstraintLayout rootLayout;
    // variables
    public ClickHandler clickHandler;

    // listeners
    public db phoneTextCallback = new db(){

        @Override
        public void a() {
            String callbackArg_0 = kb.a(PhoneLoginBinding.this.phoneView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = PhoneLoginBinding.this.viewModel;
            // viewModel.phoneText
            md<String> viewModelPhoneText = null;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneText = viewModel.getPhoneText();

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {
                    viewModelPhoneText.l(((String) (callbackArg_0)));
                }
            }
        }
    };
    public db codeTextCallback = new db(){

        @Override
        public void a() {
            String callbackArg_0 = kb.a(PhoneLoginBinding.this.codeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = PhoneLoginBinding.this.viewModel;
            // viewModel.codeText
            md<String> viewModelCodeText = null;
            // viewModel.codeText != null
            boolean viewModelCodeTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeText = viewModel.getCodeText();

                viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                if (viewModelCodeTextJavaLangObjectNull) {
                    viewModelCodeText.l(((String) (callbackArg_0)));
                }
            }
        }
    };
    public db verifyCodeCallback = new db(){

        @Override
        public void a() {
            String callbackArg_0 = kb.a(PhoneLoginBinding.this.verifyCodeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = PhoneLoginBinding.this.viewModel;
            // viewModel.verificationCodeText
            md<String> viewModelValidateCodeText = null;
            // viewModel.verificationCodeText != null
            boolean viewModelValidateCodeTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValidateCodeText = viewModel.getVerificationCodeText();

                viewModelValidateCodeTextJavaLangObjectNull = (viewModelValidateCodeText) != (null);
                if (viewModelValidateCodeTextJavaLangObjectNull) {
                    viewModelValidateCodeText.l(((String) (callbackArg_0)));
                }
            }
        }
    };
    public db passwordCallback = new db(){

        @Override
        public void a() {
            String callbackArg_0 = kb.a(PhoneLoginBinding.this.secondPhoneView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = PhoneLoginBinding.this.viewModel;
            // viewModel.phoneText
            md<String> viewModelPhoneText = null;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneText = viewModel.getPhoneText();

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {
                    viewModelPhoneText.l(((String) (callbackArg_0)));
                }
            }
        }
    };

    // one bit per binding that still has to be refreshed
    public long dirtyFlags = -1L;

    public PhoneLoginBinding(bb bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.y(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PhoneLoginBinding(bb bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            , (EditTextWithDel) bindings[3]
            , (VerificationCodeView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        this.phoneView.setTag(null);
        this.codeInput.setTag(null);
        this.verifyCodeInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondPhoneView.setTag(null);
        this.actionButton.setTag(null);
        H(root);
        requestRebind();
    }
    @Override
    public boolean u() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean J(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        d(1);
        super.E();
    }

    public void requestRebind() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        E();
    }

    @Override
    public boolean A(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneText((md<String>) object, fieldId);
            case 1 :
                return onChangeCodeText((md<String>) object, fieldId);
            case 2 :
                return onChangeLabelText((md<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLabelText(md<String> ApiLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCodeText(md<String> ApiLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneText(md<String> ApiLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void m() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.isInputEnabled(codeText)
        boolean viewModelCodeEnable = false;
        // viewModel.isActionEnabled(codeText, verificationCodeText)
        boolean viewModelInputEnableCodeTextandVerificationCodeText = false;
        // click handler bound to viewModel
        ClickHandler androidViewViewOnClickListenerNull = null;
        // viewModel
        LoginViewModel viewModel = this.viewModel;
        // viewModel.codeText
        md<String> viewModelCodeText = null;
        // viewModel.phoneText
        md<String> viewModelPhoneText = null;
        // viewModel.verificationCodeText
        md<String> viewModelVerificationCodeText = null;
        // viewModel.codeText
        String viewModelCodeTextValue = null;
        // viewModel.phoneText
        String viewModelPhoneTextValue = null;
        // viewModel.verificationCodeText
        String viewModelVerificationCodeTextValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneText
                    viewModelPhoneText = viewModel.getPhoneText();
                }
                L(0, viewModelPhoneText);
                if (viewModelPhoneText != null) {
                    viewModelPhoneTextValue = (String) viewModelPhoneText.d();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeText
                    viewModelCodeText = viewModel.getCodeText();
                    // read viewModel.verificationCodeText
                    viewModelVerificationCodeText = viewModel.getVerificationCodeText();
                }
                L(1, viewModelCodeText);
                L(2, viewModelVerificationCodeText);
                if (viewModelCodeText != null) {
                    viewModelCodeTextValue = (String) viewModelCodeText.d();
                }
                if (viewModelVerificationCodeText != null) {
                    viewModelVerificationCodeTextValue = (String) viewModelVerificationCodeText.d();
                }
                if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
                    // read viewModel.isInputEnabled(codeText)
                    viewModelCodeEnable = viewModel.isInputEnabled(viewModelCodeTextValue);
                }
                if (viewModel != null) {
                    // read viewModel.isActionEnabled(codeText, verificationCodeText)
                    viewModelInputEnableCodeTextandVerificationCodeText = viewModel.isActionEnabled(viewModelCodeTextValue, viewModelVerificationCodeTextValue);
                }
            }
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                androidViewViewOnClickListenerNull = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler)).bind(((LoginViewModel) (viewModel)));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.phoneView.setEnabled(viewModelCodeEnable);
            kb.e(this.codeInput, viewModelCodeTextValue);
            this.secondPhoneView.setEnabled(viewModelCodeEnable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            kb.e(this.phoneView, viewModelPhoneTextValue);
            kb.e(this.secondPhoneView, viewModelPhoneTextValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            kb.f(this.phoneView, null, null, null, phoneTextCallback);
            kb.f(this.codeInput, null, null, null, codeTextCallback);
            kb.f(this.verifyCodeInput, null, null, null, verifyCodeCallback);
            kb.f(this.secondPhoneView, null, null, null, passwordCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            kb.e(this.verifyCodeInput, viewModelVerificationCodeTextValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.actionButton.setEnabled(viewModelInputEnableCodeTextandVerificationCodeText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerNull);
        }
    }

    public static class ClickHandler implements android.view.View.OnClickListener{
        public LoginViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onActionClick(arg0);
        }

        public ClickHandler bind(LoginViewModel value) {
            this.viewModel = value;
            return ((value) == (null)) ? (null) : (this);
        }
    }
}

/*
 * Binds a phone login form in two directions against a LoginViewModel. Forward, executeBindings
 * copies the phone number and code-button LiveData into their views and sets the login click
 * handler. Backward, four InverseBindingListener fields are attached to the edit views as text
 * watchers on a full rebind. On each edit, they copy that view's text back into a LiveData on the
 * model. Bits in dirtyFlags record which LiveData or variable changed, and masks in
 * executeBindings pick which views to update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evlarix.weilan.R;
import com.evlarix.weilan.ui.widget.view.EditTextWithDel;
import com.evlarix.weilan.ui.widget.view.VerificationCodeView;

public class PhoneLoginBinding extends BaseDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without expressions fill slots 6–10. The constructor reads slots 0–5 directly, which
     * gives the 11 slots passed to mapBindings.
     */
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
    public InverseBindingListener phoneTextCallback = new InverseBindingListener(){

        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(PhoneLoginBinding.this.codeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = PhoneLoginBinding.this.viewModel;
            // viewModel.phoneText
            MutableLiveData<String> viewModelPhoneText = null;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Null checks guard the write: there is no target before a model is set.
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneText = viewModel.getPhoneNum();

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {
                    viewModelPhoneText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies btGetVerification's text into the model's code-button LiveData, with the same null
     * guards.
     */
    public InverseBindingListener codeTextCallback = new InverseBindingListener(){

        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(PhoneLoginBinding.this.btGetVerification);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = PhoneLoginBinding.this.viewModel;
            // viewModel.codeText
            MutableLiveData<String> viewModelCodeText = null;
            // viewModel.codeText != null
            boolean viewModelCodeTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeText = viewModel.getCodeButtonText();

                viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                if (viewModelCodeTextJavaLangObjectNull) {
                    viewModelCodeText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvGetVerification's text into getCodeButtonText, the same LiveData that
     * codeTextCallback writes.
     */
    public InverseBindingListener verifyCodeCallback = new InverseBindingListener(){

        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(PhoneLoginBinding.this.tvGetVerification);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = PhoneLoginBinding.this.viewModel;
            // viewModel.verificationCodeText
            MutableLiveData<String> viewModelValidateCodeText = null;
            // viewModel.verificationCodeText != null
            boolean viewModelValidateCodeTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValidateCodeText = viewModel.getCodeButtonText();

                viewModelValidateCodeTextJavaLangObjectNull = (viewModelValidateCodeText) != (null);
                if (viewModelValidateCodeTextJavaLangObjectNull) {
                    viewModelValidateCodeText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etLoginPwd's text into the model's password LiveData. executeBindings never writes
     * the password into the view, so this binding only flows from view to model.
     */
    public InverseBindingListener passwordCallback = new InverseBindingListener(){

        @Override
        public void onChange() {
            String callbackArg_0 = BindingAdapters.getTextString(PhoneLoginBinding.this.etLoginPwd);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = PhoneLoginBinding.this.viewModel;
            // viewModel.phoneText
            MutableLiveData<String> viewModelPhoneText = null;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneText = viewModel.getPassword();

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {
                    viewModelPhoneText.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    // one bit per binding that still has to be refreshed
    public long dirtyFlags = -1L;

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 11 views first, then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, ids 0–2, used in executeBindings and
        // onFieldChange.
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
        // Clears the tag mapBindings used to locate each view.
        this.codeEdit.setTag(null);
        this.btGetVerification.setTag(null);
        this.tvGetVerification.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etLoginPwd.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        // Sets 0x10, the only bit that attaches the four text watchers, so the inverse bindings
        // are wired on the first pass.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the login view model; any other id returns false.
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
            // ORs in 0x8, which lies in masks 0x19, 0x1e and 0x18. A new model therefore re-reads
            // all three LiveData and rebuilds the click listener.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which is in every mask in executeBindings, including the watcher-only
            // one.
            dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot each LiveData was registered under; ids outside 0–2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCodeText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLabelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLabelText(MutableLiveData<String> ApiLiveData, int fieldId) {
        // Only whole-value changes (BR._all) mark a bit. Returning true tells the caller a rebind
        // is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCodeText(MutableLiveData<String> ApiLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneText(MutableLiveData<String> ApiLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so changes made while views are being written are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // click handler bound to viewModel
        ClickHandler androidViewViewOnClickListenerNull = null;
        // viewModel
        LoginViewModel viewModel = this.viewModel;
        // viewModel.codeText
        MutableLiveData<String> viewModelCodeText = null;
        // viewModel.phoneText
        MutableLiveData<String> viewModelPhoneText = null;
        // viewModel.verificationCodeText
        MutableLiveData<String> viewModelVerificationCodeText = null;
        // viewModel.codeText
        String viewModelCodeTextValue = null;
        // viewModel.phoneText
        String viewModelPhoneTextValue = null;
        // viewModel.verificationCodeText
        String viewModelVerificationCodeTextValue = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = phone 0x1 | model 0x8 | full 0x10.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneText
                    viewModelPhoneText = viewModel.getPhoneNum();
                }
                updateLiveDataRegistration(0, viewModelPhoneText);
                if (viewModelPhoneText != null) {
                    viewModelPhoneTextValue = (String) viewModelPhoneText.getValue();
                }
            }
            // 0x1e joins the code and verification bits with the model and full bits, so a change
            // to either LiveData re-reads and re-registers both. Both are taken from
            // getCodeButtonText.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeText
                    viewModelCodeText = viewModel.getCodeButtonText();
                    // read viewModel.verificationCodeText
                    viewModelVerificationCodeText = viewModel.getCodeButtonText();
                }
                updateLiveDataRegistration(1, viewModelCodeText);
                // Registering null when there is no model drops the previous observer for that
                // slot.
                updateLiveDataRegistration(2, viewModelVerificationCodeText);
                if (viewModelCodeText != null) {
                    viewModelCodeTextValue = (String) viewModelCodeText.getValue();
                }
                if (viewModelVerificationCodeText != null) {
                    viewModelVerificationCodeTextValue = (String) viewModelVerificationCodeText.getValue();
                }
            }
            // The listener is built only when there is a model. Otherwise it stays null and
            // tvLogin's click listener is cleared at the end.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // Creates one ClickHandler lazily and reuses it on later passes, pointing it at
                // the current model.
                androidViewViewOnClickListenerNull = (((clickHandler == null) ? (clickHandler = new ClickHandler()) : clickHandler)).bind(((LoginViewModel) (viewModel)));
            }
        }
        // 0x1a = code 0x2 | model 0x8 | full 0x10. Example: a verification-only change leaves 0x4,
        // and 0x4 & 0x1a is 0, so btGetVerification keeps its text while 0x4 & 0x1c writes
        // tvGetVerification.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setText(this.btGetVerification, viewModelCodeTextValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setText(this.codeEdit, viewModelPhoneTextValue);
        }
        // Watchers are attached only on a full rebind, because the listener fields never change
        // afterwards.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setTextWatcher(this.codeEdit, null, null, null, phoneTextCallback);
            BindingAdapters.setTextWatcher(this.btGetVerification, null, null, null, codeTextCallback);
            BindingAdapters.setTextWatcher(this.tvGetVerification, null, null, null, verifyCodeCallback);
            BindingAdapters.setTextWatcher(this.etLoginPwd, null, null, null, passwordCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setText(this.tvGetVerification, viewModelVerificationCodeTextValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvLogin.setOnClickListener(androidViewViewOnClickListenerNull);
        }
    }

    /**
     * Click listener that forwards the clicked view to the bound model's onActionClick.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        public LoginViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onActionClick(arg0);
        }

        public ClickHandler bind(LoginViewModel value) {
            this.viewModel = value;
            // Returns null for a null model, so the caller installs no listener instead of one
            // that would call through null.
            return ((value) == (null)) ? (null) : (this);
        }
    }
}

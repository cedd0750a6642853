/*
 * Keeps a verification-code form in two-way sync with LoginViewModel. The code-button text
 * LiveData feeds hintText and subtitleText. The phone number LiveData feeds codeEdit and, through
 * canSendCode, the enabled state of those two views. Three InverseBindingListeners write edits in
 * the views back to the same two LiveData objects. Setters and LiveData changes only set bits in
 * dirtyFlags. executeBindings then uses masks to refresh only the side whose bits are set. The
 * text watchers are attached once, on the initial pass.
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
import androidx.lifecycle.LiveData;

import com.evlarix.weilan.R;

import com.evlarix.weilan.ui.widget.view.VerificationCodeView;

public class VerificationCodeBinding extends VerificationCodeBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 4 to 7 of the 8-slot array; slots 1 to 3 hold the views bound
        // below, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.tv_agreement, 5);
        sViewsWithIds.put(R.id.tv_forget, 6);
        sViewsWithIds.put(R.id.code_view, 7);
    }
    // Writes the text of hintText back into viewModel.getCodeButtonText()
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange(){
            String firstTextValue = BindingAdapters.getTextString(hintText);
            LoginViewModel viewModel = VerificationCodeBinding.this.mViewModel;
            // With no view model, or a null LiveData, the edit is dropped and nothing is written
            // back.
            if (viewModel != null) {
                MutableLiveData<String> viewModelFirstText = viewModel.getCodeButtonText();
                if (viewModelFirstText != null) {
                    viewModelFirstText.setValue(firstTextValue);
                }
            }
        }
    };
    // Writes the text of codeEdit back into viewModel.getPhoneNum()
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange(){
            String secondTextValue = BindingAdapters.getTextString(codeEdit);
            LoginViewModel viewModel = VerificationCodeBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSecondText = viewModel.getPhoneNum();
                if (viewModelSecondText != null) {
                    viewModelSecondText.setValue(secondTextValue);
                }
            }
        }
    };
    // Writes the text of subtitleText back into viewModel.getCodeButtonText()
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange(){
            String thirdTextValue = BindingAdapters.getTextString(subtitleText);
            LoginViewModel viewModel = VerificationCodeBinding.this.mViewModel;
            if (viewModel != null) {
                // subtitleText writes to the same codeButtonText LiveData as hintText, so an edit
                // in either one reaches both views on the next pass.
                MutableLiveData<String> viewModelFirstText = viewModel.getCodeButtonText();
                if (viewModelFirstText != null) {
                    viewModelFirstText.setValue(thirdTextValue);
                }
            }
        }
    };
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public VerificationCodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VerificationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 2 reserves two observable slots: 0 for codeButtonText and 1 for
        // phoneNum.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            , (VerificationCodeView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.hintText.setTag(null);
        this.codeEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 passes both the 0xd and 0xe masks, so the first pass reads both LiveData values
            // and attaches the watchers.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // dirty bits: 0x1 first text, 0x2 second text, 0x4 viewModel, 0x8 initial binding
        LoginViewModel viewModel = this.mViewModel;
        // viewModel.canSendCode(secondText)
        boolean viewModelSecondTextValid = false;
        String viewModelFirstTextGetObject;
        String viewModelSecondTextGetObject;

        // 0xd is 0x1|0x4|0x8, everything that can change the first text. 0xe is 0x2|0x4|0x8,
        // everything that can change the second. For example, a phoneNum change sets only 0x2, so
        // only the 0xe work runs and the button texts are left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelFirstText;
                if (viewModel != null) {
                    viewModelFirstText = viewModel.getCodeButtonText();
                } else {
                    viewModelFirstText = null;
                }
                // Re-registers slot 0 each time, so the observer follows the LiveData of the
                // current view model; its changes return through onFieldChange as localFieldId 0
                // and set 0x1.
                updateLiveDataRegistration(0, viewModelFirstText);
                if (viewModelFirstText != null) {
                    viewModelFirstTextGetObject = (String) viewModelFirstText.getValue();
                } else {
                    viewModelFirstTextGetObject = null;
                }
            } else {
                // This null is never written, because the text writes below use the same 0xd mask.
                viewModelFirstTextGetObject = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelSecondText;
                if (viewModel != null) {
                    viewModelSecondText = viewModel.getPhoneNum();
                } else {
                    viewModelSecondText = null;
                }
                updateLiveDataRegistration(1, viewModelSecondText);
                if (viewModelSecondText != null) {
                    viewModelSecondTextGetObject = (String) viewModelSecondText.getValue();
                } else {
                    viewModelSecondTextGetObject = null;
                }
                // With no view model, the flag stays false, so hintText and subtitleText are
                // disabled.
                if (viewModel != null) {
                    viewModelSecondTextValid = viewModel.canSendCode(viewModelSecondTextGetObject);
                }
            } else {
                viewModelSecondTextGetObject = null;
            }
        } else {
            viewModelFirstTextGetObject = null;
            viewModelSecondTextGetObject = null;
        }
        // The enabled state and the codeEdit text are updated together, so the send controls
        // always match the phone number just shown.
        if ((dirtyFlags & 0xeL) != 0) {
            this.hintText.setEnabled(viewModelSecondTextValid);
            BindingAdapters.setText(this.codeEdit, viewModelSecondTextGetObject);
            this.subtitleText.setEnabled(viewModelSecondTextValid);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setText(this.hintText, viewModelFirstTextGetObject);
            BindingAdapters.setText(this.subtitleText, viewModelFirstTextGetObject);
        }
        // Runs only when the initial bit is set, which is the constructor's invalidateAll or a
        // later invalidateAll call; setting a new view model alone does not attach the watchers
        // again.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setTextWatcher(this.hintText, null, null, null, firstTextListener);
            BindingAdapters.setTextWatcher(this.codeEdit, null, null, null, secondTextListener);
            BindingAdapters.setTextWatcher(this.subtitleText, null, null, null, thirdTextListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies inside both masks, so a new view model refreshes both texts and the
            // enabled state.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is codeButtonText and slot 1 is phoneNum, matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeFirstText((MutableLiveData<String>) object
                    , fieldId);
            case 1 :
                return onChangeSecondText((MutableLiveData<String>) object
                    , fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstText(MutableLiveData<String> firstText, int fieldId) {
        // Only a whole-value change of the LiveData marks it dirty and asks for a rebind; other
        // field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondText(MutableLiveData<String> secondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}

/*
 * Binds an edit text two ways to a string LiveData that an ItemViewModel supplies. executeBindings
 * reads the view model's LiveData, registers it as observed local field 0, and puts its value into
 * the edit text. An inverse listener, attached once through a text watcher, writes each edit back
 * with setValue. Flag 0x1 marks a LiveData change, 0x2 a new view model and 0x4 a full
 * invalidation. A change to any of them re-reads the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class EditTextBinding extends BaseDataBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    // writes the edited text back into viewModel.textLiveData
    public InverseBindingListener mViewModelTextAndroidXDatabindingExpressionChangeAttrChangeListener = new InverseBindingListener() {

        // Runs on each text change. It takes the current text from the view and stores it in the
        // view model's LiveData. If the view model or its LiveData is null, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            String viewModelTextLiveDataGetValueEditTextGetText = null;
            viewModelTextLiveDataGetValueEditTextGetText = BindingAdapters.getText(etSignInfo);
            boolean viewModelTextLiveDataJavaLangObjectNull = false;
            String viewModelTextLiveDataInt0 = null;
            // viewModel.textLiveData
            MutableLiveData<String> viewModelTextLiveData = null;
            // viewModel
            ItemViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelTextLiveDataJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTextLiveDataJavaLangObjectNull) {

                viewModelTextLiveData = viewModel.getTextLiveData();

                viewModelTextLiveDataJavaLangObjectNull = (viewModelTextLiveData) != (null);
                if (viewModelTextLiveDataJavaLangObjectNull) {


                    viewModelTextLiveDataInt0 = viewModelTextLiveDataGetValueEditTextGetText;

                    viewModelTextLiveData.setValue(((String) (viewModelTextLiveDataInt0)));
                }
            }
        }
    };

    public EditTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the edit text at 1. No id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            );
        // Clears the mapping tags on both bound views before the first bind.
        this.etSignInfo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here. So the text watcher is attached on a full invalidation,
                // not on every data change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the text LiveData that executeBindings registers. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTextLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextLiveData(MutableLiveData<String> TextLiveData, int fieldId) {
        // Only a whole-value change, BR._all, marks 0x1. Other field ids return false, and no
        // rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model. Every other id returns false, so a caller can tell the
        // variable was not accepted.
        if (1 == variableId) {
            setViewModel((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass fetch the LiveData again from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ItemViewModel viewModel = mViewModel;
        // viewModel.textLiveData
        MutableLiveData<String> viewModelTextLiveData = null;
        // viewModel.textLiveData.getValue()
        String viewModelTextLiveDataGet = null;

        // Mask 0x7 matches any of the three flags. With a null view model the registration gets
        // null, which detaches local field 0 from any earlier LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textLiveData
                    viewModelTextLiveData = viewModel.getTextLiveData();
                }
                updateLiveDataRegistration(0, (LiveData<?>) viewModelTextLiveData);


                if (viewModelTextLiveData != null) {
                    // read viewModel.textLiveData.getValue()
                    viewModelTextLiveDataGet = (String) viewModelTextLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing view model or a missing value passes null, so the field shows whatever
            // setText does with null.
            BindingAdapters.setText(this.etSignInfo, viewModelTextLiveDataGet);
        }
        // Runs only when 0x4 is set. For example, setViewModel alone leaves dirtyFlags at 0x2, and
        // 0x2 & 0x4 is 0, so no second watcher is added.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setTextWatcher(this.etSignInfo, null, null, null, mViewModelTextAndroidXDatabindingExpressionChangeAttrChangeListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.textLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

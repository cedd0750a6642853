/*
 * Binds a search field two ways to the view model's searchKeyword MutableLiveData. The filter,
 * type radio group, refresh layout and list are held without any bindings. executeBindings
 * observes the LiveData as local field 0 and writes its value into searchEdit; on a full rebind it
 * also attaches a text watcher whose listener writes the edited text back with setValue.
 * setViewModel, the LiveData and invalidateAll record their changes in mDirtyFlags, and the next
 * pass applies them together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.evlarix.weilan.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserFormBinding extends FormFieldBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 through 9 are views without expressions; slot 1 is searchEdit and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.rg_type, 4);
        sViewsWithIds.put(R.id.rbPersonal, 5);
        sViewsWithIds.put(R.id.rbHot, 6);
        sViewsWithIds.put(R.id.view_filter_anchor, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    public final ConstraintLayout mRootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener searchKeywordChanged = new InverseBindingListener() {
        // Runs on each text change and copies searchEdit's text into searchKeyword with setValue.
        // That notifies the LiveData's observers, this binding among them once it observes, so
        // flag 0x1 is set and another pass follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword
            String viewModelSearchKeyword = BindingAdapters.getTextString(searchEdit);
            // viewModel
            FolderListViewModel viewModelPojo = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyword
            MutableLiveData<String> viewModelSearchKeyword1 = null;
            // viewModel.searchKeyword != null
            boolean viewModelSearchKeyword2 = false;

            // The edit is dropped if the view model or its searchKeyword LiveData is null.
            viewModelJavaLangObjectNull = (viewModelPojo) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchKeyword1 = viewModelPojo.getSearchKeyword();

                viewModelSearchKeyword2 = (viewModelSearchKeyword1) != (null);
                if (viewModelSearchKeyword2) {
                    // LiveData.setValue must run on the main thread, where text watcher callbacks
                    // are delivered.
                    viewModelSearchKeyword1.setValue(viewModelSearchKeyword);
                }
            }
        }
    };
    public UserFormBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots for ten views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public UserFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the searchKeyword LiveData.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ImageView) bindings[3]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (RadioGroup) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[7]
            );
        this.searchEdit.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x7 and the 0x4 masks, so a full rebind both rewrites the
                // text and attaches the watcher.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 sets the FolderListViewModel; any other id returns false.
        if (1 == variableId) {
            setViewModel((FolderListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(FolderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass look up and observe the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTextLiveData(MutableLiveData<String> TextLiveData, int fieldId) {
        // BR._all from the LiveData sets 0x1 and returns true so a rebind follows.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        FolderListViewModel viewModelPojo = mViewModel;
        // viewModel.searchKeyword value
        String viewModelSearchKeywordJavaLangObjectNull = null;
        // viewModel.searchKeyword
        MutableLiveData<String> viewModelSearchKeyword = null;

        // Example: a keyword change alone gives 0x1. Since 0x1 & 0x7 is nonzero, the text is
        // rewritten; since 0x1 & 0x4 is zero, the watcher block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelPojo != null) {
                    // read viewModel.searchKeyword
                    viewModelSearchKeyword = viewModelPojo.getSearchKeyword();
                }
                // Moves the observation to the current LiveData; a null LiveData removes the
                // earlier registration.
                updateLiveDataRegistration(0, viewModelSearchKeyword);

                // With no LiveData, searchEdit is given null text.
                if (viewModelSearchKeyword != null) {
                    // read viewModel.searchKeyword.value
                    viewModelSearchKeywordJavaLangObjectNull = viewModelSearchKeyword.getValue();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setText(this.searchEdit, viewModelSearchKeywordJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, so it is not re-added each time the keyword changes.
            BindingAdapters.setTextWatcher(this.searchEdit, null, null, null, searchKeywordChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchKeyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}

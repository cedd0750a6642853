package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_edit_sign_info_layout (the signature editor), as its screen and EditTextBinding read it. */
public abstract class BaseDataBinding2 extends ViewDataBinding {
    public final EditText etSignInfo;

    protected ItemViewModel mViewModel;

    protected BaseDataBinding2(Object _bindingComponent, View _root, int _localFieldCount, EditText etSignInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSignInfo = etSignInfo;
    }

    public abstract void setViewModel(ItemViewModel viewModel);

    public ItemViewModel getViewModel() {
        return mViewModel;
    }
}

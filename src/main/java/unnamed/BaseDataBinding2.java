/*
 * Abstract binding that holds the signature input and an ItemViewModel. getViewModel returns
 * mViewModel, so it stays null until the subclass's setViewModel assigns that field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/** activity_edit_sign_info_layout（编辑签名）的绑定 */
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

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlarix.weilan.R;

/** tab_item_layout 的绑定（TitleBarBinding）基类，根布局即 tab 文字 */
public abstract class BaseTitleBinding extends ViewDataBinding {
    public final TextView tvText;

    protected BaseTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.tvText = tvText;
    }

    @Override
    public void invalidateAll() {
        // No dirty flag here. Subclasses that keep one must set it themselves before the rebind.
        requestRebind();
    }

    public static BaseTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default component. The cast fails if the binding class generated for
        // tab_item_layout does not extend BaseTitleBinding.
        return (BaseTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_layout, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

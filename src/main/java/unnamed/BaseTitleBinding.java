package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlarix.weilan.R;

/** Base of tab_item_layout's binding (TitleBarBinding): the tab's text, which is the layout's root. */
public abstract class BaseTitleBinding extends ViewDataBinding {
    public final TextView tvText;

    protected BaseTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.tvText = tvText;
    }

    /** TitleBarBinding names this requestRebind(). */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    public static BaseTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BaseTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_item_layout, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;

/** Binding of empty_layout: a "暂无数据" page; nothing in it is looked up. */
public class EmptyLayoutBinding extends LayoutBinding {
    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // No views are mapped; only the root gets its binding tag.
        setRootTag(root);
    }
}

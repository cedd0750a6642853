package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/** Binding of test_item_layout: a time slot row of the test screen. */
public class TestItemLayoutBinding extends LayoutBinding {
    public final TextView tvTime;

    public TestItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        tvTime = (TextView) bindings[0];
        setRootTag(root);
    }
}

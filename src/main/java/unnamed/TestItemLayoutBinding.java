/*
 * Binding for a time row; with no id map, the single slot at index 0 is cast to TextView and kept
 * as tvTime.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/** 测试页的时间段行 */
public class TestItemLayoutBinding extends LayoutBinding {
    public final TextView tvTime;

    public TestItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        tvTime = (TextView) bindings[0];
        setRootTag(root);
    }
}

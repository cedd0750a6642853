/*
 * Holds a tab item's text view and divider as final fields. Both are found once at construction
 * from the slots in sViewsWithIds, and the class binds no data.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evlarix.weilan.R;

public class TabItemDividerLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvText, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    public final TextView tvText;
    public final View divider;

    public TabItemDividerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 3 covers slot indices up to 2; the casts below must match those slots.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        tvText = (TextView) bindings[1];
        divider = (View) bindings[2];
        setRootTag(root);
    }
}

/*
 * Finds the count and label text views once by id; the count takes slot 1 and the label slot 2,
 * and each slot is cast to TextView, so a layout view of another type would fail when the binding
 * is built.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.evlarix.weilan.R;

/** 详情头部的一项访问数 */
public class ItemClueListGridLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
    }

    public final TextView tvCount;
    public final TextView tvLabel;

    public ItemClueListGridLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        tvCount = (TextView) bindings[1];
        tvLabel = (TextView) bindings[2];
        setRootTag(root);
    }
}

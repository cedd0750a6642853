/*
 * Finds the single tag text view once by id and keeps it in tvTag; the static table maps its id to
 * slot 1 of the looked-up array.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.evlarix.weilan.R;

/** 线索或客户行上的一个标签 */
public class ItemClueListLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tag, 1);
    }

    public final TextView tvTag;

    public ItemClueListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 2 is slot 0 plus the one table slot.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        tvTag = (TextView) bindings[1];
        setRootTag(root);
    }
}

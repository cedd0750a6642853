/*
 * Finds the title and count text views once by id: the static table puts them in slots 1 and 2 of
 * the array mapBindings returns, and the constructor casts those slots into its fields.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.evlarix.weilan.R;

/** 客户首页访问记录中的线索 */
public class ItemClueLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
    }

    public final TextView tvTitle;
    public final TextView tvCount;

    public ItemClueLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 3 covers slot 0 and both table slots.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        tvTitle = (TextView) bindings[1];
        tvCount = (TextView) bindings[2];
        setRootTag(root);
    }
}

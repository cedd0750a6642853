/*
 * Finds a tab's count, label and indicator once by id and exposes them for the caller to fill or
 * toggle. The indicator is typed as a plain View, so the layout may use any view class for it
 * without breaking the cast.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.evlarix.weilan.R;

/** 详情页的一个标签页（数量和名称） */
public class ItemCustomerFinalMenuLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.v_indicator, 3);
    }

    public final TextView tvCount;
    public final TextView tvLabel;
    public final View vIndicator;

    public ItemCustomerFinalMenuLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 4 is slot 0 plus slots 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        tvCount = (TextView) bindings[1];
        tvLabel = (TextView) bindings[2];
        vIndicator = (View) bindings[3];
        setRootTag(root);
    }
}

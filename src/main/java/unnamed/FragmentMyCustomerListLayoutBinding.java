/*
 * Binds the task customer list layout's refresh layout, list and empty-state text view, found by
 * id, with no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.evlarix.weilan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** 任务获客列表 */
public class FragmentMyCustomerListLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot order 1 to 3 must match the casts below; slot 0 is the root.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;

    public FragmentMyCustomerListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Four slots for indices 0 to 3; an id missing from the layout leaves its field null.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        refreshLayout = (SmartRefreshLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        tvEmpty = (TextView) bindings[3];
        setRootTag(root);
    }
}

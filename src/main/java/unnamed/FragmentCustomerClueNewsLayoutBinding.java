/*
 * Binds the refresh layout and list of a clue's or customer's activity feed, looked up by id, with
 * no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.evlarix.weilan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** 线索或客户的动态 */
public class FragmentCustomerClueNewsLayoutBinding extends LayoutBinding {
    /**
     * Slot numbers here must match the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentCustomerClueNewsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Three slots: 0 for the root, then 1 and 2 for the refresh layout and list, as set in the
        // id map.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        refreshLayout = (SmartRefreshLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
    }
}

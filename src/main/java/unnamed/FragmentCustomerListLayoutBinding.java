/*
 * Binds the customer list layout's text views for mine, source, level, sort and count, plus the
 * refresh layout with its list, with no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.evlarix.weilan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCustomerListLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Sort takes slot 4, where the clue list layout has status, so each cast below must follow
        // this map and not the other class.
        sViewsWithIds.put(R.id.tv_mine, 1);
        sViewsWithIds.put(R.id.tv_source, 2);
        sViewsWithIds.put(R.id.tv_level, 3);
        sViewsWithIds.put(R.id.tv_sort, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public final TextView tvMine;
    public final TextView tvSource;
    public final TextView tvLevel;
    public final TextView tvSort;
    public final TextView tvCount;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentCustomerListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 8 slots for indices 0 to 7, slot 0 being the root; a missing id leaves its field null.
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        tvMine = (TextView) bindings[1];
        tvSource = (TextView) bindings[2];
        tvLevel = (TextView) bindings[3];
        tvSort = (TextView) bindings[4];
        tvCount = (TextView) bindings[5];
        refreshLayout = (SmartRefreshLayout) bindings[6];
        recyclerView = (RecyclerView) bindings[7];
        setRootTag(root);
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.evlarix.weilan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTodayAddCustomerListLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final TextView tvCount;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public ActivityTodayAddCustomerListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Same ids and indices as the clue list binding. Lookups run against this root, so the two
        // layouts do not clash.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        tvCount = (TextView) bindings[1];
        refreshLayout = (SmartRefreshLayout) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
    }
}

package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.evlarix.weilan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTaskHistoryLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_sort, 1);
        sViewsWithIds.put(R.id.iv_filter, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public final TextView tvSort;
    public final ImageView ivFilter;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public ActivityTaskHistoryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 5 slots. Here refreshLayout is mapped by id at index 3, so it is not the root, unlike
        // the system message list.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        tvSort = (TextView) bindings[1];
        ivFilter = (ImageView) bindings[2];
        refreshLayout = (SmartRefreshLayout) bindings[3];
        recyclerView = (RecyclerView) bindings[4];
        setRootTag(root);
    }
}

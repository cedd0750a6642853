package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarix.weilan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivitySystemMessageListLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerview_clue_list, 1);
    }

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerviewClueList;

    public ActivitySystemMessageListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        // The refresh layout is the root in slot 0, which is why it has no entry in sViewsWithIds.
        refreshLayout = (SmartRefreshLayout) bindings[0];
        recyclerviewClueList = (RecyclerView) bindings[1];
        setRootTag(root);
    }
}

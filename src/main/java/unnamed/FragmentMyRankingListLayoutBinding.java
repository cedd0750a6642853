/*
 * Binds the task ranking layout: three text views for the user's own rank, name and progress above
 * a refresh layout and list, all found by id, with no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.evlarix.weilan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** 任务排行，本人名次置顶 */
public class FragmentMyRankingListLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three views for the user's own entry take slots 1 to 3, and the refresh layout and
        // list take 4 and 5.
        sViewsWithIds.put(R.id.tv_my_rank, 1);
        sViewsWithIds.put(R.id.tv_my_name, 2);
        sViewsWithIds.put(R.id.tv_my_progress, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public final TextView tvMyRank;
    public final TextView tvMyName;
    public final TextView tvMyProgress;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public FragmentMyRankingListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Six slots for indices 0 to 5, with 0 being the root; a missing id leaves its field null.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        tvMyRank = (TextView) bindings[1];
        tvMyName = (TextView) bindings[2];
        tvMyProgress = (TextView) bindings[3];
        refreshLayout = (SmartRefreshLayout) bindings[4];
        recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
    }
}

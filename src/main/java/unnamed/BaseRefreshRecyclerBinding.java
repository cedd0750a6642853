/*
 * Abstract binding for the workbench task list with the same two views as the today-task binding:
 * a RecyclerView then a SmartRefreshLayout, kept in public final fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** fragment_workbenchlayout（工作台任务列表）的绑定 */
public abstract class BaseRefreshRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    protected BaseRefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}

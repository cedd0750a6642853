/*
 * Abstract binding for the today-task screen. The constructor takes the RecyclerView first and the
 * SmartRefreshLayout second, and stores both after the standard ViewDataBinding arguments.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** activity_task_today_layout（今日任务）的绑定 */
public abstract class BaseRefreshBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    protected BaseRefreshBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}

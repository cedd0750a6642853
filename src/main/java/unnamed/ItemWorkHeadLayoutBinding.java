/*
 * Finds the work home list header's four shortcut labels (today's task, task history, hot share,
 * folder) and the list title once by id, placing them in slots 1 to 5. No text or listener is set
 * here.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.evlarix.weilan.R;

/** 工作台任务列表头部的快捷入口 */
public class ItemWorkHeadLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_today_task, 1);
        sViewsWithIds.put(R.id.tv_task_history, 2);
        sViewsWithIds.put(R.id.tv_hot_share, 3);
        sViewsWithIds.put(R.id.tv_folder, 4);
        sViewsWithIds.put(R.id.tv_list_title, 5);
    }

    public final TextView tvTodayTask;
    public final TextView tvTaskHistory;
    public final TextView tvHotShare;
    public final TextView tvFolder;
    public final TextView tvListTitle;

    public ItemWorkHeadLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 6 leaves room for slots 0 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        tvTodayTask = (TextView) bindings[1];
        tvTaskHistory = (TextView) bindings[2];
        tvHotShare = (TextView) bindings[3];
        tvFolder = (TextView) bindings[4];
        tvListTitle = (TextView) bindings[5];
        setRootTag(root);
    }
}

/*
 * Finds a promotion task card's cover, title, time, status, progress bar, reward and promote
 * button once by id. Slot 5 holds the custom HorizontalProgressBar. Each cast must match the
 * layout's view class, or the constructor throws.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.evlarix.weilan.R;
import com.evlarix.weilan.ui.widget.progress.HorizontalProgressBar;
import com.google.android.material.imageview.ShapeableImageView;

/** 推广任务卡片 */
public class ItemTaskSpreadLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_task_title, 2);
        sViewsWithIds.put(R.id.tv_task_time, 3);
        sViewsWithIds.put(R.id.tv_task_status, 4);
        // The id task_progress and the field name progressBar differ, so a search for the id finds
        // this table entry, not the field.
        sViewsWithIds.put(R.id.task_progress, 5);
        sViewsWithIds.put(R.id.tv_task_reward, 6);
        sViewsWithIds.put(R.id.tv_spread, 7);
    }

    public final ShapeableImageView ivCover;
    public final TextView tvTaskTitle;
    public final TextView tvTaskTime;
    public final TextView tvTaskStatus;
    public final HorizontalProgressBar progressBar;
    public final TextView tvTaskReward;
    public final TextView tvSpread;

    public ItemTaskSpreadLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 8 holds slot 0 and the seven table slots.
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        ivCover = (ShapeableImageView) bindings[1];
        tvTaskTitle = (TextView) bindings[2];
        tvTaskTime = (TextView) bindings[3];
        tvTaskStatus = (TextView) bindings[4];
        progressBar = (HorizontalProgressBar) bindings[5];
        tvTaskReward = (TextView) bindings[6];
        tvSpread = (TextView) bindings[7];
        setRootTag(root);
    }
}

package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.evlarix.weilan.R;
import com.google.android.material.imageview.ShapeableImageView;

/** 任务排行的一项 */
public class ItemMyRanklingListLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The rank comes first at slot 1, before the avatar; the casts depend on this order.
        sViewsWithIds.put(R.id.tv_rank, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_job, 4);
        sViewsWithIds.put(R.id.tv_progress, 5);
    }

    public final TextView tvRank;
    public final ShapeableImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvJob;
    public final TextView tvProgress;

    public ItemMyRanklingListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 6 covers slots 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        tvRank = (TextView) bindings[1];
        // The layout's iv_avatar must be a ShapeableImageView, or construction fails with a
        // ClassCastException.
        ivAvatar = (ShapeableImageView) bindings[2];
        tvName = (TextView) bindings[3];
        tvJob = (TextView) bindings[4];
        tvProgress = (TextView) bindings[5];
        setRootTag(root);
    }
}

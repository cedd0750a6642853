/*
 * Finds the work home screen's title, search and scan icons, the task and folder tab labels and
 * their two frame containers once by id. The static table sends each id to one of slots 1 to 7 in
 * the array mapBindings returns, and the constructor casts each slot to its field's type, so table
 * numbers and casts must change together.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.evlarix.weilan.R;

public class FragmentWorkHomeLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.iv_scan, 3);
        sViewsWithIds.put(R.id.tv_tab_task, 4);
        sViewsWithIds.put(R.id.tv_tab_folder, 5);
        sViewsWithIds.put(R.id.fl_task, 6);
        sViewsWithIds.put(R.id.fl_folder, 7);
    }

    public final TextView tvTitle;
    public final ImageView ivSearch;
    public final ImageView ivScan;
    public final TextView tvTabTask;
    public final TextView tvTabFolder;
    public final FrameLayout flTask;
    public final FrameLayout flFolder;

    public FragmentWorkHomeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 8 covers slot 0 plus slots 1 to 7; a smaller size would leave the highest slots
        // out.
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        tvTitle = (TextView) bindings[1];
        ivSearch = (ImageView) bindings[2];
        ivScan = (ImageView) bindings[3];
        tvTabTask = (TextView) bindings[4];
        tvTabFolder = (TextView) bindings[5];
        flTask = (FrameLayout) bindings[6];
        flFolder = (FrameLayout) bindings[7];
        setRootTag(root);
    }
}

/*
 * Finds the rank, title and view-count text views once by id. Unlike most layouts here, the ids
 * are camelCase (tvRank, tvTitle, tvViewUv), so the table keys must match those exact resource
 * names.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evlarix.weilan.R;

/** 内容排行项（名次、标题、浏览数） */
public class ItemDataContentRangkLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvRank, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvViewUv, 3);
    }

    public final TextView tvRank;
    public final TextView tvTitle;
    public final TextView tvViewUv;

    public ItemDataContentRangkLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Size 4 covers slot 0 plus slots 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        tvRank = (TextView) bindings[1];
        tvTitle = (TextView) bindings[2];
        tvViewUv = (TextView) bindings[3];
        setRootTag(root);
    }
}

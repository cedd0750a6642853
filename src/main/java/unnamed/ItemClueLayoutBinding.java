package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.evlarix.weilan.R;

/** Binding of item_clue_layout: a clue among the customers home's visit records. */
public class ItemClueLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
    }

    public final TextView tvTitle;
    public final TextView tvCount;

    public ItemClueLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        tvTitle = (TextView) bindings[1];
        tvCount = (TextView) bindings[2];
        setRootTag(root);
    }
}

/*
 * Binds the message list layout's refresh layout and its list, found by id, with no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarix.weilan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMessageListLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 must agree with the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerview_message_list, 2);
    }

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerviewMessageList;

    public FragmentMessageListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Three slots: the root plus the two mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        refreshLayout = (SmartRefreshLayout) bindings[1];
        recyclerviewMessageList = (RecyclerView) bindings[2];
        setRootTag(root);
    }
}

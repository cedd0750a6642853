/*
 * Binds the follow-up list layout as a RefreshRecyclerBinding2 with no variables, so every binding
 * hook below does nothing or returns false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarix.weilan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCustomerFollowUpLayoutBinding extends RefreshRecyclerBinding2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentCustomerFollowUpLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Views are mapped inside the this(...) call because Java needs the super call first, and
        // the superclass takes the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentCustomerFollowUpLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, which is passed as the refresh layout; only the list has an id
        // entry.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

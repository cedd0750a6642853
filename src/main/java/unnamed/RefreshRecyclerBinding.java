/*
 * Wraps a refresh layout and a recycler view under a base binding that accepts a RefreshEvent
 * variable. No expression reads that variable, so setRefreshEvent keeps nothing and
 * executeBindings only clears the pending bits. The constructor takes the two views from
 * mapBindings and schedules one pass, which turns hasPendingBindings false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlarix.weilan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshRecyclerBinding extends BaseRefreshRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view is in slot 1, and the root refresh layout is read from slot 0, for 2
        // slots in all.
        sViewsWithIds.put(R.id.rv_course, 1);
    }

    // one bit per binding that still has to be refreshed
    public long dirtyFlags = -1L;

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: no LiveData is registered.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so a first pass runs and clears the initial -1.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the refresh event and returns true even though it is not kept; any
        // other id returns false.
        if (1 == variableId) {
            setRefreshEvent((RefreshEvent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the layout does not bind this variable, so nothing is stored
    public void setRefreshEvent(RefreshEvent RefreshEvent) {
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the non-zero value matters, since executeBindings checks no bits.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so the pass only resets the flags under the lock.
            this.dirtyFlags = 0;
        }
    }

}

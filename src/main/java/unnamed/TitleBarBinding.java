/*
 * Wraps a single text view that is also the layout root, with no variables or expressions to bind.
 * The constructor takes that view from mapBindings and schedules one pass through its
 * requestRebind override. executeBindings only clears dirtyFlags, so hasPendingBindings turns
 * false after that pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBarBinding extends BaseTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the one view is the root, reached through slot 0 of a 1-slot array.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // one bit per binding that still has to be refreshed
    public long dirtyFlags = -1L;
    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing is bound to LiveData.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tvText.setTag(null);
        setRootTag(root);
        // Calls this class's override, which sets bit 0x1 before asking the base class to schedule
        // a pass.
        requestRebind();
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
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    public void requestRebind() {
        synchronized (this) {
            // Assigns rather than ORs; any non-zero value just marks a pass as pending.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the pass only resets the flags under the lock.
            this.dirtyFlags = 0;
        }
    }

}

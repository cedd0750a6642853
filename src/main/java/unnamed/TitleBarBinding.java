package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TitleBarBinding extends BaseTitleBinding {

    public static final ViewDataBinding.g sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    // one bit per binding that still has to be refreshed
    public long dirtyFlags = -1L;
    public TitleBarBinding(bb bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.y(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TitleBarBinding(bb bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.titleView.setTag(null);
        H(root);
        requestRebind();
    }
    @Override
    public boolean u() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean J(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void requestRebind() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public boolean A(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void m() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}

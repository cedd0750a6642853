/*
 * Binding for a tab item's text and underline in a layout with no variables. The constructor maps
 * the two tagged views into slots 1 and 2 and passes them to TextItemBinding. The other overrides
 * do nothing, so hasPendingBindings is always false and setVariable rejects every id.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evlarix.weilan.R;

/** CommonTabLayout 的标签项：文字和下划线 */
public class TabItemCommonLayoutBinding extends TextItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvText, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    public TabItemCommonLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TabItemCommonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2]);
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

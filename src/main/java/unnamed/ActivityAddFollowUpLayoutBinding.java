/*
 * Binding that exposes an edit text and two text views of one layout. mapBindings finds each view
 * through the id-to-index table, and the constructor casts those indexes into fields before
 * tagging the root.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.evlarix.weilan.R;

public class ActivityAddFollowUpLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.tv_word_count, 2);
        sViewsWithIds.put(R.id.tv_submit, 3);
    }

    public final EditText etContent;
    public final TextView tvWordCount;
    public final TextView tvSubmit;

    public ActivityAddFollowUpLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The array size is 4, so the highest table index, 3, fits.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        etContent = (EditText) bindings[1];
        tvWordCount = (TextView) bindings[2];
        tvSubmit = (TextView) bindings[3];
        setRootTag(root);
    }
}

/*
 * Holds the feedback screen's four views: a type text, content and contact inputs, and a submit
 * text. They are found by id through mapBindings into a five-slot array whose slot 0 is not read.
 * No data is bound, so the screen's code reads and writes these views directly.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evlarix.weilan.R;

public class ActivityFeedBackLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvType, 1);
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.etContactInfo, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }

    public final TextView tvType;
    public final EditText etContent;
    public final EditText etContactInfo;
    public final TextView btnSubmit;

    public ActivityFeedBackLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        tvType = (TextView) bindings[1];
        etContent = (EditText) bindings[2];
        etContactInfo = (EditText) bindings[3];
        btnSubmit = (TextView) bindings[4];
        setRootTag(root);
    }
}

/*
 * Binding that exposes one image view and two text views of a layout. A static table gives each
 * view id an index, and mapBindings gathers the matching views from the root into an array. The
 * constructor casts indexes 1 to 3 into the fields and then tags the root.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarix.weilan.R;

public class ActivityAboutUsLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvAppName, 2);
        sViewsWithIds.put(R.id.tvVersion, 3);
    }

    public final ImageView ivLogo;
    public final TextView tvAppName;
    public final TextView tvVersion;

    public ActivityAboutUsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The array size is 4, so the highest table index, 3, fits.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        ivLogo = (ImageView) bindings[1];
        tvAppName = (TextView) bindings[2];
        tvVersion = (TextView) bindings[3];
        setRootTag(root);
    }
}

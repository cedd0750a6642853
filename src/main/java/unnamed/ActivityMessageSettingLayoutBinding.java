package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evlarix.weilan.R;

/** Binding of activity_message_setting_layout: the notification switch row ("已开启" / "去开启"). */
public class ActivityMessageSettingLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvMessageTag, 1);
    }

    public final TextView tvMessageTag;

    public ActivityMessageSettingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The count 2 sizes the bindings array: slot 0 is the root and slot 1 is tvMessageTag, the
        // index given to R.id.tvMessageTag above. Adding an id needs a larger count.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        tvMessageTag = (TextView) bindings[1];
        setRootTag(root);
    }
}

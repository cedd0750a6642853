package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evlarix.weilan.R;

public class ActivityPersonCenterMoreLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSexValue, 1);
        sViewsWithIds.put(R.id.tvBirthdayValue, 2);
        sViewsWithIds.put(R.id.tvAddressValue, 3);
    }

    public final TextView tvSexValue;
    public final TextView tvBirthdayValue;
    public final TextView tvAddressValue;

    public ActivityPersonCenterMoreLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 4 slots: the root at 0 and the three value views at 1 to 3, matching the numbers put in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        tvSexValue = (TextView) bindings[1];
        tvBirthdayValue = (TextView) bindings[2];
        tvAddressValue = (TextView) bindings[3];
        setRootTag(root);
    }
}

package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlarix.weilan.R;

public class ActivitySelDateLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the array index the view lands in. It must match the cast in the
        // constructor, e.g. btnConfirm is 7.
        sViewsWithIds.put(R.id.llStart, 1);
        sViewsWithIds.put(R.id.tvStartYear, 2);
        sViewsWithIds.put(R.id.tvStartMonth, 3);
        sViewsWithIds.put(R.id.llEnd, 4);
        sViewsWithIds.put(R.id.tvEndYear, 5);
        sViewsWithIds.put(R.id.tvEndMonth, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
    }

    public final LinearLayout llStart;
    public final TextView tvStartYear;
    public final TextView tvStartMonth;
    public final LinearLayout llEnd;
    public final TextView tvEndYear;
    public final TextView tvEndMonth;
    public final TextView btnConfirm;

    public ActivitySelDateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // 8 slots: the root plus the seven ids. The count must be one more than the highest index
        // above.
        Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        llStart = (LinearLayout) bindings[1];
        tvStartYear = (TextView) bindings[2];
        tvStartMonth = (TextView) bindings[3];
        llEnd = (LinearLayout) bindings[4];
        tvEndYear = (TextView) bindings[5];
        tvEndMonth = (TextView) bindings[6];
        btnConfirm = (TextView) bindings[7];
        setRootTag(root);
    }
}

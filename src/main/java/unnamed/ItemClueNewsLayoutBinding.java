/*
 * Finds a day's date text and the LinearLayout that holds that day's entries once by id; this
 * binding only exposes the views and sets no data into them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.evlarix.weilan.R;

/** 一天的动态 */
public class ItemClueNewsLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.ll_news, 2);
    }

    public final TextView tvDate;
    public final LinearLayout llNews;

    public ItemClueNewsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Slot 1 is the date and slot 2 the container; size 3 leaves slot 0 unused by the table.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        tvDate = (TextView) bindings[1];
        llNews = (LinearLayout) bindings[2];
        setRootTag(root);
    }
}

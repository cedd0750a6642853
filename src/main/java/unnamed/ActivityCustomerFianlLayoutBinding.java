/*
 * Holds fifteen views of the customer detail screen: a header with avatar, name, type, source and
 * info, two lists for stats and menu, a view pager and six action texts. The views are found by id
 * through mapBindings into a sixteen-slot array, and slot 0 is not read. No data is bound, so the
 * screen's own code fills every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.evlarix.weilan.R;

public class ActivityCustomerFianlLayoutBinding extends LayoutBinding {
    /**
     * Each id's value is its index in the bindings array; the size 16 passed to mapBindings must
     * exceed the largest index, 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_source, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.rv_stats, 7);
        sViewsWithIds.put(R.id.rv_menu, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.tv_call, 10);
        sViewsWithIds.put(R.id.tv_copy_wx, 11);
        sViewsWithIds.put(R.id.tv_follow_up, 12);
        sViewsWithIds.put(R.id.tv_add_tag, 13);
        sViewsWithIds.put(R.id.tv_set_customer, 14);
        sViewsWithIds.put(R.id.tv_edit, 15);
    }

    public final ConstraintLayout clHeader;
    public final ImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvType;
    public final TextView tvSource;
    public final TextView tvInfo;
    public final RecyclerView rvStats;
    public final RecyclerView rvMenu;
    public final ViewPager viewPager;
    public final TextView tvCall;
    public final TextView tvCopyWx;
    public final TextView tvFollowUp;
    public final TextView tvAddTag;
    public final TextView tvSetCustomer;
    public final TextView tvEdit;

    public ActivityCustomerFianlLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The casts below rely on each id's view type in the layout; if an id's view type changes
        // there, construction fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 16, null, sViewsWithIds);
        clHeader = (ConstraintLayout) bindings[1];
        ivAvatar = (ImageView) bindings[2];
        tvName = (TextView) bindings[3];
        tvType = (TextView) bindings[4];
        tvSource = (TextView) bindings[5];
        tvInfo = (TextView) bindings[6];
        rvStats = (RecyclerView) bindings[7];
        rvMenu = (RecyclerView) bindings[8];
        viewPager = (ViewPager) bindings[9];
        tvCall = (TextView) bindings[10];
        tvCopyWx = (TextView) bindings[11];
        tvFollowUp = (TextView) bindings[12];
        tvAddTag = (TextView) bindings[13];
        tvSetCustomer = (TextView) bindings[14];
        tvEdit = (TextView) bindings[15];
        setRootTag(root);
    }
}

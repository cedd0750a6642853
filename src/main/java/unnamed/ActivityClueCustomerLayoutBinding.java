/*
 * Holds the three views of the clue customer screen: a back button, a tab strip and a view pager.
 * They are found by id through mapBindings into a four-slot array whose slot 0 is not read. No
 * data is bound, so nothing refreshes these views after construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.evlarix.weilan.R;
import com.evlarix.weilan.ui.widget.tab.CommonTabLayout;

public class ActivityClueCustomerLayoutBinding extends LayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_page, 3);
    }

    public final ImageView backButton;
    public final CommonTabLayout tabs;
    public final ViewPager viewPage;

    public ActivityClueCustomerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        backButton = (ImageView) bindings[1];
        tabs = (CommonTabLayout) bindings[2];
        viewPage = (ViewPager) bindings[3];
        setRootTag(root);
    }
}

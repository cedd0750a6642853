/*
 * Abstract data-binding class that holds final references to one screen's views: an app bar with a
 * search area, search and hot-share texts, a tab layout, a divider, a pull-to-refresh list with a
 * progress bar, and a ViewPager. A subclass passes the inflated views to the constructor. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores each view once.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evlarix.weilan.ui.widget.tab.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** fragment_folder_layout（素材库）的绑定基类 */
public abstract class RefreshListBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final ConstraintLayout searchLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    /**
     * SmartRefreshLayout wraps the list to provide pull-to-refresh and load-more.
     */
    public final SmartRefreshLayout refreshLayout;

    public final CommonTabLayout tabLayout;

    public final TextView searchText;

    public final TextView hotShareText;

    public final View divider;

    public final ViewPager viewPager;

    protected RefreshListBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBar, ConstraintLayout searchLayout, ProgressBar progressBar,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CommonTabLayout tabLayout,
            TextView searchText, TextView hotShareText, View divider, ViewPager viewPager) {
        // Java requires super to run first. It takes the binding component, the root view and the
        // number of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.searchLayout = searchLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.searchText = searchText;
        this.hotShareText = hotShareText;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}

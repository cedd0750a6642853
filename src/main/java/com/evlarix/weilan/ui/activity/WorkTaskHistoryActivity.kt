/*
 * Shows a paged, pull-to-refresh list of past work tasks and lets the user narrow it with two
 * filters. A status dropdown anchored to tvSort and a right-side drawer with a date range and a
 * content type both store their choices in the view model and then call autoRefresh. Every filter
 * change therefore runs through the same refresh listener, which resets the shared helper,
 * re-enables load-more and asks the view model to reload. The view model reports back through the
 * WorkTaskListView callbacks, which fill the adapter and close the refresh header or footer.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.other.FilterTagInfo
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.evlarix.weilan.ui.widget.dialog.CustomerFiltratePopup
import com.evlarix.weilan.ui.widget.dialog.DrawerPopup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import unnamed.BaseInfoBinder
import unnamed.DialogBuilder
import unnamed.TitleBarStyle
import unnamed.WorkTaskAdapter
import unnamed.ActivityTaskHistoryLayoutBinding
import unnamed.WorkTaskHistoryViewModel
import unnamed.WorkTaskListView

@Route(path = "/work/task/history")
class WorkTaskHistoryActivity :
    MvvmBase2Activity<ActivityTaskHistoryLayoutBinding, WorkTaskHistoryViewModel>(),
    WorkTaskListView {
    /**
     * Built lazily around the base class's helper, so the adapter and the refresh and load-more
     * listeners all use the same helper instance.
     */
    private val adapter by lazy { WorkTaskAdapter(helper) }
    /**
     * Created on the first tap of tvSort and reused after that. The status ids are -1 for all, 0
     * for not reached and 1 for reached, and the chosen id goes unchanged to viewModel.setStatus.
     */
    private val filterPopup by lazy {
        val types = ArrayList<FilterTagInfo>()
        types.add(FilterTagInfo(-1, "全部"))
        types.add(FilterTagInfo(0, "未达成"))
        types.add(FilterTagInfo(1, "已达成"))
        val builder = DialogBuilder.Builder(this)
        builder.atView(viewDataBinding.tvSort)
        // Points the tvSort arrow up while the popup is open and back down once it is dismissed.
        builder.setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                viewDataBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_drop_down,
                    0
                )
            }

            override fun onShow(popupView: BasePopupView) {
                viewDataBinding.tvSort.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_drop_up,
                    0
                )
            }
        })
        val customerFiltratePopup = CustomerFiltratePopup(this, types)
        builder.asCustom(customerFiltratePopup)
        customerFiltratePopup.setListener(object :
            CustomerFiltratePopup.FilterSelectListener {
            override fun onFilterSelected(info: FilterTagInfo?) {
                // A null selection is ignored and leaves the label, the status and the list
                // unchanged.
                if (info != null) {
                    viewDataBinding.tvSort.text = info.name
                    viewDataBinding.tvSort.setTextColor(ContextCompat.getColor(this@WorkTaskHistoryActivity,R.color.black_30))
                    viewModel.setStatus(info.id)
                    // autoRefresh fires the refresh listener set in onCreate, so the list reloads
                    // with the new status.
                    viewDataBinding.refreshLayout.autoRefresh()
                }
            }
        })

        customerFiltratePopup
    }
    /**
     * Stays null until the filter icon is first tapped. showDrawer then builds it once and keeps
     * it, so its listener is attached only once.
     */
    private var drawerPopup: DrawerPopup? = null

    private fun bindDateFilterClick() {
        viewDataBinding.ivFilter.setOnClickListener {
            this.showDrawer()
        }
    }

    /**
     * The tag ids are not in sequence: the poster tag uses 9 and the document tag uses 5. They
     * pass unchanged to viewModel.setType, and the drawer callback treats 0 as no type filter.
     */
    private fun buildTypeFilterTags(): ArrayList<FilterTagInfo> {
        val types = arrayListOf<FilterTagInfo>()
        types.add(FilterTagInfo(0, "全部"))
        types.add(FilterTagInfo(1, "视频"))
        types.add(FilterTagInfo(2, "长图"))
        types.add(FilterTagInfo(3, "文章"))
        types.add(FilterTagInfo(9, "海报"))
        types.add(FilterTagInfo(5, "文档"))
        return types
    }

    private fun showDrawer() {
        if (drawerPopup == null) {
            val builder = DialogBuilder.Builder(this)
            builder.popupPosition(PopupPosition.Right)
            builder.hasShadowBg(false)
            // Casts the result of asCustom back to DrawerPopup, and the cast throws if any other
            // type comes back.
            drawerPopup = builder.asCustom(DrawerPopup(this, buildTypeFilterTags())) as DrawerPopup
            drawerPopup?.listener = object : DrawerPopup.DrawerSelectListener {
                override fun onSelected(
                    startDate: String,
                    endDate: String,
                    info: FilterTagInfo
                ) {
                    val finalType = info.id
                    // All three values are stored before autoRefresh, so the reload below already
                    // sees the new dates and type.
                    viewModel.setStartDate(startDate)
                    viewModel.setEndDate(endDate)
                    viewModel.setType(finalType)
                    viewDataBinding.refreshLayout.autoRefresh()
                    // 根据是否有任何筛选条件来更新图标
                    if (startDate.isNotEmpty() || finalType != 0) {
                        viewDataBinding.ivFilter.setImageDrawable(ContextCompat.getDrawable(this@WorkTaskHistoryActivity,R.mipmap.ic_filter_select))
                    } else {
                        viewDataBinding.ivFilter.setImageDrawable(ContextCompat.getDrawable(this@WorkTaskHistoryActivity,R.mipmap.ic_filter))
                    }
                }
            }

        }
        drawerPopup?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_task_history_layout
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getPageName(): String {
        return "app_work_task_history"
    }

    override fun createViewModel(): WorkTaskHistoryViewModel {
        return ViewModelProvider(this)[WorkTaskHistoryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBackTitle("历史记录", TitleBarStyle.BACK)
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.tepTheme)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.tepTheme)
            .autoDarkModeEnable(true)
            .init()
        viewDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WorkTaskHistoryActivity.adapter
        }
        viewDataBinding.refreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            // Runs both on a pull-down and on autoRefresh from either filter. Load-more is
            // switched back on here because onRefreshSucceeded turns it off.
            setOnRefreshListener {
                helper.reset()
                viewDataBinding.refreshLayout.setEnableLoadMore(true)
                viewModel.refresh()
            }
            setOnLoadMoreListener {
                // The helper receives the current page before the view model fetches the next
                // batch.
                helper.onLoadMore(viewModel.getPage())
                viewModel.loadMore()
            }
        }
        // Content is shown at once and viewModel.start begins the first load. The filter click
        // handlers are attached afterwards.
        showContent()
        viewModel.start()
        viewDataBinding.tvSort.setOnClickListener {
            filterPopup.show()
        }
        bindDateFilterClick()
    }

    override fun loadData() {
        viewModel.refresh()
    }

    /**
     * A refresh replaces the adapter's items and closes the header. Any other batch is appended
     * and the footer is closed.
     */
    override fun onDataLoaded(viewModels: List<BaseInfoBinder>, isRefresh: Boolean) {
        if (isRefresh) {
            this.adapter.setItems((viewModels))
            viewDataBinding.refreshLayout.finishRefresh(true)
        } else {
            this.adapter.addItems(viewModels)
            viewDataBinding.refreshLayout.finishLoadMore(true)
        }
    }

    override fun onNoMoreData() {
        // Ends the load-more with the footer showing that no further data exists.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadMoreFailed(message: String) {
        // The message is not displayed. The footer just closes as failed.
        viewDataBinding.refreshLayout.finishLoadMore(false)
    }

    /**
     * Closes the header and disables load-more until the refresh listener enables it again.
     */
    override fun onRefreshSucceeded() {
        viewDataBinding.refreshLayout.finishRefresh(true)
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * After the base handling, it closes both the header and the footer, whichever request was
     * running.
     */
    override fun onRequestFinished(message: String?) {
        super.onRequestFinished(message)
        viewDataBinding.refreshLayout.finishRefresh()
        viewDataBinding.refreshLayout.finishLoadMore()
    }
}

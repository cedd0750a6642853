/*
 * Shows the hot shared folder list with pull-to-refresh and paging. onCreate sets up the status
 * bar, the title and the list, then asks the view model for the first load. The view model answers
 * through the ListPageView callbacks, which fill the adapter and close the refresh or load-more
 * indicator. Each refresh and load-more gesture is reported to the inherited helper before the
 * view model is called.
 */
package com.evlarix.weilan.ui.activity.folder

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import unnamed.ActivityFolderHotShareListLayoutBinding
import unnamed.BaseInfoBinder
import unnamed.FolderAdapter
import unnamed.FolderHotShareListViewModel
import unnamed.ListPageView
import unnamed.TitleBarStyle

@Route(path = "/work/folder_hot_share")
class FolderHotShareListActivity :
    MvvmBase2Activity<ActivityFolderHotShareListLayoutBinding, FolderHotShareListViewModel>(),
    ListPageView {

    /**
     * Shares the base class's helper, so the adapter reports to the same tracker. It is created on
     * first access, in initViews.
     */
    val adapter: FolderAdapter by lazy { FolderAdapter(helper, true) }

    override fun getLayoutId(): Int = R.layout.activity_folder_hot_share_list_layout

    override fun getVariableId(): Int = 1

    override fun getPageName(): String = "app_folder_hot_share"

    override fun createViewModel(): FolderHotShareListViewModel =
        ViewModelProvider(this).get(FolderHotShareListViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .barColor(R.color.status_bar_white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        showBackTitle(getString(R.string.folder_hot_share_title), TitleBarStyle.BACK)

        initViews()
    }

    fun initViews() {
        viewDataBinding.recyclerviewList.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerviewList.adapter = adapter
        // The adapter's own load-more is turned off, and paging is driven by the refresh layout's
        // footer instead.
        adapter.loadMoreModule.isEnableLoadMore = false
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        viewDataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        viewDataBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                helper.onRefresh()
                viewModel.refresh()
            }
        })

        viewDataBinding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The page is read before loadMore runs, so the helper gets the page number as it
                // stood when the gesture began.
                helper.onLoadMore(viewModel.currentPage())
                viewModel.loadMore()
            }
        })
        showContent()

        viewModel.firstLoad()
    }

    override fun onNoMoreData() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun showError(message: String) {
        // Both indicators are closed as failed because this class does not track whether a refresh
        // or a load-more was in flight.
        viewDataBinding.refreshLayout.finishRefresh(false)
        viewDataBinding.refreshLayout.finishLoadMore(false)
    }

    override fun onDataLoaded(viewModels: List<BaseInfoBinder>, refresh: Boolean) {
        // When refresh is true, the whole list is replaced and the header spinner ends. When it is
        // false, the page is appended and the footer spinner ends.
        if (refresh) {
            adapter.setList(viewModels)
            onContentReady()
            viewDataBinding.refreshLayout.finishRefresh(true)
        } else {
            adapter.addData(viewModels)
            onContentReady()
            viewDataBinding.refreshLayout.finishLoadMore(true)
        }
    }

    override fun onDataError(message: String?) {
        super.onDataError(message)
        viewDataBinding.refreshLayout.finishRefresh()
        viewDataBinding.refreshLayout.finishLoadMore()
    }

    /**
     * Reload requests go through refresh, the same call the pull-down gesture makes, but the
     * helper is not notified.
     */
    override fun loadData() {
        viewModel.refresh()
    }
}

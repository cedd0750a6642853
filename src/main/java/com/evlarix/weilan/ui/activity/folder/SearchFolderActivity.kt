/*
 * Runs a folder search screen with a keyword field, a hot/personal type switch and a content-type
 * filter popup. Type and filter choices set a field on the view model and call refresh. Keyword
 * changes observed from the view model also call refresh. Results come back through the
 * ListPageView callbacks, which fill the adapter and close the indicators. An EventBus handler
 * patches items already in the adapter when a FolderUpdateEvent arrives.
 */
package com.evlarix.weilan.ui.activity.folder

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.other.FilterTagInfo
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.evlarix.weilan.ui.widget.dialog.SearchFolderFilterPopup
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseInfoBinder
import unnamed.FolderAdapter
import unnamed.FolderListViewModel
import unnamed.FolderUpdateEvent
import unnamed.UserFormBinding
import unnamed.ItemInfo
import unnamed.ListPageView

@Route(path = "/work/search_folder")
class SearchFolderActivity :
    MvvmBase2Activity<UserFormBinding, FolderListViewModel>(),
    ListPageView {

    /**
     * These are one-shot flags: the keyword observer consumes pendingSearch, and the first
     * onContentReady consumes focusRequested. Neither is ever set back to true.
     */
    private var pendingSearch: Boolean = true
    private var focusRequested: Boolean = true

    val adapter: FolderAdapter by lazy { FolderAdapter(helper) }

    private var filterPopup: SearchFolderFilterPopup? = null

    override fun getLayoutId(): Int = R.layout.activity_search_folder_layout

    override fun getVariableId(): Int = 1

    override fun getPageName(): String = "app_folder_search"

    override fun createViewModel(): FolderListViewModel =
        ViewModelProvider(this).get(FolderListViewModel::class.java)

    /**
     * The chosen tag's id is copied into viewModel.filterType. The ids do not follow list order:
     * the second tag has id 2 and the fourth has id 1.
     */
    fun createFilterTags(): ArrayList<FilterTagInfo> = ArrayList<FilterTagInfo>().apply {
        add(FilterTagInfo(0, "全部"))
        add(FilterTagInfo(2, "海报"))
        add(FilterTagInfo(6, "长图"))
        add(FilterTagInfo(1, "视频"))
        add(FilterTagInfo(5, "文档"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        initViews()
        showContent()
        // The screen starts with folder type 1, the same value the rbPersonal button sets.
        viewModel.changeFolderType(1)
    }

    fun initStatusBar() {
        ImmersionBar.with(this)
            .barColor(R.color.status_bar_white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onContentReady() {
        super.onContentReady()
        // onDataLoaded calls onContentReady for every page, so this flag limits the focus and
        // keyboard to the first result.
        if (focusRequested) {
            focusRequested = false
            viewDataBinding.searchEdit.requestFocus()
            KeyboardUtils.showSoftInput(viewDataBinding.searchEdit)
        }
    }

    fun initViews() {
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerView.adapter = adapter
        // Paging uses the refresh layout's footer, not the adapter's load-more.
        adapter.loadMoreModule.isEnableLoadMore = false
        viewDataBinding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    helper.onRefresh()
                    viewModel.refresh()
                }
            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // The page number is read before onLoadMore runs, so the helper logs the page
                    // as it was when the gesture began.
                    helper.onLoadMore(viewModel.currentPage())
                    viewModel.onLoadMore()
                }
            })
        }
        viewDataBinding.backButton.setOnClickListener {
            finish()
        }
        viewDataBinding.filterButton.setOnClickListener {
            toggleFilterPopup()
        }
        viewModel.searchKeyword.observe(this, object : Observer<String> {
            override fun onChanged(t: String) {
                // 首次回调不触发重新加载
                if (pendingSearch) {
                    pendingSearch = false
                } else {
                    viewModel.refresh()
                }
            }
        }
        )

        // Only the two known buttons act, and any other checked id leaves folderType unchanged
        // without refreshing. For example, checking rbHot sets the type to 2 and refreshes.
        viewDataBinding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbHot -> {
                    viewModel.folderType = 2
                    viewModel.refresh()
                }
                R.id.rbPersonal -> {
                    viewModel.folderType = 1
                    viewModel.refresh()
                }
            }
        }
    }

    private fun toggleFilterPopup() {
        // The popup is built once, anchored at filterAnchor, and kept. Later taps call beforeShow
        // on the kept instance before show.
        if (filterPopup == null) {
            val builder = XPopup.Builder(this)
            builder.atView(viewDataBinding.filterAnchor)
            val popup = SearchFolderFilterPopup(this, createFilterTags())
            builder.asCustom(popup)
            filterPopup = popup
            popup.setListener(object : SearchFolderFilterPopup.OnFilterSelectedListener {
                override fun onFilterSelected(info: FilterTagInfo) {
                    if (info == null) {
                        return
                    }
                    // For example, choosing the tag with id 5 closes the popup, sets filterType to
                    // 5 and refreshes.
                    filterPopup?.dismiss()
                    viewModel.filterType = info.id
                    viewModel.refresh()
                }
            })
        } else {
            filterPopup?.beforeShow()
        }
        filterPopup?.show()
    }

    override fun onNoMoreData() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onError(message: String?) {
        // Both indicators end as failed, since the failed call may have been a refresh or a
        // load-more.
        viewDataBinding.refreshLayout.finishRefresh(false)
        viewDataBinding.refreshLayout.finishLoadMore(false)
    }

    override fun onDataLoaded(viewModels: List<BaseInfoBinder>, refresh: Boolean) {
        // When refresh is true, the new list replaces the old one and the header ends. When it is
        // false, the page is appended and the footer ends.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FolderUpdateEvent) {
        // Folder ids of zero or below are ignored. Every ItemInfo in the adapter whose folderId
        // matches gets the event's data written to its dataField, so all copies of one folder are
        // updated.
        if (event.folderId() > 0) {
            val targetList = adapter.data.filter { it is ItemInfo && it.folderId() == event.folderId() }
            targetList.forEach {
                if (it is ItemInfo) {
                    it.dataField().value = event.data()
                }
            }
        }
    }

    override fun loadData() {
        // Reload requests go through refresh, and the helper is not notified.
        viewModel.refresh()
    }
}

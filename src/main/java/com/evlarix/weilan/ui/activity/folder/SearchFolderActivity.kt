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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseInfoBinder
import unnamed.FolderAdapter
import unnamed.FolderListViewModer
import unnamed.FolderUpdateEvent
import unnamed.FormFieldBindingBase
import unnamed.ItemInfo
import unnamed.ListPageView
import unnamed.e90
import unnamed.nd
import unnamed.p90
import unnamed.r90

@Route(path = "/work/search_folder")
class SearchFolderActivity :
    MvvmBase2Activity<FormFieldBindingBase, FolderListViewModer>(),
    ListPageView {

    private var pendingSearch: Boolean = true
    private var focusRequested: Boolean = true

    private val adapterLazy: Lazy<FolderAdapter> = lazy { FolderAdapter(helper) }

    val adapter: FolderAdapter get() = adapterLazy.value

    private var filterPopup: SearchFolderFilterPopup? = null

    override fun getLayoutId(): Int = 2131492934

    override fun getVariableId(): Int = 1

    override fun getPageName(): String = "app_folder_search"

    override fun createViewModel(): FolderListViewModer =
        ViewModelProvider(this).get(FolderListViewModer::class.java)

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
        viewModel.changeFolderType(1)
    }

    fun initStatusBar() {
        ImmersionBar.with(this)
            .barColor(2131099797)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun onContentReady() {
        super.onContentReady()
        if (focusRequested) {
            focusRequested = false
            viewDataBinding.searchInput.requestFocus()
            KeyboardUtils.showSoftInput(viewDataBinding.searchInput)
        }
    }

    fun initViews() {
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerView.adapter = adapter
        adapter.y().v(false)
        viewDataBinding.refreshLayout.apply {
            M(ClassicsHeader(context))
            K(ClassicsFooter(context))
            J(object : r90 {
                override fun d(it: e90) {
                    helper.onRefresh()
                    viewModel.onLoadMore()
                }
            })
            I(object : p90 {
                override fun b(it: e90) {
                    helper.onLoadMore(viewModel.currentPage())
                    viewModel.onRefresh()
                }
            })
        }
        viewDataBinding.backButton.setOnClickListener {
            finish()
        }
        viewDataBinding.filterButton.setOnClickListener {
            toggleFilterPopup()
        }
        viewModel.searchKeyword.f(this, object : nd<String> {
            override fun d(t: String?) {
                // 首次回调不触发重新加载
                if (pendingSearch) {
                    pendingSearch = false
                } else {
                    viewModel.onLoadMore()
                }
            }
        }
        )

        viewDataBinding.typeGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbHot -> {
                    viewModel.setFolderType(2)
                    viewModel.onLoadMore()
                }
                R.id.rbPersonal -> {
                    viewModel.setFolderType(1)
                    viewModel.onLoadMore()
                }
            }
        }
    }

    private fun toggleFilterPopup() {
        if (filterPopup == null) {
            val builder = XPopup.Builder(this)
            builder.g(viewDataBinding.filterAnchor)
            val popup = SearchFolderFilterPopup(this, createFilterTags())
            builder.asCustom(popup)
            filterPopup = popup
            popup.setListener(object : SearchFolderFilterPopup.OnFilterSelectedListener {
                override fun onFilterSelected(info: FilterTagInfo?) {
                    if (info == null) {
                        return
                    }
                    filterPopup?.v()
                    viewModel.setFilterType(info.id)
                    viewModel.onLoadMore()
                }
            })
        } else {
            filterPopup?.M()
        }
        filterPopup?.I()
    }

    override fun onNoMoreData() {
        viewDataBinding.refreshLayout.u()
    }

    override fun showError(message: String) {
        viewDataBinding.refreshLayout.t(false)
    }

    override fun onDataLoaded(viewModels: List<BaseInfoBinder>, refresh: Boolean) {
        if (refresh) {
            adapter.P(viewModels)
            onContentReady()
            viewDataBinding.refreshLayout.x(true)
        } else {
            adapter.e(viewModels)
            onContentReady()
            viewDataBinding.refreshLayout.t(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FolderUpdateEvent) {
        if (event.folderId() > 0) {
            val targetList = adapter.q().filter { it is ItemInfo && it.folderId() == event.folderId() }
            targetList.forEach {
                if (it is ItemInfo) {
                    it.dataField().f(event.data())
                }
            }
        }
    }

    override fun loadData() {
        viewModel.onLoadMore()
    }
}

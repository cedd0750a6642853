package com.evlarix.weilan.ui.activity.folder

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import unnamed.ActivityFolderHotShareListBinding
import unnamed.BaseInfoBinder
import unnamed.FolderAdapter
import unnamed.FolderHotShareListViewModel
import unnamed.ListPageView
import unnamed.TitleBarStyle
import unnamed.e90
import unnamed.p90
import unnamed.r90

@Route(path = "/work/folder_hot_share")
class FolderHotShareListActivity :
    MvvmBase2Activity<ActivityFolderHotShareListBinding, FolderHotShareListViewModel>(),
    ListPageView {

    private val adapterLazy: Lazy<FolderAdapter> = lazy { FolderAdapter(helper, true) }

    val adapter: FolderAdapter get() = adapterLazy.value

    override fun getLayoutId(): Int = 2131492922

    override fun getVariableId(): Int = 1

    override fun getPageName(): String = "app_folder_hot_share"

    override fun createViewModel(): FolderHotShareListViewModel =
        ViewModelProvider(this).get(FolderHotShareListViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .barColor(2131099797)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        showBackTitle(getString(2131689678), TitleBarStyle.BACK)

        initViews()
    }

    fun initViews() {
        viewDataBinding.recyclerviewList.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerviewList.adapter = adapter
        adapter.y().v(false)
        viewDataBinding.refreshLayout.M(ClassicsHeader(this))
        viewDataBinding.refreshLayout.K(ClassicsFooter(this))
        viewDataBinding.refreshLayout.J(object : r90 {
            override fun d(it: e90) {
                helper.onRefresh()
                viewModel.refresh()
            }
        })

        viewDataBinding.refreshLayout.I(object : p90 {
            override fun b(it: e90) {
                helper.onLoadMore(viewModel.currentPage())
                viewModel.loadMore()
            }
        })
        showContent()

        viewModel.firstLoad()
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

    override fun onDataError(message: String?) {
        super.onDataError(message)
        viewDataBinding.refreshLayout.v()
        viewDataBinding.refreshLayout.q()
    }

    override fun loadData() {
        viewModel.refresh()
    }
}

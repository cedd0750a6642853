package com.evlarix.weilan.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseInfoBinder
import unnamed.ClueCustomerListViewModel
import unnamed.CustomerChangedEvent
import unnamed.CustomerClueAdapter
import unnamed.CustomerListView
import unnamed.CustomerSetEvent
import unnamed.TitleBarStyle
import unnamed.ToastUtils

/** The clues or customers created today, newest first, as rows of CustomerClueAdapter. */
abstract class BaseTodayAddListActivity<B : ViewDataBinding> : MvvmBase2Activity<B, ClueCustomerListViewModel>(), CustomerListView {
    private val adapter by lazy { CustomerClueAdapter(this, helper) }

    /** 0 clues, 1 customers. */
    abstract fun listType(): Int

    abstract fun pageTitle(): String

    abstract fun refreshLayout(): SmartRefreshLayout

    abstract fun recyclerView(): RecyclerView

    abstract fun countText(): TextView

    override fun getVariableId(): Int = 0

    override fun createViewModel(): ClueCustomerListViewModel {
        val model = ViewModelProvider(this)[ClueCustomerListViewModel::class.java]
        model.init(listType(), true)
        return model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBackTitle(pageTitle(), TitleBarStyle.BACK)
        recyclerView().layoutManager = LinearLayoutManager(this)
        recyclerView().adapter = adapter
        refreshLayout().setRefreshHeader(ClassicsHeader(this))
        refreshLayout().setRefreshFooter(ClassicsFooter(this))
        refreshLayout().setOnRefreshListener {
            helper.onRefresh()
            viewModel.refresh()
        }
        refreshLayout().setOnLoadMoreListener {
            helper.onLoadMore(viewModel.currentPage() + 1)
            viewModel.loadMore()
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    override fun onDataLoaded(items: MutableList<BaseInfoBinder>, isRefresh: Boolean) {
        if (isRefresh) {
            adapter.setList(items)
            refreshLayout().finishRefresh(true)
        } else {
            adapter.addData(items)
        }
        refreshLayout().finishLoadMore()
    }

    override fun onNoMoreData() {
        refreshLayout().finishLoadMoreWithNoMoreData()
    }

    override fun onCountLoaded(allCount: Int, todayCount: Int) {
        countText().text = "今日新增${todayCount}条"
    }

    override fun onRequestError(message: String?) {
        refreshLayout().finishRefresh(false)
        refreshLayout().finishLoadMore(false)
        ToastUtils.show(message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerChanged(event: CustomerChangedEvent) {
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerSet(event: CustomerSetEvent) {
        viewModel.refresh()
    }
}

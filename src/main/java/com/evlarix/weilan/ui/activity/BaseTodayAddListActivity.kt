/*
 * Shared base for the two today-added list pages; subclasses only choose the list type, title and
 * views. The view model is initialized with listType() inside the base onCreate, before the first
 * loadData refresh. CustomerListPage then wires up the refresh layout, list and count text, and
 * every CustomerListView callback is passed straight to it. The list refreshes on the first load
 * and whenever a CustomerChangedEvent or CustomerSetEvent arrives on the main thread. Because this
 * class has public @Subscribe methods, the base class registers it with EventBus.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseInfoBinder
import unnamed.ClueCustomerListViewModel
import unnamed.CustomerChangedEvent
import unnamed.CustomerListPage
import unnamed.CustomerListView
import unnamed.CustomerSetEvent
import unnamed.TitleBarStyle

/** 今日新增的线索或客户，新的在前 */
abstract class BaseTodayAddListActivity<B : ViewDataBinding> : MvvmBase2Activity<B, ClueCustomerListViewModel>(), CustomerListView {
    private lateinit var page: CustomerListPage

    /** 0 线索，1 客户 */
    abstract fun listType(): Int

    abstract fun pageTitle(): String

    abstract fun refreshLayout(): SmartRefreshLayout

    abstract fun recyclerView(): RecyclerView

    abstract fun countText(): TextView

    override fun getVariableId(): Int = 0

    override fun createViewModel(): ClueCustomerListViewModel {
        val model = ViewModelProvider(this)[ClueCustomerListViewModel::class.java]
        // Runs from the base onCreate, before loadData, so the list type is set before the first
        // refresh.
        model.init(listType(), true)
        return model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // refreshLayout(), recyclerView() and countText() read the binding, so they are valid only
        // after super.onCreate.
        super.onCreate(savedInstanceState)
        showBackTitle(pageTitle(), TitleBarStyle.BACK)
        // The label ignores the total and shows today's count. For example, 5 gives 今日新增5条.
        page = CustomerListPage(this, helper, refreshLayout(), countText()) { _, today -> "今日新增${today}条" }
        page.setUp(recyclerView(), viewModel)
    }

    override fun loadData() {
        viewModel.refresh()
    }

    override fun onDataLoaded(items: MutableList<BaseInfoBinder>, isRefresh: Boolean) = page.onDataLoaded(items, isRefresh)

    override fun onNoMoreData() = page.onNoMoreData()

    override fun onCountLoaded(allCount: Int, todayCount: Int) = page.onCountLoaded(allCount, todayCount)

    override fun onRequestError(message: String?) = page.onRequestError(message)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerChanged(event: CustomerChangedEvent) {
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerSet(event: CustomerSetEvent) {
        viewModel.refresh()
    }
}

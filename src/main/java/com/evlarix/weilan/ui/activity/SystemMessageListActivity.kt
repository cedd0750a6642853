/*
 * Shows a paged list of system messages of one type, chosen by the "key_msg_type" intent extra,
 * inside a pull-to-refresh layout. Pulling down resets helper and refreshes the view model.
 * Pulling up gives helper the view model's current page and loads more. Results come back through
 * the MessageView callbacks, which replace or append the adapter's items and then close the
 * matching indicator. The same type code selects the title and the page name.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import unnamed.BaseInfoBinder
import unnamed.MessageAdapter
import unnamed.MessageView
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.ActivitySystemMessageListLayoutBinding
import unnamed.SystemMessageListViewModel
import unnamed.TitleBarStyle
import androidx.lifecycle.ViewModelProvider

@Route(path = "/message/system_message_list")
class SystemMessageListActivity :
    MvvmBase2Activity<ActivitySystemMessageListLayoutBinding, SystemMessageListViewModel>(),
    MessageView {

    override fun getVariableId(): Int = 1

    /**
     * Types 1, 2 and 3 have page names; any other value gives an empty string.
     */
    override fun getPageName(): String {
        return when (messageType) {
            1 -> "app_message_task_remind"
            2 -> "app_message_customer_relations"
            3 -> "app_message_weekly"
            else -> ""
        }
    }

    /**
     * Message type code; 2 is kept when the launching intent carries no "key_msg_type" extra.
     */
    private var messageType: Int = 2

    override fun getLayoutId(): Int {
        return R.layout.activity_system_message_list_layout
    }

    /**
     * 数据加载
     */
    override fun loadData() {
        viewModel.refresh()
    }

    override fun createViewModel(): SystemMessageListViewModel {
        return ViewModelProvider(this).get(SystemMessageListViewModel::class.java)
    }

    /**
     * 适配器
     */
    private val adapter by lazy { MessageAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .barColor(R.color.color_f5f6f9)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        messageType =
            intent.getIntExtra("key_msg_type", messageType)
        // A type outside 1 to 3 sets no title.
        when (messageType) {
            2 -> {
                showBackTitle(getString(R.string.system_msg_list_client_relation),TitleBarStyle.BACK)
            }
            1 -> {
                showBackTitle(getString(R.string.system_msg_list_task_remind),TitleBarStyle.BACK)
            }
            3 -> {
                showBackTitle(getString(R.string.common_weekly_report),TitleBarStyle.BACK)
            }
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        viewDataBinding.recyclerviewClueList.layoutManager = LinearLayoutManager(this)
        viewDataBinding.recyclerviewClueList.adapter = this@SystemMessageListActivity.adapter
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        viewDataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        viewDataBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // helper is reset before the view model refreshes, so its paging state does not
                // carry over from the previous list.
                helper.reset()
                viewModel.refresh()
            }
        })
        viewDataBinding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // helper takes the view model's current page before loadMore asks for further
                // data.
                helper.setPage(viewModel.getCurrentPage())
                viewModel.loadMore()
            }
        })
        showContent()
        // The type is handed to the view model only after the list, adapter and both listeners are
        // set up.
        viewModel.setMessageType(messageType)
    }

    /**
     * Stops the load-more spinner and marks that no further pages exist, so pulling up no longer
     * triggers loading.
     */
    override fun onNoMoreData() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * A refresh replaces the adapter's items, while a load-more result is appended after them.
     * Each branch hides the loading view and closes only the indicator that started the request.
     */
    override fun onDataLoaded(viewModels: List<BaseInfoBinder>, isRefresh: Boolean) {
        if (isRefresh) {
            adapter.setList(viewModels)
            hideLoading()
            viewDataBinding.refreshLayout.finishRefresh(true)
        } else {
            adapter.addData(viewModels)
            hideLoading()
            viewDataBinding.refreshLayout.finishLoadMore(true)
        }
    }

    /**
     * Only the load-more indicator is closed, marked as failed; items already shown stay in place.
     */
    override fun onLoadMoreFailure(message: String) {
        viewDataBinding.refreshLayout.finishLoadMore(false)
    }

    override fun showFailure(errorMessage: String) {
        super.showFailure(errorMessage)
        // Both indicators are finished because the failure may come from either a refresh or a
        // load-more request.
        viewDataBinding.refreshLayout.finishRefresh()
        viewDataBinding.refreshLayout.finishLoadMore()
    }
}

/*
 * Shows a paged, pull-to-refresh list of work tasks for the date passed in the launching intent.
 * onCreate reads that date, sets up the list and the refresh layout, and hands the date to
 * viewModel.start. The refresh listener resets the shared helper and reloads, and load-more gives
 * the helper the current page before fetching more. Results come back through the WorkTaskListView
 * callbacks, which fill the adapter and close the header or footer.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import unnamed.BaseInfoBinder
import unnamed.TitleBarStyle
import unnamed.WorkTaskAdapter
import unnamed.WorkTaskListView
import unnamed.RefreshListBinding2
import unnamed.WorkTaskTodayViewModel

@Route(path = "/work/task_today")
class WorkTaskToadyActivity :
    MvvmBase2Activity<RefreshListBinding2, WorkTaskTodayViewModel>(),
    WorkTaskListView {
    /**
     * Holds the date string from the intent and stays empty only until onCreate reads it.
     */
    private var taskDateTime: String = ""
    private val adapter by lazy { WorkTaskAdapter(helper) }
    override fun getLayoutId(): Int {
        return R.layout.activity_task_today_layout
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getPageName(): String {
        return "app_work_task_today"
    }

    override fun createViewModel(): WorkTaskTodayViewModel {
        return ViewModelProvider(this)[WorkTaskTodayViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required: if the intent lacks key_msg_task_date_time, the !! throws and the
        // activity fails to start.
        taskDateTime = intent.getStringExtra("key_msg_task_date_time")!!
        showBackTitle("今日待办", TitleBarStyle.BACK)
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.tepTheme)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.tepTheme)
            .autoDarkModeEnable(true)
            .init()
        viewDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WorkTaskToadyActivity.adapter
        }
        viewDataBinding.refreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            // Unlike the history screen, this screen never disables or re-enables load-more.
            setOnRefreshListener {
                helper.reset()
                viewModel.refresh()
            }
            setOnLoadMoreListener {
                helper.onLoadMore(viewModel.getPage())
                viewModel.loadMore()
            }
        }
        showContent()
        // The date reaches the view model only through start, because refresh and loadMore take no
        // date.
        viewModel.start(taskDateTime)
    }

    override fun loadData() {
        viewModel.refresh()
    }

    /**
     * A refresh replaces the list and closes the header, while a later page is appended and closes
     * the footer.
     */
    override fun onDataLoaded(viewModels: List<BaseInfoBinder>, isRefresh: Boolean) {
        if (isRefresh) {
            this.adapter.setItems(viewModels)
            viewDataBinding.refreshLayout.finishRefresh(true)
        } else {
            this.adapter.addItems(viewModels)
            viewDataBinding.refreshLayout.finishLoadMore(true)
        }
    }

    override fun onNoMoreData() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onLoadMoreFailed(message: String) {
        viewDataBinding.refreshLayout.finishLoadMore(false)
    }

    /**
     * After the base handling, it closes both indicators, whichever one was active.
     */
    override fun onRequestFinished(message: String?) {
        super.onRequestFinished(message)
        viewDataBinding.refreshLayout.finishRefresh()
        viewDataBinding.refreshLayout.finishLoadMore()
    }
}

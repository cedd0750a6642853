/*
 * Pages through the tasks created on one day. start stores the date and loads page 1, loadMore
 * asks for the page after the last one shown, and showPage turns each result into calls on the
 * view. page changes only after page 1 or a non-empty later page loads, so a failed or empty
 * load-more asks for the same page number again.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.workbench.WorkTaskInfo
import kotlinx.coroutines.launch

/** 今日任务：[start] 传入当天在推广的任务，分页 */
class WorkTaskTodayViewModel : BaseViewModel<WorkTaskListView, WorkbenchModel>() {
    private var dateTime: String? = null
    private var page = 1

    init {
        repository = WorkbenchModel()
    }

    /** 日期为 yyyy-MM-dd；调用后才加载 */
    fun start(dateTime: String) {
        this.dateTime = dateTime
        refresh()
    }

    fun getPage(): Int = page

    override fun refresh() {
        load(1)
    }

    fun loadMore() {
        load(page + 1)
    }

    private fun load(pageNum: Int) {
        // Until start sets a date, refresh and loadMore do nothing.
        val day = dateTime ?: return
        viewModelScope.launch {
            val result = repository.getWorkTaskList(
                pageNum = pageNum, pageSize = PAGE_SIZE, timeCreateStart = day, timeCreateEnd = day
            )
            showPage(view, result, pageNum) { page = it }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}

/** 一页任务交给页面：第 1 页替换列表，否则追加；全部加载完时通知 */
internal fun showPage(
    view: WorkTaskListView,
    result: RequestResult<com.evlarix.weilan.bean.ResultBaseListBean<WorkTaskInfo>>,
    pageNum: Int,
    onPage: (Int) -> Unit
) {
    when (result) {
        is RequestResult.Success -> {
            val bean = result.data
            val items = bean.convertListToBaseVms(ItemModel::class.java)
            // A missing pager counts as the last page.
            val last = bean.pager?.isLastPage() ?: true
            if (pageNum == 1) {
                onPage(1)
                view.onDataLoaded(items, true)
                if (last) view.onRefreshSucceeded()
            } else if (items.isEmpty()) {
                view.onNoMoreData()
            } else {
                onPage(pageNum)
                view.onDataLoaded(items, false)
                if (last) view.onNoMoreData()
            }
        }
        is RequestResult.Error -> {
            // Only load-more failures reach onLoadMoreFailed, but every error still shows its
            // message and ends the request.
            if (pageNum > 1) view.onLoadMoreFailed(result.message)
            view.showMessage(result.message)
            view.onRequestFinished(result.message)
        }
    }
}

package unnamed

import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.workbench.WorkTaskInfo
import kotlinx.coroutines.launch

/** Today's tasks: the tasks in promotion on the day given to [start], page by page. */
class WorkTaskTodayViewModel : BaseViewModel<WorkTaskListView, WorkbenchModel>() {
    private var dateTime: String? = null
    private var page = 1

    init {
        repository = WorkbenchModel()
    }

    /** Shows the tasks of the day (yyyy-MM-dd); nothing loads before. */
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

/** Hands a page of tasks to the screen: replaces the list on page 1, else adds to it, and says when it is complete. */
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
            val last = bean.pager?.isLastPage() ?: true
            if (pageNum == 1) {
                onPage(1)
                view.onDataLoaded(items, true)
                if (last) view.onRefreshSucceeded()
            } else if (items.isEmpty()) {
                view.onLoadMoreStarted()
            } else {
                onPage(pageNum)
                view.onDataLoaded(items, false)
                if (last) view.onLoadMoreStarted()
            }
        }
        is RequestResult.Error -> {
            if (pageNum > 1) view.onLoadMoreFailed(result.message)
            view.showMessage(result.message)
            view.onRequestFinished(result.message)
        }
    }
}

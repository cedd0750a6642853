package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The task history: every task, filtered by status, type and promotion dates, page by page. */
class WorkTaskHistoryViewModel : BaseViewModel<WorkTaskListView, WorkbenchModel>() {
    private var started = false
    private var page = 1
    private var status = -1
    private var type = 0
    private var startDate = ""
    private var endDate = ""

    init {
        repository = WorkbenchModel()
    }

    /** Shows the list; nothing loads before. */
    fun start() {
        started = true
        refresh()
    }

    /** -1 all, 0 not reached, 1 reached. */
    fun setStatus(status: Int) {
        this.status = status
    }

    /** 0 all, else the promotion type. */
    fun setType(type: Int) {
        this.type = type
    }

    /** yyyy-MM-dd, empty for no bound. */
    fun setStartDate(startDate: String) {
        this.startDate = startDate
    }

    fun setEndDate(endDate: String) {
        this.endDate = endDate
    }

    fun getPage(): Int = page

    override fun refresh() {
        load(1)
    }

    fun loadMore() {
        load(page + 1)
    }

    private fun load(pageNum: Int) {
        if (!started) return
        viewModelScope.launch {
            val result = repository.getWorkTaskList(
                taskType = type,
                pageNum = pageNum,
                pageSize = WorkTaskTodayViewModel.PAGE_SIZE,
                taskStatus = if (status < 0) null else status,
                timeCreateStart = startDate.ifEmpty { null },
                timeCreateEnd = endDate.ifEmpty { null }
            )
            showPage(view, result, pageNum) { page = it }
        }
    }
}

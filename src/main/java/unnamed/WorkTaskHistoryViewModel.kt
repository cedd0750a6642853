/*
 * Filtered history list. The setters store status, type and date range without loading, so a
 * change takes effect on the next refresh. Nothing loads until start. Each load sends pageNum with
 * WorkTaskTodayViewModel's page size and hands the result to showPage together with a setter for
 * page.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 历史任务：按状态、类型、推广日期筛选，分页 */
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

    /** 调用后才加载 */
    fun start() {
        started = true
        refresh()
    }

    /** -1 全部，0 未达成，1 已达成 */
    fun setStatus(status: Int) {
        this.status = status
    }

    /** 0 全部，其他为推广类型 */
    fun setType(type: Int) {
        this.type = type
    }

    /** yyyy-MM-dd，空为不限 */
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
        // Before start, refresh and loadMore return without a request.
        if (!started) return
        viewModelScope.launch {
            // A negative status and empty dates become null, meaning no filter for that field.
            val result = repository.getWorkTaskList(
                taskType = type,
                pageNum = pageNum,
                pageSize = WorkTaskTodayViewModel.PAGE_SIZE,
                taskStatus = if (status < 0) null else status,
                timeCreateStart = startDate.ifEmpty { null },
                timeCreateEnd = endDate.ifEmpty { null }
            )
            // page changes only through this callback.
            showPage(view, result, pageNum) { page = it }
        }
    }
}

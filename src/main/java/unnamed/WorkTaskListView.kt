/*
 * Callbacks that a paged task list receives from its ViewModel; onRefreshSucceeded has an empty
 * default, so a page may leave it out.
 */
package unnamed

/** 任务列表页（今日任务、历史任务） */
interface WorkTaskListView : IBaseView {
    fun onDataLoaded(viewModels: List<BaseInfoBinder>, isRefresh: Boolean)

    /** 没有更多任务，列表已全部加载 */
    fun onNoMoreData()

    fun onLoadMoreFailed(message: String)

    /** 第一页已包含全部任务 */
    fun onRefreshSucceeded() {}

    /** 请求结束（数据或出错之后） */
    fun onRequestFinished(message: String?)
}

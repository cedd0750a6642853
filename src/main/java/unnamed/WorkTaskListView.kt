package unnamed

/** The task list screens (today's tasks, task history). */
interface WorkTaskListView : IBaseView {
    fun onDataLoaded(viewModels: List<BaseInfoBinder>, isRefresh: Boolean)

    /** Loading more found no further task: the list is complete. */
    fun onLoadMoreStarted()

    fun onLoadMoreFailed(message: String)

    /** The first page came and holds every task. */
    fun onRefreshSucceeded() {}

    /** The request ended (after its data or its error). */
    fun onRequestFinished(message: String?)
}

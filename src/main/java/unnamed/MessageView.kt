/*
 * Callbacks for a paged message list: page results, end of data and failures.
 */
package unnamed

/** 单个分类的消息列表；showFailure 由基类 Activity 实现 */
interface MessageView {
    fun onDataLoaded(viewModels: List<BaseInfoBinder>, isRefresh: Boolean)

    fun onNoMoreData()

    fun onLoadMoreFailure(message: String)

    fun showFailure(s: String)
}

/*
 * Contract for paged list pages that fetch on first display: a load entry point, a cache reset,
 * and result callbacks for the first and later pages.
 */
package unnamed

/** 首次显示时才加载的分页列表页 */
interface LazyLoadable {
    fun onLazyLoad()

    fun clearCache()

    /** 第一页替换列表，之后的追加 */
    fun onDataLoaded(viewModels: MutableList<BaseInfoBinder>, isRefresh: Boolean)

    /** 没有下一页 */
    fun onLoadMoreFinished()

    /** 第一页加载失败 */
    fun onLoadError(message: String?)

    /** 加载更多失败 */
    fun onRequestFailed(error: String?)
}

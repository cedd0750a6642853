/*
 * View callbacks for a paged clue or customer list with a count header.
 */
package unnamed

interface CustomerListView : IBaseView {
    /** 首页替换列表，后续页追加 */
    fun onDataLoaded(items: MutableList<BaseInfoBinder>, isRefresh: Boolean)

    fun onNoMoreData()

    /** 筛选结果总数及今日新增 */
    fun onCountLoaded(allCount: Int, todayCount: Int)
}

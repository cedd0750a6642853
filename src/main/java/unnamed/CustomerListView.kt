package unnamed

/** A clue or customer list page: what its view model tells it as pages arrive. */
interface CustomerListView : IBaseView {
    /** A page arrived: the first one replaces the list, later ones add to it. */
    fun onDataLoaded(items: MutableList<BaseInfoBinder>, isRefresh: Boolean)

    /** There is no further page. */
    fun onNoMoreData()

    /** How many the filters find, all and new today. */
    fun onCountLoaded(allCount: Int, todayCount: Int)
}

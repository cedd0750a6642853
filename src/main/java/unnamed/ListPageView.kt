package unnamed

/** A screen that shows one paged list: the view model hands it each page and tells it how loading ended. */
interface ListPageView : IBaseView {
    /** A page of items: the first one (replacing the list) when [isRefresh], else the next one. */
    fun onDataLoaded(viewModels: List<BaseInfoBinder>, isRefresh: Boolean)

    /** The last page has been shown. */
    fun onNoMoreData()

    /** A load failed (on activities the base activity's onError answers it). */
    fun onError(message: String?)

    /** The first page came back empty. */
    fun onEmptyData() {}
}

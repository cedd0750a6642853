package unnamed

/** A paged list page that loads when it is first shown: what its view model tells it as pages arrive. */
interface LazyLoadable {
    fun onLazyLoad()

    fun clearCache()

    /** A page arrived: the first one replaces the list, later ones add to it. */
    fun onDataLoaded(viewModels: MutableList<BaseInfoBinder>, isRefresh: Boolean)

    /** There is no further page. */
    fun onLoadMoreFinished()

    /** The first page could not be loaded. */
    fun onLoadError(message: String?)

    /** A further page could not be loaded. */
    fun onRequestFailed(error: String?)
}

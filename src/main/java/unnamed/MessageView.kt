package unnamed

/** The message list of one category: pages of messages, and how loading ended (showFailure: the base activity). */
interface MessageView {
    fun onDataLoaded(viewModels: List<BaseInfoBinder>, isRefresh: Boolean)

    fun onNoMoreData()

    fun onLoadMoreFailure(message: String)

    fun showFailure(s: String)
}

package unnamed

interface ListPageView : IBaseView {
    /** [isRefresh] 时为第一页（替换列表），否则为下一页 */
    fun onDataLoaded(viewModels: List<BaseInfoBinder>, isRefresh: Boolean)

    fun onNoMoreData()

    /** 加载失败（Activity 上由基类 onError 处理） */
    fun onError(message: String?)

    /** 第一页为空 */
    fun onEmptyData() {}
}

package unnamed

/** 空列表占位行 */
class LoadMoreItem : BaseInfoBinder()

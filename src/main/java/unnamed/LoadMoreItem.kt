package unnamed

/** The row of an empty list (its first page held nothing). */
class LoadMoreItem : BaseInfoBinder()

package unnamed

/** 主页底部标签栏显示（true）或隐藏（false） */
class TabVisibilityEvent(val value: Boolean)

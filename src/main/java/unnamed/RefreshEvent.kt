package unnamed

/** 通知展示用户数据的页面重新加载 */
class RefreshEvent

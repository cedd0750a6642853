package unnamed

/** 登录用户资料已变，展示它的页面重新加载 */
class UserInfoRefreshEvent

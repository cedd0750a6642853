package unnamed

/** 个人中心的页面接口 */
typealias CenterModel = IBaseView

package unnamed

/** 数据看板的页面接口（DataViewModel 的 view） */
typealias DataBinding = IBaseView

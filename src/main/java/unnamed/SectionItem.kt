package unnamed

/** 素材库分组：一种素材类型及其数量 */
class SectionItem(val type: Int, val title: String, val subtitle: String, val caption: String)

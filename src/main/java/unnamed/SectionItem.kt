package unnamed

/** A headed section of the material library: one material type with its count. */
class SectionItem(val type: Int, val title: String, val subtitle: String, val caption: String)

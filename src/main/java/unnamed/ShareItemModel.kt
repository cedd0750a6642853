package unnamed

/** A page to share as a link: its address, title, description and cover. */
class ShareItemModel(
    val url: String,
    val title: String,
    val description: String,
    val coverUrl: String
) : BaseInfoBinder() {
    /** Records a share of the page (fp: 2 WeChat). */
    fun logShareEvent(logBean: LogReporter, fp: Int) {
        logBean.setLogParams(102, 0, 0, 0, fp)
    }
}

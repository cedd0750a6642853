/*
 * A shared item's link, texts and cover; a share is recorded on a LogBean with fixed parameters
 * plus the given fp.
 */
package unnamed

class ShareItemModel(
    val url: String,
    val title: String,
    val description: String,
    val coverUrl: String
) : BaseInfoBinder() {
    /** 记录分享（fp：2 微信） */
    fun logShareEvent(logBean: LogBean, fp: Int) {
        logBean.setLogParams(102, 0, 0, 0, fp)
    }
}

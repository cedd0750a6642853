/*
 * Adapts a MessageItemInfo for a message row. content falls back to description, and isRead is
 * true only when the flag is 1. time is taken in seconds, multiplied by 1000 and formatted as
 * "yyyy-MM-dd HH:mm".
 */
package unnamed

import com.blankj.utilcode.util.TimeUtils
import com.evlarix.weilan.bean.message.MessageItemInfo

class MessageItem : BaseInfoBinder() {
    var messageId = 0
        private set
    var title = ""
        private set
    var content = ""
        private set
    var scheme = ""
        private set
    var time = ""
        private set
    var isRead = false

    override fun bind(dm: CardInfo?): BaseInfoBinder {
        if (dm is MessageItemInfo) {
            messageId = dm.messageId ?: 0
            title = dm.title.orEmpty()
            content = dm.content ?: dm.description.orEmpty()
            scheme = dm.scheme.orEmpty()
            isRead = dm.isRead == 1
            // sendTime wins whenever it is non-null, even when it is 0. A value of 0 gives an
            // empty time rather than falling back to createTime.
            val seconds = dm.sendTime ?: dm.createTime ?: 0L
            time = if (seconds == 0L) "" else TimeUtils.millis2String(seconds * 1000, "yyyy-MM-dd HH:mm")
        }
        return this
    }
}

/*
 * Holds the display fields for one message-group row, copied from a MessageGroupInfo card, and
 * derives an icon, an unread badge text and a time label from them. bind and fillFrom both return
 * this same instance. A null card, or any other CardInfo type, leaves the earlier values
 * untouched. The setters are private, so these fields change only through fillFrom.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.message.MessageGroupInfo
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import java.util.Calendar

class MessageGroupItem : BaseInfoBinder() {

    var type = 0
        private set
    var unreadCount = 0
        private set
    var name = ""
        private set
    var description = ""
        private set
    var time = ""
        private set

    override fun bind(info: CardInfo?): BaseInfoBinder {
        fillFrom(info)
        return this
    }

    fun fillFrom(info: CardInfo?): unnamed.MessageGroupItem {
        if (info == null) return this
        if (info is MessageGroupInfo) {
            name = info.name.orEmpty()
            type = info.type ?: 0
            description = info.description.orEmpty()
            unreadCount = info.unReadCount ?: 0
            // The source time is in seconds, so it is multiplied by 1000 to get milliseconds. A
            // missing time becomes 0, which formatTime turns into an empty label.
            time = formatTime((info.time ?: 0L) * 1000)
        }
        return this
    }

    fun getIcon(): Drawable {
        // Types 1 and 2 each get their own drawable. Every other type, including the default 0,
        // gets the chat icon.
        return if (type == 1) {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_sys_notify)!!
        } else if (type == 2) {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_security_notify)!!
        } else {
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.icon_chat_notify)!!
        }
    }

    fun getUnreadText(): String {
        // Counts above 99 are capped in the text: 100 gives 99+, while 99 gives 99.
        return if (unreadCount > 99) "99+" else unreadCount.toString()
    }

    fun formatTime(timeMillis: Long): String {
        if (timeMillis == 0L) return ""
        val currentCalendar = Calendar.getInstance()
        val currentYear = currentCalendar.get(Calendar.YEAR)
        val currentDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR)
        // Today's year and day of year are read before this line, because the same calendar is
        // moved to the target time here.
        currentCalendar.timeInMillis = timeMillis
        val targetDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR)
        val targetYear = currentCalendar.get(Calendar.YEAR)
        return when {
            currentYear == targetYear && currentDayOfYear == targetDayOfYear -> {
                TimeUtils.millis2String(timeMillis, "HH:mm")
            }
            // The yesterday label is used only within the same year. For example, today being day
            // 40 and the target being day 39 gives it.
            currentYear == targetYear && currentDayOfYear - targetDayOfYear == 1 -> {
                "昨天"
            }
            currentYear == targetYear -> {
                "${currentCalendar.get(Calendar.MONTH) + 1}月${currentCalendar.get(Calendar.DAY_OF_MONTH)}日"
            }
            else -> {
                // Times from any other year show the full year, month and day.
                TimeUtils.millis2String(timeMillis, "yyyy/MM/dd")
            }
        }
    }
}

/*
 * Turns a CustomerFollowUpInfo into one display row. createTime is in seconds, so it is multiplied
 * by 1000 and formatted as "yyyy/MM/dd HH:mm" for title, and recordContent becomes subtitle.
 */
package unnamed

import com.blankj.utilcode.util.TimeUtils
import com.evlarix.weilan.bean.customer.CustomerFollowUpInfo

/** 跟进或成交记录：title 为时间，subtitle 为内容 */
class ItemHolder : BaseInfoBinder() {
    var title: String = ""

    var subtitle: String = ""

    override fun bind(dm: CardInfo?): BaseInfoBinder {
        // Any other card type leaves both fields unchanged.
        val info = dm as? CustomerFollowUpInfo ?: return this
        title = TimeUtils.millis2String((info.createTime ?: 0L) * 1000, "yyyy/MM/dd HH:mm")
        subtitle = info.recordContent ?: ""
        return this
    }
}

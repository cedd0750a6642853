package unnamed

import com.blankj.utilcode.util.TimeUtils
import com.evlarix.weilan.bean.customer.CustomerFollowUpInfo

/** One follow-up or deal record: its time (title) and what was written (subtitle). */
class ItemHolder : BaseInfoBinder() {
    var title: String = ""

    var subtitle: String = ""

    override fun bind(dm: CardInfo?): BaseInfoBinder {
        val info = dm as? CustomerFollowUpInfo ?: return this
        title = TimeUtils.millis2String((info.createTime ?: 0L) * 1000, "yyyy/MM/dd HH:mm")
        subtitle = info.recordContent ?: ""
        return this
    }
}

/*
 * Groups activity entries into days. groupByDay turns each CustomerNewsInfo into a ClueNewsItem
 * and starts a new ClueNewsGroup whenever an entry's local yyyy-MM-dd day differs from the
 * previous entry's. Each group keeps that day string as its key, exposes its entries through
 * items(), and turns the key into a label based on the current clock.
 */
package unnamed

import com.blankj.utilcode.util.TimeUtils
import com.evlarix.weilan.bean.customer.CustomerNewsInfo

/** 一天的动态 */
class ClueNewsGroup(private val key: String) : BaseInfoBinder() {
    private val news: MutableList<BaseInfoBinder> = ArrayList()

    /** 日期，yyyy-MM-dd */
    fun groupKey(): String = key

    fun items(): MutableList<BaseInfoBinder>? = news

    /** 今天、昨天或日期 */
    fun getDateLabel(): String {
        val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // Yesterday is taken as exactly 24 hours before now and formatted with the same pattern,
        // so the check below is plain string equality with the key.
        val yesterday = TimeUtils.millis2String(System.currentTimeMillis() - 24 * 3600 * 1000L, "yyyy-MM-dd")
        return when (key) {
            today -> "今天"
            yesterday -> "昨天"
            else -> key
        }
    }

    companion object {
        /** 保持原顺序，相邻同一天的归为一组 */
        fun groupByDay(list: List<CustomerNewsInfo>): MutableList<BaseInfoBinder> {
            val groups = mutableListOf<BaseInfoBinder>()
            // Example: entries on days A, A, B, A give three groups, [A, A], [B] and [A], because
            // a day is only merged with the entry just before it.
            var current: ClueNewsGroup? = null
            for (info in list) {
                // For a CustomerNewsInfo, bind returns this, so the cast holds and time is already
                // in milliseconds.
                val item = ClueNewsItem().bind(info) as ClueNewsItem
                val day = TimeUtils.millis2String(item.time, "yyyy-MM-dd")
                if (current == null || current.groupKey() != day) {
                    current = ClueNewsGroup(day)
                    groups.add(current)
                }
                // current is non-null here, because the branch above assigns it whenever it was
                // null.
                current.news.add(item)
            }
            return groups
        }
    }
}

class ClueNewsItem : BaseInfoBinder() {
    /**
     * Milliseconds since the epoch. bind multiplies the seconds value from the source by 1000.
     */
    var time: Long = 0

    var title: String = ""

    var content: String = ""

    var type: Int = 0

    /**
     * For null or any other CardInfo, the fields are left unchanged and this is still returned.
     */
    override fun bind(dm: CardInfo?): BaseInfoBinder {
        val info = dm as? CustomerNewsInfo ?: return this
        // Example: createTime 60 gives time 60000. A missing createTime gives 0.
        time = (info.createTime ?: 0L) * 1000
        title = info.title ?: ""
        content = info.recordContent ?: ""
        type = info.type ?: 0
        return this
    }

    /**
     * Hour and minute only. The day is shown by the group's label.
     */
    fun getTimeText(): String = TimeUtils.millis2String(time, "HH:mm")
}

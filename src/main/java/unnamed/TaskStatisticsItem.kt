/*
 * Display item for one statistics record: fillFrom copies view, leads and timing values from a
 * DataTaskStatisticsInfo, and bind delegates to it.
 */
package unnamed

import com.evlarix.weilan.bean.data.DataTaskStatisticsInfo

class TaskStatisticsItem : BaseInfoBinder() {
    var viewUv: Int = 0
    var leadsCnt: Int = 0
    var timing: String = ""
    override fun bind(dm: CardInfo?): BaseInfoBinder {
        return fillFrom(dm)
    }

    fun fillFrom(dm: CardInfo?): TaskStatisticsItem {
        // A null input or any other CardInfo type leaves the fields unchanged and returns this
        // same instance.
        if (dm == null) return this
        if (dm is DataTaskStatisticsInfo) {
            viewUv = dm.viewUv ?: 0
            leadsCnt = dm.leadsCnt ?: 0
            val customerCount = dm.customerCnt?.toInt() ?: 0
            val dealUserCnt = dm.dealUv?.toInt() ?: 0
            timing = dm.timing ?: ""
        }
        return this
    }
}

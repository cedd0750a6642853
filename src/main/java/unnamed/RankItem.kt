/*
 * bind copies the name and count from a DataContentStatisticsInfo, with nulls read as "" and 0.
 * Any other input leaves the old values and still returns this.
 */
package unnamed

import com.evlarix.weilan.bean.data.DataContentStatisticsInfo

/** 数据页内容饼图的一块：内容类型名称和浏览量 */
class RankItem : BaseInfoBinder() {
    var name: String = ""
    var num: Int = 0

    override fun bind(dm: CardInfo?): BaseInfoBinder {
        if (dm is DataContentStatisticsInfo) {
            name = dm.name ?: ""
            num = dm.num ?: 0
        }
        return this
    }
}

package unnamed

import com.evlarix.weilan.bean.data.DataContentStatisticsInfo

/** A slice of the dashboard's content pie: the content type's name and its views. */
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

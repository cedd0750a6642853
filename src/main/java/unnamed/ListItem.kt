/*
 * Copies the rank, title and unique-view count from a DataMaterialRankInfo, turning null fields
 * into 0 or "". Any other type leaves the values unchanged.
 */
package unnamed

import com.evlarix.weilan.bean.data.DataMaterialRankInfo

/** 数据看板的内容排行项 */
class ListItem : BaseInfoBinder() {
    var ranking: Int = 0
    var title: String = ""
    var viewUv: Int = 0

    override fun bind(dm: CardInfo?): BaseInfoBinder {
        if (dm is DataMaterialRankInfo) {
            ranking = dm.ranking ?: 0
            title = dm.title ?: ""
            viewUv = dm.viewUv ?: 0
        }
        return this
    }
}

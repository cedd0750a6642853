/*
 * fillFrom turns a rank bean into display strings. Set rangeType before calling it, because every
 * value suffix depends on it.
 */
package unnamed

import com.evlarix.weilan.bean.data.DataUserRankBean
import com.evlarix.weilan.bean.data.DataUserRankInfo

/** 数据看板排行榜的展示数据 */
class BottomDataItem {
    /** 1 获客榜，2 积分榜 */
    var rangeType: Int = 1
    var rankText: String = ""
    var valueText: String = ""
    var diffText: String = ""
    var topText: String = ""
    var bottomText: String = ""

    fun fillFrom(bean: DataUserRankBean): BottomDataItem {
        val rank = bean.self?.rank ?: 0
        // A missing or non-positive rank shows as unranked.
        rankText = if (rank > 0) "第${rank}名" else "未上榜"
        valueText = valueOf(bean.self?.value)
        // Only rank 1 skips the gap text; an unranked user (0) still gets one.
        diffText = if (rank == 1) "已是第一名" else "距上一名还差${valueOf(bean.diff)}"
        topText = linesOf(bean.top)
        bottomText = linesOf(bean.bottom)
        return this
    }

    /**
     * Value 12 reads "12分" for type 2 and "12人" otherwise; null counts as 0.
     */
    private fun valueOf(value: Int?): String = "${value ?: 0}" + if (rangeType == 2) "分" else "人"

    private fun linesOf(list: List<DataUserRankInfo>?): String =
        list.orEmpty().joinToString("\n") { "${it.rank ?: 0}  ${it.nickName ?: ""}  ${valueOf(it.value)}" }
}

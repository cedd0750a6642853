package unnamed

import android.graphics.drawable.Drawable

/** 周报页数据（字段名沿用布局绑定的名字） */
class ShopStats(
    val shopName: String?,
    val fansCount: Int,
    val orderCount: Int,
    val saleTotalCount: Int,
    val icon: Drawable?,
    val joinDate: String?,
    val saleCount: Int,
    val refundCount: Int,
    val refundTotalCount: Int,
    val headImgUrl: String?
)

package unnamed

import android.graphics.drawable.Drawable

/** What the weekly report page shows (the fields keep the names its layout binds). */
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

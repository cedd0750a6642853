/*
 * Loads one weekly report by id and publishes it as ShopStats through a read-only LiveData.
 * loadWeeklyDetails runs the request in viewModelScope. On success it maps the response with
 * toStats and then shows content; on failure it passes the error message to the view's failure
 * state.
 */
package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.evlarix.weilan.bean.message.WeeklyDetailsInfo
import kotlinx.coroutines.launch

/** 周报详情 */
class ShopStatsViewModel : BaseViewModel<IBaseView, Any>() {
    private val item = MutableLiveData<ShopStats>()

    fun getItem(): LiveData<ShopStats> = item

    fun loadWeeklyDetails(id: Int) {
        viewModelScope.launch {
            when (val result = ApiClientHolder.instance.messageApi().getWeeklyDetails(id).await().result()) {
                is RequestResult.Success -> {
                    // Assigning value directly works because viewModelScope resumes on the main
                    // thread, and the data is set before showContent, so the page has it when it
                    // appears.
                    item.value = toStats(result.data)
                    view.showContent()
                }
                is RequestResult.Error -> view.showFailure(result.message)
            }
        }
    }

    /**
     * Missing counts become 0, and a missing lastTime leaves joinDate null instead of a prefix
     * with no date.
     */
    private fun toStats(info: WeeklyDetailsInfo): ShopStats = ShopStats(
        shopName = info.week,
        fansCount = info.leads ?: 0,
        orderCount = info.custom ?: 0,
        saleTotalCount = info.calls ?: 0,
        icon = qrCode(info.qrCode),
        joinDate = info.lastTime?.let { "统计截止 $it" },
        saleCount = info.wxChat ?: 0,
        refundCount = info.points ?: 0,
        refundTotalCount = info.rank ?: 0,
        headImgUrl = info.avatar
    )

    /** 二维码图片是 base64，可带 data: URL 前缀 */
    private fun qrCode(base64: String?): BitmapDrawable? {
        if (base64.isNullOrEmpty()) return null
        val bytes = try {
            // substringAfter returns the whole string when the marker is absent, so both plain
            // base64 and a value with a data: prefix decode.
            Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return null
        }
        // decodeByteArray returns null when the bytes are not an image, and then no icon is shown.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        return BitmapDrawable(Utils.getApp().resources, bitmap)
    }
}

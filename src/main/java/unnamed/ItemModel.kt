/*
 * Flattens one promotion task record into plain fields that a task card and its detail page read.
 * bind copies every value, replacing nulls with 0 or empty text, and derives the period text, the
 * target line and the progress flag. Progress, the result text and the status background are
 * worked out on each read from those fields.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.evlarix.base.base.BaseApplication
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.workbench.WorkTaskInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** 推广任务 */
class ItemModel : BaseInfoBinder() {
    var taskMaterialId = 0
        private set

    /** 任务素材 umid，推广时分享 */
    var materialId = 0
        private set

    /** 分享类别：1 图片，2 长图，3 文章，4 小程序，5 视频/文档 */
    var categoryId = 0
        private set

    /** 推广类型：1 视频，2 长图，3 文章，5 文档，9 海报 */
    var typeId = 0
        private set

    /**
     * Unlike the other fields, title and subtitle can be set from outside after bind.
     */
    var title = ""

    var subtitle = ""

    var avatarUrl = ""
        private set

    var schemeUrl: String? = null
        private set

    var total = 0
        private set

    var done = 0
        private set

    /** 1 已达成 */
    var statusType = 0
        private set

    /** 1 为获客任务：详情页显示排行和客户，否则显示规则 */
    var tabType = 0
        private set

    var rankCount = 0
        private set

    var customerCount = 0
        private set

    /** 奖励积分 */
    var count = 0
        private set

    var time = ""
        private set

    var tagText = ""
        private set

    /** 目标描述 */
    var address = ""
        private set

    /** 有目标时才显示进度 */
    var isPinned = false
        private set

    /**
     * Integer percent capped at 100: done 3 of 8 gives 37, done 12 of 10 gives 100, and a zero
     * target gives 0 instead of dividing by zero.
     */
    val progress: Int get() = if (total > 0) minOf(100, done * 100 / total) else 0

    val comment: String get() = if (statusType == 1) "已达成" else "未达成"

    val statusDrawable: Drawable
        get() = ContextCompat.getDrawable(
            BaseApplication.getInstance(),
            if (statusType == 1) R.drawable.work_bg_task_done else R.drawable.work_bg_task_doing
        )!!

    /** 详情页封面下的任务名 */
    val shareText: String get() = title

    override fun bind(dm: CardInfo?): BaseInfoBinder {
        // Any other card type returns this unchanged and keeps the earlier values.
        val info = dm as? WorkTaskInfo ?: return this
        taskMaterialId = info.taskMaterialId ?: 0
        materialId = info.umid ?: 0
        categoryId = info.posterType ?: 0
        typeId = info.type ?: 0
        title = info.name ?: ""
        subtitle = info.description ?: ""
        avatarUrl = info.thumbnailUrl ?: ""
        schemeUrl = info.landingUrl
        total = info.totalTarget ?: 0
        done = info.completeTarget ?: 0
        statusType = info.isFinish ?: 0
        // Only a targetType of exactly 1 counts; null or any other value gives 0.
        tabType = if (info.targetType == 1) 1 else 0
        rankCount = info.myRanking ?: 0
        customerCount = info.leadsUserNum ?: 0
        count = info.awardPoints ?: 0
        time = period(info.promotionStartTime, info.promotionEndTime)
        tagText = info.tags?.joinToString(" ") ?: ""
        // Uses the total set above, so a target of 20 reads as 20 customers for type 1 and as 20
        // shares otherwise.
        address = if (info.targetType == 1) "目标：获客${total}人" else "目标：分享${total}次"
        isPinned = total > 0
        return this
    }

    private fun period(start: Long?, end: Long?): String {
        // Both bounds are needed; they are treated as epoch milliseconds, formatted as yyyy.MM.dd
        // and joined by a hyphen.
        if (start == null || end == null) return ""
        val format = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
        return format.format(Date(start)) + "-" + format.format(Date(end))
    }
}

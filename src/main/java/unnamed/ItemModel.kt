package unnamed

import android.graphics.drawable.Drawable
import com.evlarix.base.base.BaseApplication
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.workbench.WorkTaskInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A promotion task as its card and its details page show it, made from a [WorkTaskInfo]. */
class ItemModel : BaseInfoBinder() {
    var taskMaterialId = 0
        private set

    /** The task's material (its umid), shared when the task is promoted. */
    var materialId = 0
        private set

    /** The share category of the material (1 picture, 2 long picture, 3 article, 4 mini program, 5 video/document). */
    var categoryId = 0
        private set

    /** The promotion type (1 video, 2 long picture, 3 article, 5 document, 9 poster). */
    var typeId = 0
        private set

    var title = ""

    var subtitle = ""

    var avatarUrl = ""
        private set

    /** The task's landing page. */
    var schemeUrl: String? = null
        private set

    var total = 0
        private set

    var done = 0
        private set

    /** 1 when the user reached the target. */
    var statusType = 0
        private set

    /** 1 when the task counts won customers: its page shows the ranking and the customers, else its rules. */
    var tabType = 0
        private set

    /** The user's place in the task's ranking. */
    var rankCount = 0
        private set

    /** The customers the user won through the task. */
    var customerCount = 0
        private set

    /** The award points. */
    var count = 0
        private set

    /** The promotion period. */
    var time = ""
        private set

    var tagText = ""
        private set

    /** What the target is. */
    var address = ""
        private set

    /** Whether the task has a target, and so its progress is shown. */
    var isPinned = false
        private set

    val progress: Int get() = if (total > 0) minOf(100, done * 100 / total) else 0

    val comment: String get() = if (statusType == 1) "已达成" else "未达成"

    val statusDrawable: Drawable
        get() = DrawableLoader.getDrawable(
            BaseApplication.getInstance(),
            if (statusType == 1) R.drawable.work_bg_task_done else R.drawable.work_bg_task_doing
        )

    /** 详情页封面下的任务名 */
    var shareText = ""
        private set

    override fun bind(dm: CardInfo?): BaseInfoBinder {
        val info = dm as? WorkTaskInfo ?: return this
        taskMaterialId = info.taskMaterialId ?: 0
        materialId = info.umid ?: 0
        categoryId = info.posterType ?: 0
        typeId = info.type ?: 0
        title = info.name ?: ""
        shareText = title
        subtitle = info.description ?: ""
        avatarUrl = info.thumbnailUrl ?: ""
        schemeUrl = info.landingUrl
        total = info.totalTarget ?: 0
        done = info.completeTarget ?: 0
        statusType = info.isFinish ?: 0
        tabType = if (info.targetType == 1) 1 else 0
        rankCount = info.myRanking ?: 0
        customerCount = info.leadsUserNum ?: 0
        count = info.awardPoints ?: 0
        time = period(info.promotionStartTime, info.promotionEndTime)
        tagText = info.tags?.joinToString(" ") ?: ""
        address = if (info.targetType == 1) "目标：获客${total}人" else "目标：分享${total}次"
        isPinned = total > 0
        return this
    }

    private fun period(start: Long?, end: Long?): String {
        if (start == null || end == null) return ""
        val format = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
        return format.format(Date(start)) + "-" + format.format(Date(end))
    }
}

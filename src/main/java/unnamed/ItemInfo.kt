/*
 * Wraps one material folder record in LiveData and exposes null-safe, read-only values for a list
 * row. Each getter reads the current value, so a later bind shows up on the next read. Several
 * properties are aliases of others, so layouts written against different names get the same data.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.evlarix.base.base.BaseApplication
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.folder.FolderInfo

/** 素材列表项 */
class ItemInfo : BaseInfoBinder() {
    private val data = MutableLiveData<FolderInfo>()

    /** 排行名次（0 为第一），未排行为 -1 */
    val index = ObservableInt(-1)

    fun dataField(): MutableLiveData<FolderInfo> = data

    /**
     * Returns 0 when nothing has been bound.
     */
    fun folderId(): Int = data.value?.umid ?: 0

    val folder: FolderInfo? get() = data.value

    val title: String get() = data.value?.name ?: ""

    /**
     * take(10) keeps the date part of a timestamp shaped like yyyy-MM-dd HH:mm:ss, then adds the
     * upload prefix; the result is empty when the time is missing.
     */
    val description: String get() = data.value?.createTime?.take(10)?.let { "上传于 $it" } ?: ""

    val avatar: String get() = data.value?.coverUrl ?: ""

    /** 素材类型：1 视频（显示播放标记） */
    val type: Int get() = data.value?.fileType ?: 0

    val visitor: Int get() = data.value?.viewCnt ?: 0

    val tap: Int get() = data.value?.materialShareCnt ?: 0

    val isFollow: Boolean get() = (data.value?.materialShareUv ?: 0) > 0

    val join: String get() = "${data.value?.materialShareUv ?: 0}人分享"

    val iconUrl: String get() = avatar

    val userName: String get() = title

    val courseCount: Int get() = visitor

    val collectCount: Int get() = tap

    /** 排行前三名的奖牌背景 */
    fun getBg(index: Int): Drawable? {
        // Indices 0 to 2 pick a medal background; anything else, including the -1 default of
        // index, returns null.
        val res = when (index) {
            0 -> R.drawable.work_bg_rank_first
            1 -> R.drawable.work_bg_rank_second
            2 -> R.drawable.work_bg_rank_third
            else -> return null
        }
        return ContextCompat.getDrawable(BaseApplication.getInstance(), res)
    }

    override fun bind(dm: CardInfo?): BaseInfoBinder {
        // Any other card type leaves the previous data in place.
        if (dm is FolderInfo) data.value = dm
        return this
    }
}

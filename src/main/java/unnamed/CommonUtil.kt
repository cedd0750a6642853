/*
 * Static helpers for Java and Kotlin callers. They cover a version check against a stored version
 * code, phone masking, the update dialog, and building text in which chosen phrases are coloured
 * and clickable.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.evlarix.base.base.BaseApplication
import com.evlarix.weilan.bean.common.UpdateAppInfo
import com.lxj.xpopup.interfaces.OnConfirmListener

object CommonUtil {
    /**
     * MMKV key read by isLatestVersion. An absent key reads as 0, which always counts as the
     * latest version.
     */
    const val KEY_LATEST_VERSION_CODE = "key_app_latest_version_code"

    /** 上次检查更新时没有更高版本 */
    @JvmStatic
    fun isLatestVersion(): Boolean =
        MmkvHelper.getInstance().mmkv.getInt(KEY_LATEST_VERSION_CODE, 0) <= AppUtils.getAppVersionCode()

    /** 13812345678 -> 138****5678 */
    @JvmStatic
    fun maskPhoneNumber(phone: String?): String {
        // Null becomes an empty string. Strings shorter than 11 characters are returned unchanged.
        if (phone == null || phone.length < 11) return phone ?: ""
        // Keeps the first three characters and everything from index 7 on, so a longer string
        // keeps its whole tail. Example: a 12-character input ends with five visible characters.
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /** 更新弹窗：“立即更新”打开下载地址；强制更新时无法关闭 */
    @JvmStatic
    fun showUpdateDialog(activity: Activity, info: UpdateAppInfo, force: Boolean) {
        // With force set, touching outside, the back key and auto dismiss are all turned off, and
        // force is also passed on to asConfirm.
        DialogBuilder.Builder(activity)
            .dismissOnTouchOutside(!force)
            .setDismissOnBackPress(!force)
            .setAutoDismiss(!force)
            .asConfirm("发现新版本 ${info.currentVersion ?: ""}", info.description ?: "", "以后再说", "立即更新",
                OnConfirmListener {
                    // Without an apkUrl the confirm button starts nothing. Otherwise the URL is
                    // opened by whatever activity handles ACTION_VIEW.
                    info.apkUrl?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                }, null, force, 0)
            .show()
    }

    /** [links] 的每个 key 着色，点击打开对应地址 */
    @JvmStatic
    fun formatStringWith(colorRes: Int, text: String, links: Map<String, String>): SpannableString {
        val result = SpannableString(text)
        // The colour is resolved once from the application context and shared by every span.
        val color = ContextCompat.getColor(BaseApplication.getInstance(), colorRes)
        for ((key, url) in links) {
            // Every occurrence of each key is marked, not just the first.
            var start = text.indexOf(key)
            while (start >= 0) {
                result.setSpan(object : ClickableSpan() {
                    // The 《 》 marks around a key are trimmed before it is passed to route.
                    // Example: 《Agreement》 is passed as Agreement, together with its url.
                    override fun onClick(widget: View) = SchemeRouter.route(url, key.trim('《', '》'), widget.context)

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = false
                    }
                }, start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the end of the match, so marked ranges never overlap.
                start = text.indexOf(key, start + key.length)
            }
        }
        return result
    }
}

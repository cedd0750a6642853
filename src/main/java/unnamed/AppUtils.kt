/*
 * Opens this app's notification settings. From Android 8 (API 26) it uses the notification
 * settings action with the package extra. Older versions lack that action, so it opens the app
 * details page through a package: URI instead.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/** 系统设置入口（不是 blankj 的 AppUtils） */
object AppUtils {
    /** 打开本 app 的通知设置（Android 8 以下为应用详情页） */
    @JvmStatic
    fun openNotificationSettings(activity: Activity) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        }
        activity.startActivity(intent)
    }
}

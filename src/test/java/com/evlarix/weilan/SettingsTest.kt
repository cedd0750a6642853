/*
 * Exercises the settings screen and the screens it leads to. The helper settings navigates the
 * /user/setting route and builds SettingActivity from the intent that navigation recorded, so
 * every test starts from the route a user takes. Tests either tap rows and build the next started
 * activity, or change state behind the screen (cache files, MMKV keys, the notification manager's
 * shadow) and check that texts and views follow. The logout test also checks a later API call and
 * a fresh splash, so the logout is shown to last.
 */
package com.evlarix.weilan

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.common.services.ILoginService
import com.evlarix.weilan.ui.activity.AboutUsActivity
import com.evlarix.weilan.ui.activity.MessageNoticeSettingActivity
import com.evlarix.weilan.ui.activity.SettingActivity
import com.evlarix.weilan.ui.activity.SplashActivity
import com.evlarix.weilan.ui.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ApiClientHolder
import unnamed.MmkvHelper
import unnamed.messageApi
import java.io.File

/** Jobs: settings, notification settings, clearing the cache, about us, logging out. */
class SettingsTest : AppTest() {
    private fun next() = shadowOf(app).nextStartedActivity

    /** The settings screen, opened by its route. */
    private fun settings(): SettingActivity {
        ARouter.getInstance().build("/user/setting").navigation()
        // This consumes the intent ARouter started, so it has to run right after navigation.
        return Robolectric.buildActivity(SettingActivity::class.java, next()).setup().get()
    }

    @Test
    fun settingsShowTheAccountTheCacheAndANewVersion() {
        login("13800000001", "weilan2026")
        // A file of 1024×1024 bytes in the image cache folder makes the cache row read 1.000MB.
        val cache = File(app.cacheDir, "image_manager_disk_cache").apply { mkdirs() }
        File(cache, "img").writeBytes(ByteArray(1024 * 1024))
        val screen = settings()
        assertEquals(listOf("手机号", "138****0001", "微信", "李明", "消息通知", "清除缓存", "1.000MB", "关于微蓝", "退出登录"),
            texts(screen).drop(2))
        // With no newer version stored, the update dot stays hidden.
        assertEquals(View.GONE, screen.viewDataBinding.vDot.visibility)

        // The test stores a latest version code it expects to be above the installed one, so the
        // dot shows on the next opening. User 2 has no WeChat bound, which is shown as 未绑定.
        MmkvHelper.getInstance().mmkv.encode("key_app_latest_version_code", 99999)
        login("13800000002", "chen123456")
        val again = settings()
        assertTrue(texts(again).contains("未绑定"))
        assertEquals(View.VISIBLE, again.viewDataBinding.vDot.visibility)
    }

    @Test
    fun notificationSettingsFollowTheSystemAndOpenIt() {
        login("13800000001", "weilan2026")
        tap(settings(), "消息通知")
        val controller = Robolectric.buildActivity(MessageNoticeSettingActivity::class.java, next()).setup()
        val screen = controller.get()
        // With notifications enabled the row reads 已开启. Tapping it opens the system's notification
        // settings for this package.
        assertTrue(texts(screen).contains("已开启"))
        tap(screen, "已开启")
        val system = next()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.action)
        assertEquals(app.packageName, system.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).setNotificationsEnabled(false)
        // After notifications are turned off in the shadow, pausing and resuming makes the screen
        // read the state again and show 去开启.
        controller.pause().resume()
        assertTrue(texts(screen).contains("去开启"))
    }

    @Test
    fun clearingTheCacheAsksThenEmptiesIt() {
        login("13800000001", "weilan2026")
        val screen = settings()
        // The cache row is tapped by whatever size text it currently shows.
        tap(screen, screen.viewDataBinding.tvCleanCacheNum.text.toString())
        assertTrue(texts(screen).contains("确定要清空缓存吗"))
        tap(screen, "确定")
        // After confirming, the size reads 0.0MB, which has a different format from the 1.000MB
        // shown in the first test.
        assertEquals("0.0MB", screen.viewDataBinding.tvCleanCacheNum.text.toString())
        assertEquals("已清空缓存", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutUsShowsTheAppAndItsVersion() {
        login("13800000001", "weilan2026")
        tap(settings(), "关于微蓝")
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, next()).setup().get()
        assertEquals(listOf("关于微蓝", "微蓝", "版本 1.0"), texts(about).drop(1))
    }

    @Test
    fun loggingOutAsksThenReturnsToLoginAndStaysOut() {
        login("13800000001", "weilan2026")
        val screen = settings()
        tap(screen, "退出登录")
        assertTrue(texts(screen).contains("确定要退出登录吗"))
        tap(screen, "确定")
        val loginService = ARouter.getInstance().navigation(ILoginService::class.java)
        assertFalse(loginService.isLogin())
        assertTrue(screen.isFinishing)
        assertEquals(LoginActivity::class.java.name, next().component?.className)
        // After logout, the unread-count request made through the shared client must not return
        // code 0.
        assertNotEquals(0, ApiClientHolder.instance.messageApi().getUnreadCount().execute().body()!!.code)

        MmkvHelper.getInstance().mmkv.encode("key_app_privacy_dialog_flag", true)
        // A fresh splash, with the privacy flag set, still goes to LoginActivity, so the
        // logged-out state persists.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.isFinishing }
        assertEquals(LoginActivity::class.java.name, next().component?.className)
    }
}

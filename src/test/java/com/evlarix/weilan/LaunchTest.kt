/*
 * Drives SplashActivity in Robolectric through the first-start consent dialog. Agreeing stores
 * key_app_privacy_dialog_flag in MMKV and moves on to LoginActivity. Refusing finishes the splash
 * without storing it, and a flag already stored skips the dialog. Each test builds a fresh splash
 * and reads or taps its shown texts through helpers inherited from AppTest.
 */
package com.evlarix.weilan

import com.evlarix.weilan.ui.activity.SplashActivity
import com.evlarix.weilan.ui.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvHelper

/** Job: launch the app (the privacy dialog on the first start). */
class LaunchTest : AppTest() {
    @Test
    fun firstStartAsksForConsentAndAgreeingGoesToLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val shown = texts(splash)
        assertTrue(shown.containsAll(listOf("用户协议与隐私保护", "不同意", "同意", "我已阅读并同意《用户协议》与《隐私条款》")))

        tap(splash, "同意")
        // The flag must be written on agreement, since a later start reads this same key to decide
        // whether to ask again.
        assertTrue(MmkvHelper.getInstance().mmkv.getBoolean("key_app_privacy_dialog_flag", false))
        idleUntil { splash.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun refusingClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tap(splash, "不同意")
        assertTrue(splash.isFinishing)
        assertFalse(MmkvHelper.getInstance().mmkv.getBoolean("key_app_privacy_dialog_flag", false))
    }

    @Test
    fun secondStartSkipsTheDialog() {
        // Seeds the flag as an earlier agreement would, so this start must not build the dialog.
        MmkvHelper.getInstance().mmkv.encode("key_app_privacy_dialog_flag", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertFalse(texts(splash).contains("用户协议与隐私保护"))
        idleUntil { splash.isFinishing }
    }
}

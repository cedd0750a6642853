package com.evlarix.weilan

import android.app.Activity
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import unnamed.MmkvHelper

/**
 * Not a test: the app's start. Runs the server stand-in, boots FocusApplication in Robolectric,
 * launches the manifest's launcher activity and prints what the front screen shows.
 * Run: mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        val server = ApiServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        // The address is written before the launcher activity is built, so the app's API client
        // starts against this server and not the stored default.
        MmkvHelper.getInstance().mmkv.putString("key_app_base_url_change_flag", server.baseUrl())
        // Fails with a NullPointerException if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // Drains work posted during start-up, so the printed screen is the one that stays up.
        shadowOf(Looper.getMainLooper()).idle()
        println("Server stand-in: ${server.baseUrl()}")
        println("Front screen: ${activity.javaClass.name}")
        println("Title: ${activity.title}")
        println("Shows:")
        shownTexts(activity.window.decorView).forEach { println("  $it") }
        server.stop()
    }
}

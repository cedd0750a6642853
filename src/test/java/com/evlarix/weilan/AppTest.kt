package com.evlarix.weilan

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import java.time.Duration
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.common.bean.UserBean
import com.evlarix.common.services.ILoginService
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import unnamed.ApiClientHolder
import unnamed.MmkvHelper

/** Base of the app's tests: the server stand-in runs in-process and the app talks to it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        // each test is a new start of the app, but the EventBus is static: earlier tests' screens leave it
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // Port 0 lets the system pick a free port.
        server = ApiServer.start(0)
        // The app reads its base URL from this key, so its requests reach this test's server.
        MmkvHelper.getInstance().mmkv.putString("key_app_base_url_change_flag", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until [done] holds (requests answer on other threads). */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        // The deadline uses the wall clock because idleFor advances only the looper's own clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            // Failures often surface as a toast, so the latest one goes into the message.
            if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms; toast: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
            // The real sleep gives the server threads time to answer.
            Thread.sleep(20)
        }
    }

    fun texts(view: View) = shownTexts(view)

    fun texts(activity: Activity) = shownTexts(activity.window.decorView)

    /** Runs until [root] shows all of [shown]. */
    fun waitFor(root: View, vararg shown: String) = idleUntil { texts(root).containsAll(shown.toList()) }

    fun waitFor(activity: Activity, vararg shown: String) = waitFor(activity.window.decorView, *shown)

    /** Taps [text] under [root] as a finger does: the topmost view showing it, or its nearest clickable parent, gets the click. */
    fun tap(root: View, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Views come in layout order, so the last match is the topmost. fail throws, so the casts
        // never run.
        var view = shownViews(root).lastOrNull { it is TextView && it.text.toString() == text } ?: fail("no \"$text\" in ${texts(root)}") as View
        // Walks up to the nearest parent that takes clicks, as a touch would.
        while (!view.hasOnClickListeners() && !view.isClickable) view = view.parent as? View ?: fail("\"$text\" is not tappable") as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** WeChat (an outside app) is installed: the SDK then sends its requests to it. */
    fun installWeChat() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
    }

    /** Signs [phone] in with its password through the server, as the login screen does. */
    fun login(phone: String, password: String): UserBean {
        val user = ApiClientHolder.instance.loginService().login(phone, password).execute().body()!!.data!!
        // These are the same headers the app sends, so later requests run as this user.
        ApiClientHolder.instance.setHeader("X-BFO-TOKEN", user.token)
        ApiClientHolder.instance.setHeader("X-BFO-REFRESHTOKEN", user.refreshToken)
        ARouter.getInstance().navigation(ILoginService::class.java).saveUserInfo(user)
        return user
    }
}

/** The shown views under [view], in layout order (the last is the topmost). */
fun shownViews(view: View): List<View> {
    val out = mutableListOf<View>()
    fun walk(v: View) {
        // isShown is false when the view or any parent is hidden, so hidden subtrees are skipped
        // whole.
        if (!v.isShown) return
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return out
}

/** The texts of the shown TextViews under [view], in layout order. */
fun shownTexts(view: View) = shownViews(view).filter { it is TextView && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }

/** The wheels of the picker popup shown over [activity]. */
fun wheels(activity: Activity) = shownViews(activity.window.decorView).filterIsInstance<NumberPicker>()

/** Turns [wheel] to [value] as a finger does (its listener hears of it). */
fun spin(wheel: NumberPicker, value: Int) {
    val old = wheel.value
    wheel.value = value
    // Setting value does not call the listener, so it is called here with the old and new values.
    shadowOf(wheel).onValueChangeListener?.onValueChange(wheel, old, value)
}

package com.evlarix.weilan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.common.services.ILoginService
import com.evlarix.weilan.ui.activity.ClueCustomerListActivity
import com.evlarix.weilan.ui.activity.MainActivity
import com.evlarix.weilan.ui.activity.SplashActivity
import com.evlarix.weilan.ui.activity.TransparentActivity
import com.evlarix.weilan.ui.activity.WebActivity
import com.evlarix.weilan.ui.activity.login.MobileLoginActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvHelper
import unnamed.SchemeRouter

/** Jobs: push notifications and deep links (TransparentActivity), and web pages / app routes (SchemeRouter). */
class PushAndLinksTest : AppTest() {
    /**
     * One URL is used as a push extra, a padded push url and a deep-link parameter, so every route
     * is compared against the same page.
     */
    private val page = "https://app.service.example/#/notice/3"

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /** Starts the activity [intent] names, as the system would. */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The in-app browser [intent] opens shows [url]. */
    private fun assertWebPage(intent: Intent, url: String) {
        assertEquals(WebActivity::class.java.name, intent.component?.className)
        val web = start(intent) as WebActivity
        // The shadow WebView records the last loadUrl call, and that URL is compared here.
        assertEquals(url, shadowOf(web.binding.webView).lastLoadedUrl)
    }

    @Test
    fun notificationTapInTheRunningAppOpensItsPage() {
        login("13800000001", "weilan2026")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The message carries the page in its url extra. The intent produced by the tap is marked
        // with umeng_push=1, and TransparentActivity finishes as soon as it is built.
        PushAgent.getInstance(app).click(UMessage().apply { extra["url"] = page })
        val tap = next()
        assertEquals(TransparentActivity::class.java.name, tap.component?.className)
        assertEquals(1, tap.getIntExtra("umeng_push", 0))
        assertTrue(start(tap).isFinishing)
        assertWebPage(next(), page)

        // This second message uses after_open go_url with spaces around the URL. The same page
        // must open, so the padding is expected to be trimmed along the way.
        PushAgent.getInstance(app).click(UMessage().apply { after_open = "go_url"; url = " $page " })
        start(next())
        assertWebPage(next(), page)
    }

    @Test
    fun deepLinkIntoAStoppedAppGoesThroughTheSplash() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("weilan://open?url=" + Uri.encode(page))).setPackage(app.packageName)
        // The link resolves to TransparentActivity through the manifest. It is then given an
        // explicit class so start can build it.
        assertEquals(TransparentActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        start(link.setClass(app, TransparentActivity::class.java))
        val splash = next()
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        assertEquals(page, splash.getStringExtra("url"))

        login("13800000001", "weilan2026")
        // With the privacy dialog flag set and the user logged in, the splash finishes and starts
        // MainActivity.
        MmkvHelper.getInstance().mmkv.encode("key_app_privacy_dialog_flag", true)
        val screen = start(splash)
        idleUntil { screen.isFinishing }
        val main = next()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        start(main)
        // MainActivity takes the url the splash passed on and opens the web page itself.
        assertWebPage(next(), page)
    }

    @Test
    fun loginBindsThePushAliasAndReplacesTheTags() {
        val agent = PushAgent.getInstance(app)
        // A guest tag is added first, so the test can show that login replaces the tags rather
        // than adding to them.
        agent.tagManager.addTags({ _, _ -> }, "guest")
        val screen = Robolectric.buildActivity(MobileLoginActivity::class.java).setup().get()
        tap(screen, "密码登录")
        screen.viewDataBinding.codeEdit.setText("13800000001")
        screen.viewDataBinding.etLoginPwd.setText("weilan2026")
        tap(screen, "登录")
        // Login completes asynchronously, so the test runs until the login service reports a
        // logged-in user before it reads the alias.
        idleUntil { ARouter.getInstance().navigation(ILoginService::class.java).isLogin() }
        // The alias is mp_ followed by user id 1, with alias type weilan. The tags afterwards are
        // exactly sales and beijing, with guest gone.
        assertEquals(listOf("mp_1", "weilan"), listOf(agent.alias, agent.aliasType))
        var tags: List<String>? = null
        agent.tagManager.getTags { _, list -> tags = list }
        assertEquals(listOf("sales", "beijing"), tags)
    }

    @Test
    fun linksOpenWebPagesAndAppScreens() {
        // A web URL with a title opens WebActivity. It shows that title and loads the URL.
        SchemeRouter.route(page, "活动公告")
        val intent = next()
        assertEquals("活动公告", intent.getStringExtra("title"))
        val web = start(intent) as WebActivity
        assertTrue(texts(web).contains("活动公告"))
        assertEquals(page, shadowOf(web.binding.webView).lastLoadedUrl)

        SchemeRouter.route("weilan://open/main/clue_customer_list?key_list_type=2")
        val screen = next()
        assertEquals(ClueCustomerListActivity::class.java.name, screen.component?.className)
        assertEquals(2, screen.getIntExtra("key_list_type", 0))
    }
}

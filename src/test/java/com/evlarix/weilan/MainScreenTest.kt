package com.evlarix.weilan

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evlarix.weilan.ui.activity.MainActivity
import com.evlarix.weilan.ui.activity.WebActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.DataHomeFragment
import unnamed.MessageListFragment
import unnamed.TabVisibilityEvent
import unnamed.UnreadCountEvent

/** Job: the main screen (five tabs, update offer, unread badge, tab bar events, back, an opening url). */
class MainScreenTest : AppTest() {
    private fun open(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        login("13800000001", "weilan2026")
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * The badge is the second child of the fourth tab icon's parent.
     */
    private fun badge(main: MainActivity) = (main.binding.ivFour.parent as ViewGroup).getChildAt(1) as TextView

    @Test
    fun tabsSwitchAndTheMessageTabShowsTheUnreadCount() {
        // Raising only currentVersionCode gives the optional offer, with both 立即更新 and 以后再说.
        server.store().root().getAsJsonObject("appRelease").addProperty("currentVersionCode", 5)
        val main = open()
        idleUntil { badge(main).text == "4" && badge(main).isShown && texts(main).containsAll(listOf("立即更新", "以后再说")) }
        tap(main, "以后再说")
        assertFalse(texts(main).contains("立即更新"))

        val tabs = listOf(main.binding.ivFirst, main.binding.ivSecond, main.binding.ivThird, main.binding.ivFour, main.binding.ivFive)
        assertEquals(0, main.binding.viewPage.currentItem)
        main.binding.ivFour.performClick()
        idleUntil { main.binding.viewPage.currentItem == 3 }
        // Only the selected tab has state 1.
        assertEquals(listOf(0, 0, 0, 1, 0), tabs.map { it.state })
        assertTrue(main.supportFragmentManager.fragments.any { it is MessageListFragment && it.isResumed })
        main.binding.ivThird.performClick()
        idleUntil { main.binding.viewPage.currentItem == 2 }
        assertTrue(main.supportFragmentManager.fragments.any { it is DataHomeFragment && it.isResumed })

        EventBus.getDefault().post(UnreadCountEvent(120))
        // Counts above 99 show as "99+". A count of 0 hides the badge.
        idleUntil { badge(main).text == "99+" }
        EventBus.getDefault().post(UnreadCountEvent(0))
        idleUntil { !badge(main).isShown }
    }

    @Test
    fun tabBarHidesOnRequestAndBackKeepsTheScreen() {
        val main = open()
        EventBus.getDefault().post(TabVisibilityEvent(false))
        // Hiding the bar sets the tab groups and the background to GONE, not INVISIBLE.
        listOf(main.binding.llFirst, main.binding.llThird, main.binding.llFive, main.binding.vBg).forEach { assertEquals(View.GONE, it.visibility) }
        EventBus.getDefault().post(TabVisibilityEvent(true))
        assertEquals(View.VISIBLE, main.binding.llFour.visibility)

        main.onBackPressed()
        // Back on the main screen does not finish it.
        assertFalse(main.isFinishing)
    }

    @Test
    fun anUrlExtraOpensItsPage() {
        open(Intent(app, MainActivity::class.java).putExtra("url", "https://app.service.example/#/news/12"))
        // An url extra on MainActivity starts WebActivity with the same url.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component?.className)
        assertEquals("https://app.service.example/#/news/12", next.getStringExtra("url"))
    }
}

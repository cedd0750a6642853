package com.evlarix.weilan

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** Base of the customer tests: user 1 signed in, clue 1001 and customer 5002 made two minutes ago (today). */
@Config(qualifiers = "w411dp-h891dp")
abstract class CustomerTesting : AppTest() {
    @Before
    fun signIn() {
        login("13800000001", "weilan2026")
        // Seeded times are fixed, so these two are moved to two minutes ago to stay "today" on any
        // day the tests run.
        record(1001).addProperty("createTime", System.currentTimeMillis() / 1000 - 120)
        record(1005).addProperty("createTime", System.currentTimeMillis() / 1000 - 120)
    }

    fun record(leadsUid: Int): JsonObject = server.store().find("customerRecords", "leadsUid", leadsUid)

    /** Adds [n] clues of user 1 copied from clue 1003, named 线索1..n, created and visited [minutesAgo] + i minutes ago. */
    fun addClues(n: Int, minutesAgo: Int = 0) {
        val now = System.currentTimeMillis()
        for (i in 1..n) {
            // deepCopy makes each clue a separate object and leaves the template record unchanged.
            val clue = record(1003).deepCopy()
            clue.addProperty("leadsUid", 2000 + i)
            clue.addProperty("nickName", "线索$i")
            clue.addProperty("leadsMpUid", 1)
            // Ages count from minutesAgo + 1, so 线索1 is the newest. With minutesAgo 0, 线索1 is 1
            // minute old and 线索12 is 12 minutes old.
            clue.addProperty("createTime", now / 1000 - (minutesAgo + i) * 60)
            clue.addProperty("lastVisitTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(now - (minutesAgo + i) * 60_000L)))
            server.store().list("customerRecords").add(clue)
        }
    }

    /** A plain activity showing the fragment of [route]. */
    fun host(route: String): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // ARouter builds the fragment for the path, and a bare activity hosts it.
        val fragment = ARouter.getInstance().build(route).navigation() as Fragment
        // commitNow makes the fragment's view exist when this call returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** Starts the activity the app asked for last, checking it is [type]. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> next(type: Class<A>): A {
        // Reading the next started intent consumes it, so each start is checked once and in order.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        // The activity is built from the intent the app sent, so it receives the app's extras.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}

/*
 * Tests the message center, a category's message list and the weekly report. Test data comes from
 * the server's messages, which the helpers copy or edit in place before a screen loads. The center
 * is the fragment behind the route /message/message_list, placed in a bare FragmentActivity.
 * Started activities are read from the shadow application's queue, and the unread badge from
 * MainActivity's llFour. Several checks expect the badge to follow the server's unread counts
 * after a reload.
 */
package com.evlarix.weilan

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.weilan.ui.activity.MainActivity
import com.evlarix.weilan.ui.activity.SystemMessageListActivity
import com.evlarix.weilan.ui.activity.WeeklyReportDetailsActivity
import com.evlarix.weilan.ui.activity.WorkTaskToadyActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.ZoneId

/** Jobs: the message center, the messages of one category, the weekly report. */
class MessageTest : AppTest() {
    /**
     * Matches messageId as a string. The tests change the returned object in place, and the
     * server's later replies follow those changes.
     */
    private fun message(id: Int): JsonObject = server.store().find("messages", "messageId", id.toString())

    /** Adds [count] unread messages of [type] for user 1, sent in the order of their ids. */
    private fun addMessages(type: Int, count: Int) = repeat(count) {
        // Message 4 is the template. Each copy gets id 100+n, title 新消息 100+n and a sendTime one
        // second after the one before, so the last copy is the newest.
        val copy = message(4).deepCopy()
        copy.addProperty("messageId", 100 + it)
        copy.addProperty("type", type)
        copy.addProperty("title", "新消息 ${100 + it}")
        copy.addProperty("sendTime", 1779100000L + it)
        server.store().list("messages").add(copy)
    }

    /** The message tab's fragment, opened by its route in a bare host. */
    private fun messageCenter(): ActivityController<FragmentActivity> {
        // A plain host; commitNow attaches the fragment at once, so its views exist when this
        // returns.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = ARouter.getInstance().build("/message/message_list").navigation() as Fragment
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host
    }

    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /**
     * The first text under llFour is the unread badge on that tab.
     */
    private fun badge(main: MainActivity) = texts(main.binding.llFour).first()

    @Test
    fun messageCenterShowsEachCategoryWithItsUnreadCountTimeAndTotal() {
        login("13800000001", "weilan2026")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Four unread messages for user 1 before any are added.
        idleUntil { badge(main) == "4" }

        val now = System.currentTimeMillis() / 1000
        val today = LocalDate.now()
        // A date three days away that stays in the current year, so its label is month and day
        // rather than 昨天 or a full date.
        val other = if (today.dayOfYear > 3) today.minusDays(3) else today.plusDays(3)
        message(1).addProperty("sendTime", now)
        // With 100 added, type 2 has over 99 unread, so its count reads 99+.
        addMessages(2, 100)
        // Every type-2 message is moved to one day ago, so that category's time reads 昨天.
        server.store().list("messages").forEach { m ->
            if (m.asJsonObject.get("type").asInt == 2) m.asJsonObject.addProperty("sendTime", now - 86400)
        }
        message(6).addProperty("sendTime", other.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond())
        val center = messageCenter().get()
        waitFor(center, "99+")
        val hhmm = java.text.SimpleDateFormat("HH:mm").format(java.util.Date(now * 1000))
        // On 1 January the day before falls in the previous year, so a full date is expected
        // instead.
        val yesterday = if (today.dayOfYear > 1) "昨天" else java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date((now - 86400) * 1000))
        // Each category shows its name, time, latest title and unread count: task reminders 2,
        // customer relations 99+, weekly report 1.
        assertEquals(listOf("消息", "任务提醒", hhmm, "今日任务提醒", "2", "客户关系", yesterday, "新增线索", "99+",
            "周报", "${other.monthValue}月${other.dayOfMonth}日", "第20周工作周报", "1"), texts(center).take(13))
        idleUntil { badge(main) == "99+" }
    }

    @Test
    fun aCategoryListsItsMessagesAndReadingOneOpensItsSchemeAndLowersTheCounts() {
        login("13800000001", "weilan2026")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val center = messageCenter()
        waitFor(center.get(), "任务提醒")
        tap(center.get(), "任务提醒")
        val list = Robolectric.buildActivity(SystemMessageListActivity::class.java, next()).setup().get()
        waitFor(list, "任务即将截止")
        assertEquals(listOf("今日任务提醒", "你今天有 3 个推广任务待完成，快去看看吧"), texts(list).drop(3).take(2))

        tap(list, "你今天有 3 个推广任务待完成，快去看看吧")
        val task = next()
        assertEquals(WorkTaskToadyActivity::class.java.name, task.component?.className)
        assertEquals("2026-05-18", task.getStringExtra("key_msg_task_date_time"))
        idleUntil { message(1).get("isRead").asInt == 1 }

        // Pausing and resuming the host makes the center reload. The badge drops from 4 to 3 and
        // the task-reminder count from 2 to 1.
        center.pause().resume()
        idleUntil { badge(main) == "3" }
        idleUntil { texts(center.get())[4] == "1" }
    }

    @Test
    fun aCategoryPagesTenMessagesAtATime() {
        login("13800000001", "weilan2026")
        // Eleven added to the two type-3 messages already there make 13. The first page shows 10
        // and load-more brings the other 3.
        addMessages(3, 11)
        val list = Robolectric.buildActivity(SystemMessageListActivity::class.java,
            Intent(app, SystemMessageListActivity::class.java).putExtra("key_msg_type", 3)).setup().get()
        val rows = list.viewDataBinding.recyclerviewClueList
        idleUntil { rows.adapter!!.itemCount == 10 }
        list.viewDataBinding.refreshLayout.autoLoadMore()
        idleUntil { rows.adapter!!.itemCount == 13 }
        assertTrue(texts(list).contains("新消息 110"))
    }

    @Test
    fun aWeeklyMessageOpensItsReportAndAnotherUsersReportIsRefused() {
        login("13800000001", "weilan2026")
        val list = Robolectric.buildActivity(SystemMessageListActivity::class.java,
            Intent(app, SystemMessageListActivity::class.java).putExtra("key_msg_type", 3)).setup().get()
        waitFor(list, "第20周工作周报")
        tap(list, "第20周工作周报")
        val report = Robolectric.buildActivity(WeeklyReportDetailsActivity::class.java, next()).setup().get()
        waitFor(report, "第20周（05.11-05.17）")
        assertEquals(listOf("新增线索", "12", "新增客户", "3", "通话次数", "21", "微信沟通", "34", "获得积分", "245", "本周排名", "2"),
            texts(report).drop(5).take(12))

        // The report with key_weekly_id 2 is opened as user 2, and the server refuses it with
        // 周报不存在.
        login("13800000002", "chen123456")
        Robolectric.buildActivity(WeeklyReportDetailsActivity::class.java,
            Intent(app, WeeklyReportDetailsActivity::class.java).putExtra("key_weekly_id", 2)).setup()
        idleUntil { ShadowToast.getTextOfLatestToast() == "周报不存在" }
    }
}

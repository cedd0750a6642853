/*
 * Covers the task screens: today's list for a given date, the history with its status menu and
 * filter dialog, and a task's details. Each test logs in, opens a screen through open, and
 * compares the task names it shows, in screen order, against the five known names in allTasks.
 * Paging is tested by seeding copies of a task into the fake server, refreshing, and then loading
 * more. Filter dates are set through the platform DatePickerDialog.
 */
package com.evlarix.weilan

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.evlarix.weilan.ui.activity.WebActivity
import com.evlarix.weilan.ui.activity.WorkTaskDetailsActivity
import com.evlarix.weilan.ui.activity.WorkTaskHistoryActivity
import com.evlarix.weilan.ui.activity.WorkTaskToadyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs J15-J17: today's tasks, the task history with its filters, and a task's details. */
class TaskTest : WorkAppTest() {
    private val allTasks = listOf("春季新品海报推广", "产品演示视频转发", "客户案例文章分享", "2024年度报价单推送", "展会长图邀约")

    /**
     * Keeps the texts in display order, so comparing lists checks both which tasks show and in
     * what order.
     */
    private fun shownTasks(activity: android.app.Activity) = texts(activity).filter { it in allTasks }

    @Test
    fun todayShowsTheTasksInPromotionOnTheDayAndPages() {
        login("13800000001", "weilan2026")
        val screen = open(WorkTaskToadyActivity::class.java, Intent().putExtra("key_msg_task_date_time", "2024-09-15"))
        waitFor(screen, "今日待办", "展会长图邀约", "2024年度报价单推送")
        // On 2024-09-15 only these two tasks are in promotion, in this order.
        assertEquals(listOf("展会长图邀约", "2024年度报价单推送"), shownTasks(screen))

        val list = screen.viewDataBinding.recyclerView
        // Adds eleven tasks in promotion across that day, making 2 + 11 = 13 matches. The first
        // page shows 10 rows and load-more adds the remaining 3.
        seedTasks(11, "九月任务", 1726000000000, 1726500000000)
        screen.viewDataBinding.refreshLayout.autoRefresh()
        idleUntil { rows(list) == 10 }
        // Waits for the refresh to finish, so load-more starts from an idle layout.
        settle(screen.viewDataBinding.refreshLayout)
        screen.viewDataBinding.refreshLayout.autoLoadMore()
        idleUntil { rows(list) == 13 }
    }

    @Test
    fun historyFiltersByStatusThenByDateAndType() {
        login("13800000001", "weilan2026")
        val screen = open(WorkTaskHistoryActivity::class.java)
        waitFor(screen, "展会长图邀约")
        assertEquals(listOf(allTasks[2], allTasks[1], allTasks[0], allTasks[4], allTasks[3]), shownTasks(screen))

        screen.viewDataBinding.tvSort.performClick()
        tap(screen, "已达成")
        // Only one task is achieved, and the chosen status also becomes the sort button's label.
        idleUntil { shownTasks(screen) == listOf("2024年度报价单推送") }
        assertEquals("已达成", screen.viewDataBinding.tvSort.text.toString())
        screen.viewDataBinding.tvSort.performClick()
        tap(screen, "未达成")
        // 未达成 leaves the other four tasks.
        idleUntil { shownTasks(screen).size == 4 }

        screen.viewDataBinding.ivFilter.performClick()
        waitFor(screen, "推广类型", "确定")
        screen.findViewById<View>(R.id.tv_start_date).performClick()
        // pickDate takes 1-based months, so 9 and 12 mean September and December.
        pickDate(2024, 9, 1)
        screen.findViewById<View>(R.id.tv_end_date).performClick()
        pickDate(2024, 12, 31)
        tap(screen, "长图")
        tap(screen, "确定")
        // The range September to December 2024, combined with type 长图, leaves only the long-image
        // task.
        idleUntil { shownTasks(screen) == listOf("展会长图邀约") }

        screen.viewDataBinding.ivFilter.performClick()
        tap(screen, "文档")
        tap(screen, "确定")
        // 文档 within the same dates matches nothing. 重置 clears the dates and type, and the list
        // returns to the four not-achieved tasks, so the status choice survives a reset.
        idleUntil { shownTasks(screen).isEmpty() }
        screen.viewDataBinding.ivFilter.performClick()
        tap(screen, "重置")
        tap(screen, "确定")
        idleUntil { shownTasks(screen).size == 4 }
    }

    private fun pickDate(year: Int, month: Int, day: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are 0-based, hence month - 1.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun detailsShowProgressRankingAndCustomersAndOpenTheLandingPage() {
        login("13800000001", "weilan2026")
        val screen = open(WorkTaskDetailsActivity::class.java, Intent().putExtra("task_material_id", 101))
        waitFor(screen, "我的排名 3", "我的获客 3", "赵敏", "周先生", "目标：获客10人", "未达成", "9/10", "恒达建材 总经理", "已转客户")
        // The progress bar exposes its value as current/target through its content description.
        assertEquals("4/10", screen.viewDataBinding.progressBar.contentDescription)
        assertEquals("春季新品海报推广", screen.viewDataBinding.shareText.text)
        val shown = texts(screen)
        // The ranking order is checked by where each name appears in the text list.
        assertTrue("the ranking, best first", shown.indexOf("赵敏") < shown.indexOf("陈静") && shown.indexOf("陈静") < shown.indexOf("孙强"))
        assertFalse("another user's customer", shown.contains("何女士"))

        // Tapping the content opens task 101's landing page in WebActivity.
        screen.viewDataBinding.contentLayout.performClick()
        val landing = nextStarted()
        assertEquals(WebActivity::class.java.name, landing.component?.className)
        assertEquals("https://app.service.example/#/landing/101", landing.getStringExtra("url"))

        // Task 102 has a share-count target, so it shows 12/30 and has no ranking line.
        val sharing = open(WorkTaskDetailsActivity::class.java, Intent().putExtra("task_material_id", 102))
        waitFor(sharing, "目标：分享30次", "任务规则")
        assertEquals("12/30", sharing.viewDataBinding.progressBar.contentDescription)
        assertFalse(texts(sharing).any { it.startsWith("我的排名") })

        // An unknown id, 999, ends with the 任务不存在 toast.
        open(WorkTaskDetailsActivity::class.java, Intent().putExtra("task_material_id", 999))
        idleUntil { ShadowToast.getTextOfLatestToast() == "任务不存在" }
    }
}

/*
 * Holds WorkAppTest, the base of the work-area tests, and the workbench home test. WorkAppTest
 * runs every subclass on a 360x1600 dp screen and adds helpers that open screens, wait for a
 * pull-to-refresh layout to go idle, let time pass, count adapter rows and clone server tasks.
 * WorkbenchTest opens MainActivity after login, follows each entry to the screen it starts, and
 * checks that refresh and load-more page through the server's tasks with ten on the first page.
 */
package com.evlarix.weilan

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evlarix.weilan.ui.activity.MainActivity
import com.evlarix.weilan.ui.activity.QrCodeScanActivity
import com.evlarix.weilan.ui.activity.WorkTaskHistoryActivity
import com.evlarix.weilan.ui.activity.WorkTaskToadyActivity
import com.evlarix.weilan.ui.activity.folder.FolderHotShareListActivity
import com.evlarix.weilan.ui.activity.folder.SearchFolderActivity
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Helpers of the work area's tests: a tall screen, so that a list shows all its rows. */
@Config(qualifiers = "w360dp-h1600dp")
abstract class WorkAppTest : AppTest() {
    /**
     * setup runs create, start and resume, and the activity is returned after that. The default is
     * an empty intent.
     */
    fun <T : Activity> open(screen: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** Runs until the pull-to-refresh layout is idle again. */
    fun settle(refresh: SmartRefreshLayout) = idleUntil { refresh.state == RefreshState.None }

    /** Runs the app for [ms] (answers of the server included). */
    fun idleFor(ms: Long) {
        // Uses wall-clock time, so the app really runs for ms. Passing ms + 1000 as the first
        // argument gives idleUntil one second more than the wait itself.
        val end = System.currentTimeMillis() + ms
        idleUntil(ms + 1000) { System.currentTimeMillis() > end }
    }

    /**
     * fail throws before the cast runs. The cast only gives the elvis branch the Intent type.
     */
    fun nextStarted(): Intent = shadowOf(app).nextStartedActivity ?: fail("no activity started") as Intent

    /** The rows the list holds (a header counts as one). */
    fun rows(list: View) = (list as RecyclerView).adapter!!.itemCount

    /** Adds [count] copies of task 101 (in promotion from [start] to [end], epoch ms) named "[name] N". */
    fun seedTasks(count: Int, name: String, start: Long, end: Long) {
        // Each copy is a deep copy of the list's first task, so editing a copy leaves the original
        // alone. taskMaterialId is 900 plus the list size at that moment; with five tasks, for
        // example, the copies get 905, 906 and so on. promotionStartTime is start + i, so no two
        // copies share a start time.
        val tasks = server.store().list("workTasks")
        val model = tasks[0].asJsonObject
        for (i in 1..count) tasks.add(model.deepCopy().apply {
            addProperty("taskMaterialId", 900 + tasks.size())
            addProperty("name", "$name $i")
            addProperty("promotionStartTime", start + i)
            addProperty("promotionEndTime", end)
        })
    }

    fun task(id: Int): JsonObject = server.store().find("workTasks", "taskMaterialId", id)
}

/** Job J14: the workbench home, its task list and its entries to the other work screens. */
class WorkbenchTest : WorkAppTest() {
    /**
     * Waits for a task name, so the list has loaded before the tests inspect it.
     */
    private fun openHome(): MainActivity {
        login("13800000001", "weilan2026")
        val main = open(MainActivity::class.java)
        waitFor(main, "春季新品海报推广")
        return main
    }

    @Test
    fun homeShowsTodaysTasksAndOpensTheWorkScreens() {
        val main = openHome()
        val shown = texts(main)
        assertTrue(shown.containsAll(listOf("今日待办", "历史记录", "热门分享", "产品演示视频转发", "客户案例文章分享", "奖励50积分")))
        // A task whose promotion ended is left off the home list.
        assertFalse("a task whose promotion ended", shown.contains("展会长图邀约"))

        tap(main, "今日待办")
        val today = nextStarted()
        assertEquals(WorkTaskToadyActivity::class.java.name, today.component?.className)
        // The today screen receives the current date, formatted yyyy-MM-dd, as
        // key_msg_task_date_time.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date()), today.getStringExtra("key_msg_task_date_time"))
        tap(main, "历史记录")
        assertEquals(WorkTaskHistoryActivity::class.java.name, nextStarted().component?.className)
        tap(main, "热门分享")
        assertEquals(FolderHotShareListActivity::class.java.name, nextStarted().component?.className)
        main.findViewById<View>(R.id.iv_search).performClick()
        assertEquals(SearchFolderActivity::class.java.name, nextStarted().component?.className)
        main.findViewById<View>(R.id.iv_scan).performClick()
        assertEquals(QrCodeScanActivity::class.java.name, nextStarted().component?.className)

        // Switching to the 资料库 tab takes the task list off the screen.
        tap(main, "资料库")
        waitFor(main, "全部资料", "我的收藏")
        assertFalse(texts(main).contains("春季新品海报推广"))
    }

    @Test
    fun pullToRefreshShowsTheServersTasksAndLoadMorePages() {
        val main = openHome()
        val list = main.findViewById<View>(R.id.rv_course)
        val refresh = list.parent as SmartRefreshLayout
        // Ending task 103's promotion at 1000 ms after epoch removes 客户案例文章分享 from the refreshed
        // list.
        task(103).addProperty("promotionEndTime", 1000L)
        // Seeds twelve tasks in promotion from one day before now to one day after (86_400_000 ms
        // each way).
        seedTasks(12, "新任务", System.currentTimeMillis() - 86_400_000, System.currentTimeMillis() + 86_400_000)
        refresh.autoRefresh()
        // The first page is one header row plus ten tasks.
        idleUntil { rows(list) == 1 + 10 }
        waitFor(main, "新任务 12")
        assertFalse(texts(main).contains("客户案例文章分享"))
        settle(refresh)

        refresh.autoLoadMore()
        // The second load brings the list to fourteen tasks plus the header.
        idleUntil { rows(list) == 1 + 14 }
        refresh.autoLoadMore()
        // A third load-more is given one second. The count staying at 1 + 14 shows no further page
        // was added.
        idleFor(1000)
        assertEquals("no third page: the list is complete", 1 + 14, rows(list))
    }
}

/*
 * Opens the data tab of the main screen for user 1 and checks the dashboard's four sections
 * against the figures in the server's store. openDashboard waits until the trend, the content
 * statistics and the leaderboard have loaded. Each section has its own filter, opened from the
 * fragment and answered by tapping an option on the main activity, and choosing one must reload
 * only that section. The custom range goes through DateSelActivity and returns as an activity
 * result, and pick drives that page's date wheels.
 */
package com.evlarix.weilan

import android.app.Activity
import android.view.View
import com.evlarix.weilan.ui.activity.DateSelActivity
import com.evlarix.weilan.ui.activity.MainActivity
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieData
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.DataHomeFragment
import unnamed.TaskStatisticsItem
import java.time.LocalDate

/** Jobs: the data dashboard (trend, content statistics, detail list, leaderboard) and its date filter. */
class DataDashboardTest : AppTest() {
    /**
     * Set by openDashboard; choose, and the result delivery in the custom-range test, both need
     * this activity.
     */
    private lateinit var main: MainActivity

    /** Signs user 1 in and opens the data tab of the main screen; waits for its three sections. */
    private fun openDashboard(views: String = "61"): DataHomeFragment {
        login("13800000001", "weilan2026")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.ivThird.performClick()
        val page = main.supportFragmentManager.fragments.filterIsInstance<DataHomeFragment>().single()
        // The three conditions stand for three separately loaded parts: the view count, the first
        // leaderboard rank and the promoted-task count of 3.
        idleUntil { texts(page.requireView()).containsAll(listOf(views, "第1名")) && page.viewDataBinding.tvLeftFz.text == "3" }
        return page
    }

    @Test
    fun dashboardShowsTheServersFigures() {
        val page = openDashboard()
        val b = page.viewDataBinding
        // trend: the last 7 days, views then leads
        assertEquals(listOf("61", "14"), listOf(b.tvViewNum.text.toString(), b.tvLeadsNum.text.toString()))
        // Seven points, one per day, the last being today's 12 views.
        val line = (b.chartTop.data as LineData).getDataSetByIndex(0)
        assertEquals(7, line.entryCount)
        assertEquals(12f, line.getEntryForIndex(6).y)
        b.llLeadsNum.performClick()
        // Reading the same data set again gives 3 after the leads switch, so the switch changes
        // the entries of the set the chart already holds.
        assertEquals(3f, line.getEntryForIndex(6).y)
        // content statistics: tasks promoted / finished of all, and the pie of views by type
        assertEquals(listOf("3", "/4", "2", "/4"), listOf(b.tvLeftFz, b.tvLeftFm, b.tvRightFz, b.tvRightFm).map { it.text.toString() })
        val pie = (b.middleChart.data as PieData).dataSet
        // The pie runs video, poster, article, activity, and the four slices add up to the 61
        // views.
        assertEquals(listOf(18f, 20f, 8f, 15f), (0 until pie.entryCount).map { pie.getEntryForIndex(it).y })
        assertEquals(listOf("18", "20", "8", "15"), listOf(b.tvVideoCnt, b.tvPosterCnt, b.tvArticleCnt, b.tvActivityCnt).map { it.text.toString() })
        waitFor(page.requireView(), "全部内容", "1", "双十二限时优惠海报", "20", "5", "安装师傅上门实拍", "6")
        // leaderboard: leads, then points
        assertTrue(texts(page.requireView()).containsAll(listOf("第1名", "14人", "已是第一名")))
        // Tab 1 switches the leaderboard from leads to points.
        b.tabLayout.getTabAt(1)!!.view.performClick()
        waitFor(page.requireView(), "37分")
        assertTrue(texts(page.requireView()).any { it.startsWith("1  李明  37分\n2  赵雪  30分\n3  王强  22分") })
    }

    @Test
    fun aSliceNarrowsTheDetailListToItsTypeAndTheListIsPaged() {
        val data = server.store().root().getAsJsonObject("data")
        for (tmid in 106..111) { // six more articles viewed today: 11 contents, a page holds 10
            data.getAsJsonArray("materials").add(JsonParser().parse("""{"tmid":$tmid,"title":"文章$tmid","type":3}"""))
            data.getAsJsonArray("daily").add(JsonParser().parse(
                """{"mpUid":1,"daysAgo":0,"tmid":$tmid,"viewUv":1,"leadsCnt":0,"customerCnt":0,"dealUv":0,"points":0}"""))
        }
        // Six more views, one for each new article, raise the 7-day total from 61 to 67.
        val page = openDashboard(views = "67")
        val b = page.viewDataBinding
        idleUntil { b.recyclerView.adapter!!.itemCount == 10 }
        b.llArticle.performClick()
        // The article slice keeps the one article already listed plus the six new ones, 7 rows.
        idleUntil { b.recyclerView.adapter!!.itemCount == 7 }
        b.llVideo.performClick()
        // The video slice shows its 2 videos and sets the middle title and count to that type's
        // 18.
        idleUntil { b.recyclerView.adapter!!.itemCount == 2 }
        assertEquals("视频", b.tvMiddleTitle.text.toString())
        assertEquals("18", b.tvMiddleCnt.text.toString())
        assertTrue(texts(page.requireView()).containsAll(listOf("视频排名", "蓝焰智能门锁产品介绍", "安装师傅上门实拍")))
        assertFalse(texts(page.requireView()).contains("双十二限时优惠海报"))
        // Clicking the chosen slice again clears it: the first page of 10 and the total of 67
        // return.
        b.llVideo.performClick()
        idleUntil { b.recyclerView.adapter!!.itemCount == 10 }
        assertEquals("67", b.tvMiddleCnt.text.toString())
    }

    @Test
    fun aRangeReloadsOnlyItsSection() {
        val page = openDashboard()
        val b = page.viewDataBinding
        b.tvTopFilter.performClick()
        assertTrue(texts(main).containsAll(listOf("昨天", "今天", "近7天", "本月", "上个月", "自定义", "取消")))
        choose("昨天")
        // Yesterday's range gives 20 views, 4 leads and a one-point trend, while the middle filter
        // keeps 近7天 and the video count stays 18.
        idleUntil { b.tvViewNum.text == "20" }
        assertEquals(listOf("昨天", "4", "近7天"), listOf(b.tvTopFilter.text, b.tvLeadsNum.text, b.tvMiddleFilter.text).map { it.toString() })
        assertEquals(1, (b.chartTop.data as LineData).getDataSetByIndex(0).entryCount)
        assertEquals("18", b.tvVideoCnt.text.toString())

        b.tvMiddleFilter.performClick()
        choose("今天")
        // Today alone has 12 video views, no poster views, one task promoted out of one, and one
        // content row.
        idleUntil { b.tvPosterCnt.text == "0" && listOf(b.tvVideoCnt, b.tvLeftFz, b.tvLeftFm).map { it.text.toString() } == listOf("12", "1", "/1")
            && b.recyclerView.adapter!!.itemCount == 1 }

        b.tvBottomFilter.performClick()
        choose("昨天")
        // For yesterday, user 1 ranks second with 4 leads, 5 short of the rank above.
        waitFor(page.requireView(), "第2名")
        assertTrue(texts(page.requireView()).containsAll(listOf("4人", "距上一名还差5人")))
    }

    @Test
    fun eachRangeAsksForItsDays() {
        val page = openDashboard()
        val today = LocalDate.now()
        val lastMonth = today.minusMonths(1)
        // each range differs from the one before on any day (本月 is 今天 on the 1st and 近7天 on the 7th)
        val ranges = linkedMapOf(
            "今天" to (today to today),
            "近7天" to (today.minusDays(6) to today),
            "上个月" to (lastMonth.withDayOfMonth(1) to lastMonth.withDayOfMonth(lastMonth.lengthOfMonth())),
            "本月" to (today.withDayOfMonth(1) to today))
        for ((option, range) in ranges) {
            page.viewDataBinding.tvTopFilter.performClick()
            choose(option)
            // the trend has one point per day of the range asked for
            idleUntil {
                val days = (page.viewDataBinding.chartTop.data as LineData).getDataSetByIndex(0)
                val first = days.getEntryForIndex(0).data as TaskStatisticsItem
                val last = days.getEntryForIndex(days.entryCount - 1).data as TaskStatisticsItem
                first.timing == range.first.toString() && last.timing == range.second.toString()
            }
            assertEquals(option, page.viewDataBinding.tvTopFilter.text.toString())
        }
    }

    @Test
    fun customRangeComesFromTheDatePage() {
        val page = openDashboard()
        val b = page.viewDataBinding
        b.tvMiddleFilter.performClick()
        choose("自定义")
        val request = shadowOf(app).nextStartedActivity
        assertEquals(DateSelActivity::class.java.name, request.component?.className)

        val dates = Robolectric.buildActivity(DateSelActivity::class.java, request).setup().get()
        assertTrue(texts(dates).contains("自定义时间"))
        val today = LocalDate.now()
        // An end a year before today falls before the start, so the picker refuses it and
        // confirming keeps the page open.
        pick(dates, dates.binding.llEnd, today.minusYears(1))
        assertEquals("结束时间应大于等于开始时间", ShadowToast.getTextOfLatestToast())
        dates.binding.btnConfirm.performClick()
        assertFalse(dates.isFinishing)

        pick(dates, dates.binding.llStart, today.minusDays(3))
        pick(dates, dates.binding.llEnd, today.minusDays(1))
        dates.binding.btnConfirm.performClick()
        assertTrue(dates.isFinishing)
        // The result carries the range as yyyy-MM-dd strings under key_start_time and
        // key_end_time.
        val result = shadowOf(dates).resultIntent
        assertEquals(today.minusDays(3).toString(), result.getStringExtra("key_start_time"))
        assertEquals(today.minusDays(1).toString(), result.getStringExtra("key_end_time"))

        // Delivering the result under the original request reloads the middle section for those
        // three days, which hold no video views, and 自定义 becomes its label.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result)
        idleUntil { b.tvVideoCnt.text == "0" }
        assertEquals(listOf("自定义", "20", "8", "15"), listOf(b.tvMiddleFilter, b.tvPosterCnt, b.tvArticleCnt, b.tvActivityCnt).map { it.text.toString() })
    }

    @Test
    fun aFailedLoadShowsTheError() {
        val page = openDashboard()
        server.stop()
        page.viewDataBinding.tvTopFilter.performClick()
        choose("今天")
        idleUntil(15000) { ShadowToast.getTextOfLatestToast() == "网络异常,操作失败！" }
        // The failed reload leaves the earlier figures on screen.
        assertEquals("61", page.viewDataBinding.tvViewNum.text.toString())
    }

    /**
     * Every filter's options are tapped on the main activity, where their popup is shown.
     */
    private fun choose(option: String) = tap(main, option)

    /** Taps [field] and picks [date] on the wheels of the date picker it opens. */
    private fun pick(activity: Activity, field: View, date: LocalDate) {
        field.performClick()
        val wheels = wheels(activity)
        // Wheel values are zero-based indexes: the year counts from 1900 and the month and day
        // from 1, so year 1995, month 3, day 8 become 95, 2 and 7.
        listOf(date.year - 1900, date.monthValue - 1, date.dayOfMonth - 1).forEachIndexed { i, value -> spin(wheels[i], value) }
        tap(activity, "确定") // the picker's, over the page's own
        // Waiting for the wheels to hide keeps the next pick from finding this picker's wheels.
        idleUntil { !wheels[0].isShown }
    }
}

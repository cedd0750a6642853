/*
 * Tests the material library screens against data in the server's store. The tab in MainActivity
 * shows per-type counts, the materials and the collected items, and it keeps the chosen type
 * filter in MMKV across openings. The search screen combines keyword, type and scope, and pages
 * its results ten at a time. There are also the hot-share list, the video player's pause, resume
 * and release, and the calendar's opening page. Most checks compare shownMaterials, the material
 * names in screen order, after waiting for the display to change.
 */
package com.evlarix.weilan

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.evlarix.weilan.ui.activity.MainActivity
import com.evlarix.weilan.ui.activity.VideoPlayerActivity
import com.evlarix.weilan.ui.activity.WorkCalendarActivity
import com.evlarix.weilan.ui.activity.folder.FolderHotShareListActivity
import com.evlarix.weilan.ui.activity.folder.SearchFolderActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.MmkvHelper

/** Jobs J20-J22, J24, J19: the material library, searching it, the hot list, a video and the calendar. */
class MaterialTest : WorkAppTest() {
    /**
     * The six names in the store, in the library's default order. shownMaterials keeps only these,
     * duplicates included, so other labels on screen do not affect comparisons.
     */
    private val allMaterials = listOf("华东客户成功案例", "产品演示视频", "春季新品海报", "在线预约小程序", "展会邀请长图", "年度报价单")

    private fun shownMaterials(activity: Activity) = texts(activity).filter { it in allMaterials }

    /**
     * Waits for the home content before switching tabs, then for the library header and a
     * collection count of 2.
     */
    private fun openLibrary(): MainActivity {
        val main = open(MainActivity::class.java)
        waitFor(main, "春季新品海报推广")
        main.findViewById<TextView>(R.id.tv_tab_folder).performClick()
        waitFor(main, "全部资料", "我的收藏（2）")
        return main
    }

    @Test
    fun libraryShowsCountsAndCollectedAndKeepsTheTypeFilter() {
        login("13800000001", "weilan2026")
        val main = openLibrary()
        val shown = texts(main)
        // The eight texts after the hot-share header are the type rows and their counts, e.g. 全部
        // 6个, then 海报 1个, then 长图 1个.
        assertEquals(listOf("全部", "6个", "查看", "海报", "1个", "查看", "长图", "1个"), shown.subList(shown.indexOf("热门分享") + 1, shown.indexOf("热门分享") + 9))
        // The six materials are followed by the two collected ones, so the expected list has eight
        // names.
        idleUntil { shownMaterials(main) == allMaterials + listOf("春季新品海报", "华东客户成功案例") }

        main.findViewById<TextView>(R.id.tv_filter).performClick()
        tap(main, "视频 1")
        idleUntil { shownMaterials(main).take(2) == listOf("产品演示视频", "春季新品海报") }
        assertEquals("视频", main.findViewById<TextView>(R.id.tv_filter).text.toString())
        // Type 1 is stored for the video option chosen here; the poster option below stores 2.
        assertEquals(1, MmkvHelper.getInstance().mmkv.getInt("key_folder_show_filter_type", 0))

        // A new library screen restores the stored type from MMKV, so the video leads again
        // without choosing it.
        val again = openLibrary()
        idleUntil { shownMaterials(again).take(2) == listOf("产品演示视频", "春季新品海报") }
        tap(again, "海报")
        // The poster shows twice: once in the filtered list and once among the collected items.
        idleUntil { shownMaterials(again) == listOf("春季新品海报", "春季新品海报", "华东客户成功案例") }
        assertEquals(2, MmkvHelper.getInstance().mmkv.getInt("key_folder_show_filter_type", 0))

        // 下拉刷新：数量和收藏取服务器当前的
        server.store().list("workMaterialCollects").remove(0)
        val materials = server.store().list("workMaterials")
        materials.add(materials[2].asJsonObject.deepCopy().apply { addProperty("umid", 300) })
        // Walks up the app bar's parents to the nearest SmartRefreshLayout and pulls it.
        generateSequence(again.findViewById<View>(R.id.appbar_layout)) { it.parent as? View }.filterIsInstance<SmartRefreshLayout>().first().autoRefresh()
        waitFor(again, "7个", "我的收藏（1）")
    }

    @Test
    fun searchByKeywordAndTypeOrHotAndLoadMore() {
        login("13800000001", "weilan2026")
        val screen = open(SearchFolderActivity::class.java)
        waitFor(screen, "年度报价单")
        assertEquals(allMaterials, shownMaterials(screen))

        // 每步都等到显示变了，先到的旧回复不会盖住新的
        val hot = listOf("产品演示视频", "春季新品海报", "展会邀请长图", "华东客户成功案例", "在线预约小程序", "年度报价单")
        tap(screen, "热门资料")
        idleUntil { shownMaterials(screen) == hot }
        screen.viewDataBinding.searchEdit.setText("视频")
        idleUntil { shownMaterials(screen) == listOf("产品演示视频") }
        screen.viewDataBinding.filterButton.performClick()
        tap(screen, "文档")
        waitFor(screen, "暂无资料")
        screen.viewDataBinding.searchEdit.setText("")
        idleUntil { shownMaterials(screen) == listOf("年度报价单") }

        val materials = server.store().list("workMaterials")
        // Eleven copies of material 2 named 案例 0 to 案例 10. They are older and have zero shares, so
        // they sort after the originals in the hot order.
        repeat(11) { i -> materials.add(materials[2].asJsonObject.deepCopy().apply {
            addProperty("umid", 300 + i); addProperty("name", "案例 $i"); addProperty("createTime", "2026-01-01 10:00:00"); addProperty("materialShareCnt", 0)
        }) }
        screen.viewDataBinding.filterButton.performClick()
        tap(screen, "全部")
        idleUntil { shownMaterials(screen) == hot }
        screen.viewDataBinding.searchEdit.setText("案例")
        idleUntil { shownMaterials(screen) == listOf("华东客户成功案例") }
        tap(screen, "企业资料")
        val list = screen.viewDataBinding.recyclerView
        // The 企业资料 scope matches 12 items, the 11 copies plus the original. The first page holds
        // 10 of them, none with an original name.
        idleUntil { rows(list) == 10 && shownMaterials(screen).isEmpty() }
        settle(screen.viewDataBinding.refreshLayout)
        screen.viewDataBinding.refreshLayout.autoLoadMore()
        idleUntil { rows(list) == 12 }
        settle(screen.viewDataBinding.refreshLayout)
        screen.viewDataBinding.refreshLayout.autoLoadMore()
        // Twelve items fill two pages of ten, so a third pull must add nothing; it idles a fixed
        // second and then checks the count is still 12.
        idleFor(1000)
        assertEquals("no third page", 12, rows(list))

        // 刷新失败时下拉头收起
        server.stop()
        screen.viewDataBinding.refreshLayout.autoRefresh()
        // 15000 ms leaves room for the failed request to time out.
        idleUntil(15000) { screen.viewDataBinding.refreshLayout.state == RefreshState.None }
    }

    @Test
    fun hotListShowsTheMostSharedFirst() {
        login("13800000001", "weilan2026")
        val screen = open(FolderHotShareListActivity::class.java)
        waitFor(screen, "热门分享", "年度报价单")
        // Sorted by share count, the same order the search screen shows for hot materials.
        assertEquals(listOf("产品演示视频", "春季新品海报", "展会邀请长图", "华东客户成功案例", "在线预约小程序", "年度报价单"), shownMaterials(screen))
        assertTrue(texts(screen).contains("No More Data"))

        server.stop()
        screen.viewDataBinding.refreshLayout.autoRefresh()
        idleUntil(15000) { screen.viewDataBinding.refreshLayout.state == RefreshState.None }
    }

    @Test
    fun videoPlaysTheTestVideoAndLetsItGoOnClose() {
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java).setup()
        val player = controller.get().binding.videoPlayer
        // No intent extras are passed, so the activity plays this fixed URL.
        assertEquals("http://videoqiniu.laosiji.com/1T1S15aaoOyh_PkYT8d5qQ2I8u4=/lltlwR-TLmPSofzCt6zXdjy4fFJS", player.url)
        assertTrue(texts(controller.get()).contains("测试视频"))
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        // The activity's pause and resume pause and resume the player in step.
        controller.pause()
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PAUSE, player.currentState)
        controller.resume()
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
        player.backButton.performClick()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        // After destroy, the GSY manager holds no listener, so no reference to the closed player
        // stays there.
        assertNull(GSYVideoManager.instance().listener())
    }

    @Test
    fun calendarOpensOnTheMonthPage() {
        val screen = open(WorkCalendarActivity::class.java)
        // The first three texts are the tab titles. The month header is formatted with the CHINA
        // locale as the screen shows it.
        assertEquals(listOf("月", "列表", "我的排名"), texts(screen).take(3))
        assertTrue(texts(screen).contains(java.text.SimpleDateFormat("yyyy年M月", java.util.Locale.CHINA).format(java.util.Date())))
        tap(screen, "我的排名")
        assertEquals(1, screen.viewDataBinding.viewPage.currentItem)
    }
}

/*
 * Opens ClueCustomerListActivity with key_list_type 0 for clues or 1 for customers and works on
 * the tab fragments inside it. The helpers read only the rows the RecyclerView has laid out,
 * taking the first text of each child as its name, so only rows within the screen size set in the
 * base class are seen. Filters are driven by tapping a label in the filter bar and then an option
 * in the popup. Each result is checked by the names shown and the summary line.
 */
package com.evlarix.weilan

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.evlarix.weilan.ui.activity.AddFollowUpActivity
import com.evlarix.weilan.ui.activity.ClueCustomerListActivity
import com.evlarix.weilan.ui.activity.CustomerFinalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.BaseCustomerListFragment
import unnamed.ClueListFragment
import unnamed.CustomerListFragment

/** Jobs: the clue and customer lists, their filters and sort, call, copy WeChat, write a follow-up. */
class CustomerListTest : CustomerTesting() {
    private fun open(type: Int) =
        Robolectric.buildActivity(ClueCustomerListActivity::class.java, Intent().putExtra("key_list_type", type)).setup().get()

    /**
     * Finds the tab fragment of the given class among those added; first throws if that tab has
     * not been created.
     */
    private fun ClueCustomerListActivity.tab(type: Class<out BaseCustomerListFragment<*>>) =
        supportFragmentManager.fragments.first { type.isInstance(it) } as BaseCustomerListFragment<*>

    private fun BaseCustomerListFragment<*>.shown() = texts(requireView())

    /** The names of the rows shown, in order. */
    private fun BaseCustomerListFragment<*>.names(): List<String> {
        val list = recyclerView()
        // Only attached children are read, and the first text of each row is taken as its name.
        return (0 until list.childCount).map { texts(list.getChildAt(it))[0] }
    }

    private fun BaseCustomerListFragment<*>.row(name: String): View {
        val list = recyclerView()
        // Throws if no laid-out row has that name.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it)[0] == name }
    }

    /** Opens the filter showing [filter] and chooses [option]. */
    private fun BaseCustomerListFragment<*>.choose(filter: String, option: String) {
        // The filter bar is found as the parent of tv_mine. The option is tapped on the activity
        // because the choices appear outside the fragment's view.
        tap(requireView().findViewById<View>(R.id.tv_mine).parent as View, filter)
        tap(requireActivity(), option)
    }

    @Test
    fun clueListShowsRowsAndLoadsMore() {
        // 3000 minutes and more is over two days back, so these twelve add to the total but not to
        // today's count: 15 in all, 1 new today.
        addClues(12, minutesAgo = 3000)
        val list = open(0)
        val clues = list.tab(ClueListFragment::class.java)
        idleUntil { clues.recyclerView().adapter?.itemCount == 10 && clues.shown().contains("共15条，今日新增1条") }
        assertEquals(listOf("晴天", "小鱼儿", "线索1"), clues.names().take(3))
        val row = texts(clues.row("晴天"))
        assertTrue(row.containsAll(listOf("未锁定", "来自视频", "5", "访问次数", "2", "查看视频", "关注价格", "写跟进")))
        assertTrue(row.any { it.startsWith("最近访问") })
        assertTrue(texts(clues.row("小鱼儿")).containsAll(listOf("已锁定", "来自海报")))

        clues.refreshLayout().autoLoadMore()
        // The second page brings the remaining 5 rows.
        idleUntil { clues.recyclerView().adapter?.itemCount == 15 }
        // This clue is created a minute ago, again as leadsUid 2001 named 线索1, so after a refresh
        // there are 16 in all, 2 new today, and it comes first.
        addClues(1)
        clues.refreshLayout().autoRefresh()
        idleUntil { clues.shown().contains("共16条，今日新增2条") && clues.names().take(2) == listOf("线索1", "晴天") }

        tap(list, "客户")
        val customers = list.tab(CustomerListFragment::class.java)
        idleUntil { customers.names() == listOf("赵敏", "王磊") }
        assertTrue(texts(customers.row("王磊")).containsAll(listOf("已锁定", "来自销售名片", "12", "访问总数", "重点客户", "已报价")))
    }

    @Test
    fun clueFiltersNarrowTheList() {
        val clues = open(0).tab(ClueListFragment::class.java)
        idleUntil { clues.names() == listOf("晴天", "小鱼儿", "远方") }
        // Each chosen option becomes that filter's label, so the next choice on the same filter
        // opens it by the new label, as with 已锁定.
        clues.choose("全部", "我的")
        idleUntil { clues.names() == listOf("晴天", "小鱼儿") && clues.shown().contains("共2条，今日新增1条") }
        clues.choose("全部状态", "已锁定")
        idleUntil { clues.names() == listOf("小鱼儿") }
        clues.choose("已锁定", "全部状态")
        idleUntil { clues.names() == listOf("晴天", "小鱼儿") }
        assertTrue(texts(clues.row("晴天")).contains("关注价格"))
        clues.choose("全部来源", "视频")
        idleUntil { clues.names() == listOf("晴天") }
        clues.choose("全部等级", "B")
        // Level B leaves no row, and both counts in the summary fall to zero.
        idleUntil { clues.names().isEmpty() && clues.shown().contains("共0条，今日新增0条") }
    }

    @Test
    fun customerSort() {
        val customers = open(1).tab(CustomerListFragment::class.java)
        idleUntil { customers.names() == listOf("赵敏", "王磊") }
        // 访问最多 puts the customer with 12 visits first; 最近访问 restores the opening order.
        customers.choose("最新创建", "访问最多")
        idleUntil { customers.names() == listOf("王磊", "赵敏") }
        customers.choose("访问最多", "最近访问")
        idleUntil { customers.names() == listOf("赵敏", "王磊") }
    }

    @Test
    fun callAsksForThePermissionThenDials() {
        val list = open(0)
        val clues = list.tab(ClueListFragment::class.java)
        idleUntil { clues.names().size == 3 }
        clues.row("远方").findViewById<View>(R.id.iv_clue_call).performClick()
        // This row's call button opens no number sheet, as no 取消 appears.
        assertFalse(texts(list).contains("取消"))

        clues.row("晴天").findViewById<View>(R.id.iv_clue_call).performClick()
        tap(list, "13911110001")
        // Without CALL_PHONE, tapping the number only shows a toast and starts nothing.
        assertEquals("您已拒绝该权限", toast())
        assertNull(shadowOf(app).nextStartedActivity)

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        clues.row("晴天").findViewById<View>(R.id.iv_clue_call).performClick()
        tap(list, "13911110001")
        val call = shadowOf(app).nextStartedActivity
        // Once the permission is granted, the same steps start ACTION_CALL with a tel: Uri of the
        // number.
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13911110001", call.dataString)
    }

    @Test
    fun copyWeChatCopiesTheIdAndOpensWeChat() {
        val list = open(0)
        val clues = list.tab(ClueListFragment::class.java)
        idleUntil { clues.names().size == 3 }
        clues.row("晴天").findViewById<View>(R.id.iv_clue_copy).performClick()
        assertTrue(texts(list).contains("微信号已复制"))
        assertEquals("qingtian_88", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        // With no WeChat app resolvable, the dialog shows a toast and closes.
        tap(list, "打开微信")
        assertEquals("您未安装微信", toast())
        assertFalse(texts(list).contains("微信号已复制"))

        val weChat = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        // A launcher activity in the WeChat package is registered so the package manager can
        // resolve a launch intent for it; the same button then starts that package.
        shadowOf(app.packageManager).addActivityIfNotPresent(weChat)
        shadowOf(app.packageManager).addIntentFilterForActivity(weChat,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        clues.row("小鱼儿").findViewById<View>(R.id.iv_clue_copy).performClick()
        assertEquals("xiaoyuer", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        tap(list, "打开微信")
        assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component?.packageName)
    }

    @Test
    fun followUpIsStoredAndShownInTheDetails() {
        val list = open(0)
        val clues = list.tab(ClueListFragment::class.java)
        idleUntil { clues.names().size == 3 }
        tap(clues.row("晴天"), "写跟进")
        val add = next(AddFollowUpActivity::class.java)
        assertEquals(1001, add.intent.getIntExtra("key_customer_id", 0))
        // An empty follow-up is refused; the counter shows the typed length over 200, here 9
        // characters.
        tap(add, "提交")
        assertEquals("请输入跟进内容", toast())
        add.viewDataBinding.etContent.setText("电话已约，周五上门")
        assertTrue(texts(add).contains("9/200"))
        tap(add, "提交")
        idleUntil { add.isFinishing }
        assertEquals("添加成功", toast())
        // The newest stored follow-up carries the text and leadsUid 1001.
        val stored = server.store().list("customerFollowUps").map { it.asJsonObject }.last()
        assertEquals("电话已约，周五上门", stored.get("recordContent").asString)
        assertEquals(1001, stored.get("leadsUid").asInt)

        // A long press opens the details, which must show the follow-up and a count of 2.
        clues.row("晴天").performLongClick()
        val details = next(CustomerFinalActivity::class.java)
        waitFor(details, "电话已约，周五上门", "2", "跟进")
    }
}

/*
 * Hosts the customer home fragment, reached by its router path, in a bare activity, and checks its
 * counts, its list of recent visits and the screens it starts. The counts rely on the base class's
 * setup, which marks one clue and one customer as created today.
 */
package com.evlarix.weilan

import com.evlarix.weilan.ui.activity.ClueCustomerListActivity
import com.evlarix.weilan.ui.activity.CustomerFinalActivity
import com.evlarix.weilan.ui.activity.TodayAddClueListActivity
import com.evlarix.weilan.ui.activity.TodayAddCustomerListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.CustomerFragment

/** Jobs: the customers home (counts and entries), today's new clues / customers, the visit records. */
class CustomerHomeTest : CustomerTesting() {
    private val names = listOf("赵敏", "晴天", "王磊", "小鱼儿", "远方")

    private fun fragment(home: androidx.fragment.app.FragmentActivity) = home.supportFragmentManager.fragments[0] as CustomerFragment

    @Test
    fun homeShowsCountsAndVisitRecordsAndOpensTheLists() {
        val home = host("/home/customer")
        // The header reads 3 clues with 1 new today and 2 customers with 1 new today; the names
        // then appear in the list's order.
        idleUntil { texts(home).contains("远方") && texts(home).drop(1).take(6) == listOf("线索", "3", "今日新增 1", "客户", "2", "今日新增 1") }
        assertEquals(names, texts(home).filter { it in names })

        fragment(home).binding.clueCard.performClick()
        // Type 0 opens the clue list and type 1 the customer list.
        assertEquals(0, next(ClueCustomerListActivity::class.java).intent.getIntExtra("key_list_type", -1))
        fragment(home).binding.customerCard.performClick()
        assertEquals(1, next(ClueCustomerListActivity::class.java).intent.getIntExtra("key_list_type", -1))

        tap(home, "王磊")
        val details = next(CustomerFinalActivity::class.java)
        assertEquals(5001, details.intent.getIntExtra("key_id", 0))
        assertTrue(details.intent.getBooleanExtra("key_is_customer", false))
    }

    @Test
    fun todaysNewCluesAndCustomersShowOnlyToday() {
        val home = host("/home/customer")
        waitFor(home, "远方")
        fragment(home).binding.subtitleView.performClick()
        val clues = next(TodayAddClueListActivity::class.java)
        waitFor(clues, "晴天", "今日新增线索", "今日新增1条")
        assertFalse(texts(clues).contains("小鱼儿"))

        fragment(home).binding.detailView.performClick()
        val customers = next(TodayAddCustomerListActivity::class.java)
        waitFor(customers, "赵敏")
        assertFalse(texts(customers).contains("王磊"))
    }

    @Test
    fun visitRecordsLoadMoreOnScrollAndRefreshOnChange() {
        // Twelve clues visited just now go to the top, 线索1 first. With the five existing records
        // the list has 17 rows: 10 on the first page and 7 more after loading more.
        addClues(12)
        val home = host("/home/customer")
        val list = fragment(home).binding.entryList
        idleUntil { list.adapter?.itemCount == 10 }
        assertEquals("线索1", texts(home)[texts(home).indexOf("最近访问") + 1])
        fragment(home).binding.refreshLayout.autoLoadMore()
        idleUntil { list.adapter?.itemCount == 17 }

        server.store().list("customerRecords").remove(record(2001))
        // Once 2001 is removed from the store, the change event makes the list reload from its
        // first page: 10 rows again, with 线索2 present and 线索1 gone.
        org.greenrobot.eventbus.EventBus.getDefault().post(unnamed.CustomerChangedEvent())
        idleUntil { list.adapter?.itemCount == 10 && texts(home).contains("线索2") && !texts(home).contains("线索1") }
    }

    @Test
    fun aFailedLoadSaysWhy() {
        server.stop()
        val home = host("/home/customer")
        // Waits up to 15 seconds for the error toast; the pull-to-refresh indicator must have
        // stopped by then.
        idleUntil(15000) { toast() == "网络异常,操作失败！" }
        assertFalse(fragment(home).binding.refreshLayout.isRefreshing)
    }
}

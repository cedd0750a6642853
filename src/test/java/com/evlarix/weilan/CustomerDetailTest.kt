/*
 * Covers the details screen of a clue or customer, opened with key_id and key_is_customer,
 * together with the screens it starts. Data is arranged directly in the server's store before the
 * screen loads: newsToday rewrites one record's dynamics, and record, next, toast and waitFor come
 * from the shared customer base. Each test then acts on the screen and checks the toasts, the
 * stored record and what the screen shows afterwards.
 */
package com.evlarix.weilan

import android.content.Intent
import android.widget.EditText
import com.evlarix.weilan.ui.activity.AddCustomerTagActivity
import com.evlarix.weilan.ui.activity.CustomerFinalActivity
import com.evlarix.weilan.ui.activity.CustomerPersonalInfoActivity
import com.evlarix.weilan.ui.activity.EditCustomerInfoActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.ClueNewsFragment

/** Jobs: a clue's or customer's details, editing a customer, adding tags, making a clue a customer. */
class CustomerDetailTest : CustomerTesting() {
    private fun details(id: Int, isCustomer: Boolean) = Robolectric.buildActivity(CustomerFinalActivity::class.java,
        Intent().putExtra("key_id", id).putExtra("key_is_customer", isCustomer)).setup().get()

    /** Gives the dynamics of [leadsUid] only [n] of today, the newest [secondsAgo] seconds ago. */
    private fun newsToday(leadsUid: Int, n: Int, secondsAgo: Int = 1) {
        // Every dynamic of that leadsUid is removed first, so the count a test expects is exactly
        // n plus whatever it adds itself.
        val news = server.store().list("customerNews")
        news.removeAll { it.asJsonObject.get("leadsUid").asInt == leadsUid }
        for (i in 1..n) news.add(JsonObject().apply {
            addProperty("leadsUid", leadsUid)
            addProperty("recordContent", "动态$i")
            // Seconds since the epoch; entry i is secondsAgo + i seconds old, so 动态1 is the
            // newest: with n 12 and the default of 1, 动态1 is 2 seconds old and 动态12 is 13.
            addProperty("createTime", System.currentTimeMillis() / 1000 - secondsAgo - i)
        })
    }

    @Test
    fun detailsShowDynamicsByDayFollowUpsDealsAndPersonalInfo() {
        newsToday(1004, 1)
        server.store().list("customerNews").add(JsonObject().apply {
            addProperty("leadsUid", 1004); addProperty("recordContent", "查看了文件"); addProperty("createTime", 1765000000L)
        })
        // The dynamics were written under leadsUid 1004, which the edit test below shows is the
        // record behind customer 5001.
        val screen = details(5001, true)
        waitFor(screen, "首批采购合同 12 万元", "客户详情", "王磊", "客户 · 已锁定", "来自销售名片", "12", "访问总数", "编辑",
            "已发送报价单，等待回复", "电话沟通，客户关注交货周期", "今天")
        // Each count sits just before its label: 2 dynamics (today's and the older one), 2
        // follow-ups and 1 deal.
        idleUntil { texts(screen).let { it.subList(it.indexOf("动态") - 1, it.indexOf("成单") + 1) == listOf("2", "动态", "2", "跟进", "1", "成单") } }
        val shown = texts(screen)
        assertEquals("今天", shown[shown.indexOf("成单") + 1])
        assertTrue(shown[shown.indexOf("成单") + 2].endsWith("  动态1"))
        // The older entry gets a header of its own: that fixed timestamp's date as yyyy-MM-dd in
        // the default time zone.
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(1765000000000)), shown[shown.indexOf("成单") + 3])
        // A customer offers no 设为客户 action.
        assertFalse(shown.contains("设为客户"))

        tap(screen, "个人信息 ›")
        val info = next(CustomerPersonalInfoActivity::class.java)
        waitFor(info, "星河贸易有限公司", "采购经理", "wanglei_sh", "北京市北京市朝阳区建国路88号", "李明", "重点客户", "已报价")
    }

    @Test
    fun dynamicsOfOneDayStayOneGroupAcrossPages() {
        newsToday(1001, 12)
        val screen = details(1001, false)
        val news = screen.supportFragmentManager.fragments.first { it is ClueNewsFragment } as ClueNewsFragment
        // The first page reaches 动态10, and loading more brings 动态11 and 动态12. They must join the
        // same day rather than a second 今天 group, so the adapter still holds one item and the
        // header appears once.
        idleUntil { texts(news.requireView()).any { it.endsWith("  动态10") } }
        news.binding.refreshLayout.autoLoadMore()
        idleUntil { texts(news.requireView()).any { it.endsWith("  动态12") } }
        assertEquals(1, news.adapter.data.size)
        assertEquals(1, texts(news.requireView()).count { it == "今天" })
    }

    @Test
    fun editingACustomerNeedsNameAndPhoneThenSavesAndShowsIt() {
        val screen = details(5001, true)
        waitFor(screen, "王磊")
        tap(screen, "编辑")
        val edit = next(EditCustomerInfoActivity::class.java)
        waitFor(edit, "13911110004")
        val name = edit.viewDataBinding.etNoteName
        val phone = edit.viewDataBinding.etPhoneNum
        // A single space still counts as an empty name.
        name.setText(" ")
        tap(edit, "保存")
        assertEquals("请输入客户备注名", toast())
        name.setText("王磊（星河）")
        phone.setText("")
        tap(edit, "保存")
        assertEquals("请输入手机号", toast())
        phone.setText("13911119999")
        tap(edit, "保存")
        idleUntil { edit.isFinishing }
        assertEquals("保存成功", toast())
        // The new phone is written to record 1004, and the details screen still open behind the
        // editor shows the new name.
        assertEquals("13911119999", record(1004).get("telephone").asString)
        waitFor(screen, "王磊（星河）")

        tap(screen, "编辑")
        // Reopening the editor must show the saved values, not the ones it first loaded.
        val again = next(EditCustomerInfoActivity::class.java)
        waitFor(again, "王磊（星河）", "13911119999", "星河贸易有限公司")
    }

    @Test
    fun tagsAreAddedThroughThePopupAndSaved() {
        val screen = details(5001, true)
        waitFor(screen, "王磊")
        tap(screen, "加标签")
        val tags = next(AddCustomerTagActivity::class.java)
        waitFor(tags, "重点客户", "已报价")
        fun save(text: String) {
            tags.findViewById<EditText>(R.id.etTagName).setText(text)
            tap(tags, "保存")
        }
        tap(tags, "+ 新建标签")
        save("")
        assertEquals("请输入标签", toast())
        // Eleven characters are refused as too long.
        save("一二三四五六七八九十一")
        assertEquals("字符长度过长", toast())
        save("预算充足")
        // The new tag shows as a chip ending in two spaces and ×; the page's own 保存 then stores
        // all three tags in order.
        assertTrue(texts(tags).contains("预算充足  ×"))
        tap(tags, "保存")
        idleUntil { tags.isFinishing }
        assertEquals("添加成功", toast())
        assertEquals(listOf("重点客户", "已报价", "预算充足"), record(1004).getAsJsonArray("tags").map { it.asString })
    }

    @Test
    fun aClueIsSetAsCustomer() {
        val screen = details(1001, false)
        waitFor(screen, "晴天")
        tap(screen, "设为客户")
        tap(screen, "设置为客户")
        assertEquals("请输入客户姓名", toast())
        screen.findViewById<EditText>(R.id.name).setText("孙晴")
        tap(screen, "设置为客户")
        assertEquals("请输入客户手机号", toast())
        screen.findViewById<EditText>(R.id.phone).setText("13911110001")
        tap(screen, "设置为客户")
        idleUntil { toast() == "设置成功" }
        // Status 2 marks the record as a customer; the screen switches to customer details in
        // place and drops the 设为客户 action.
        assertEquals(2, record(1001).get("status").asInt)
        waitFor(screen, "客户详情", "孙晴", "客户 · 已锁定", "编辑")
        assertFalse(texts(screen).contains("设为客户"))
    }
}

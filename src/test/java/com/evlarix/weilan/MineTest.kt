/*
 * Tests the Mine tab and the feedback form for logged-in users. Each shortcut on the tab is
 * tapped, and the test checks the intent it starts or the toast it shows. The card summary is
 * refreshed by posting RefreshEvent after the server's card data changes. The feedback form
 * rejects one missing field per submit, in a fixed order, before anything reaches the server's
 * mineFeedback list.
 */
package com.evlarix.weilan

import com.evlarix.weilan.ui.activity.FeedBackActivity
import com.evlarix.weilan.ui.activity.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.MmkvHelper
import unnamed.RefreshEvent

/** Jobs: the Mine summary and its shortcuts (enterprise, organisation, customer service), feedback. */
class MineTest : AppTest() {
    private fun next() = shadowOf(app).nextStartedActivity

    /**
     * Logs in as user 1, switches to Mine with ivFive, and waits for the card prompt plus any
     * texts the caller expects.
     */
    private fun mineTab(vararg shown: String): MainActivity {
        login("13800000001", "weilan2026")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.ivFive.performClick()
        waitFor(main, "完善名片", *shown)
        return main
    }

    @Test
    fun mineShowsTheCardAndItsShortcutsOpenTheirScreens() {
        val main = mineTab("李明", "蓝焰科技", "销售经理", "名片完成度", "90%")

        tap(main, "我的名片")
        // Only the last segment of the short class name is compared, so these checks do not depend
        // on the package.
        next().let { assertEquals("BusinessCardActivity", it.component?.shortClassName?.substringAfterLast('.')); assertEquals(1, it.getIntExtra("key_mp_user_id", 0)) }
        tap(main, "李明")
        assertEquals("PersonCenterActivity", next().component?.shortClassName?.substringAfterLast('.'))
        tap(main, "完善名片")
        next().let { assertEquals("EditBusinessCardActivity", it.component?.shortClassName?.substringAfterLast('.')); assertEquals("完善名片", it.getStringExtra("key_business_card_title")) }
        // After the edit-card shortcut, is_show_edit_card_pop is set in MMKV.
        assertTrue(MmkvHelper.getInstance().mmkv.getBoolean("is_show_edit_card_pop", false))
        tap(main, "企业信息")
        // Enterprise info and organisation only show a toast with their own label.
        assertEquals("企业信息", ShadowToast.getTextOfLatestToast())
        tap(main, "组织架构")
        assertEquals("组织架构", ShadowToast.getTextOfLatestToast())
        tap(main, "联系客服")
        // The customer-service page is opened with its address in the url extra.
        assertEquals("https://app.company.example/#/customerService", next().getStringExtra("url"))
        tap(main, "意见反馈")
        assertEquals("FeedBackActivity", next().component?.shortClassName?.substringAfterLast('.'))
        tap(main, "设置")
        assertEquals("SettingActivity", next().component?.shortClassName?.substringAfterLast('.'))
    }

    @Test
    fun aCompleteCardReadsEditCardAfterARefresh() {
        val main = mineTab()
        // Adding an avatar completes the card. RefreshEvent makes the tab reload, showing 100% and
        // 编辑名片 in place of 完善名片.
        server.store().find("mineCards", "mpUid", 1).addProperty("avatarUrl", "https://cdn.example/avatar/1.jpg")
        EventBus.getDefault().post(RefreshEvent())
        waitFor(main, "编辑名片", "100%")
        assertFalse(texts(main).contains("完善名片"))
    }

    @Test
    fun feedbackNeedsTypeContactAndFifteenCharactersAndTheServerKeepsIt() {
        login("13800000002", "chen123456")
        val screen = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        val binding = screen.viewDataBinding
        // Submits fail in this order: type, then contact, then content, then a length under 15.
        tap(screen, "提交")
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast())
        binding.tvType.performClick()
        // Moving the first wheel to position 1 picks 新功能建议, which is sent as type 2.
        spin(wheels(screen)[0], 1)
        tap(screen, "确定")
        assertEquals("新功能建议", binding.tvType.text.toString())
        tap(screen, "提交")
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        binding.etContactInfo.setText("13800000002")
        tap(screen, "提交")
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast())
        // Twelve characters, under the minimum of 15, so the server's list stays empty.
        binding.etContent.setText("客户列表希望能按地区筛选")
        tap(screen, "提交")
        assertEquals("反馈信息至少不小于15个字", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.store().list("mineFeedback").size())

        // Nineteen characters, enough to pass; the server keeps the type, the user id 2, the
        // contact and the text.
        binding.etContent.setText("客户列表希望能按地区筛选，方便分配跟进")
        tap(screen, "提交")
        idleUntil { screen.isFinishing }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        val kept = server.store().list("mineFeedback")[0].asJsonObject
        assertEquals(2, kept["type"].asInt)
        assertEquals(2, kept["mpUid"].asInt)
        assertEquals("13800000002", kept["contact"].asString)
        assertEquals("客户列表希望能按地区筛选，方便分配跟进", kept["content"].asString)
    }
}

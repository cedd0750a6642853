/*
 * Drives the person center under Robolectric and checks the texts it shows and the intents it
 * fires. The helper center logs in as user 13800000001 and passes key_mp_user_id only when an id
 * is given, so null opens the user's own page and a number opens a colleague's. Tests change the
 * fake server's store (mineCards, mineShareRecords) before building a screen, so the screen loads
 * the changed data. The signature test follows a real round trip: the center starts the editor for
 * a result, the editor saves to the server, and its result is then handed back to the center.
 */
package com.evlarix.weilan

import android.Manifest
import android.content.Intent
import com.evlarix.weilan.ui.activity.BusinessCardActivity
import com.evlarix.weilan.ui.activity.EditSignInfoActivity
import com.evlarix.weilan.ui.activity.PersonCenterActivity
import com.evlarix.weilan.ui.activity.PersonCenterMoreActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evlarix.weilan.bean.workbench.MaterialInfo
import unnamed.MyDynamicFragment
import unnamed.ShareRecordsFragment

/** Jobs: the person center (mine or a colleague's), more info, call, share records and dynamics, the signature. */
class PersonCenterTest : AppTest() {
    /** Opens the person center of [mpUid] (mine when null) and waits for [shown]. */
    private fun center(mpUid: Int?, vararg shown: String): PersonCenterActivity {
        login("13800000001", "weilan2026")
        // The extra is added only when mpUid is non-null, and leaving it out is how the own center
        // is requested.
        val intent = Intent().apply { mpUid?.let { putExtra("key_mp_user_id", it) } }
        val screen = Robolectric.buildActivity(PersonCenterActivity::class.java, intent).setup().get()
        // Besides the caller's texts it also waits for "No more data", so the records list has
        // reached its end before the caller asserts.
        waitFor(screen, "No more data", *shown)
        return screen
    }

    @Test
    fun myPersonCenterShowsMyProfileRecordsAndOpensMyCardAndMoreInfo() {
        // Texts are compared exactly, so the signature is given with the two trailing spaces the
        // screen renders.
        val screen = center(null, "李明", "金牌销售", "蓝焰科技 | 销售经理", "我的名片", "用心服务每一位客户  ", "32/50", "3", "13800000001",
            "蓝焰智能门锁产品手册", "分享给微信好友", "双十二限时优惠海报", "更新了个人名片")
        // There is no call button on the user's own center, unlike the colleague's center in the
        // next test.
        assertFalse(texts(screen).contains("拨打"))

        tap(screen, "我的名片")
        assertEquals(BusinessCardActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        tap(screen, "更多资料")
        // The intent recorded by the tap is replayed to build the more-info screen, so that screen
        // gets the extras the center put in.
        val more = Robolectric.buildActivity(PersonCenterMoreActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(texts(more).containsAll(listOf("男", "1990-05-12", "北京市-北京市-朝阳区")))
    }

    @Test
    fun aColleaguesCenterCallsThemAndOpensTheirCardPage() {
        val screen = center(2, "陈静", "TA的名片", "13800000002", "拨打", "加入了蓝焰科技")

        // The first try runs without CALL_PHONE, so choosing the number only shows the refusal
        // toast. After the grant, the same two taps start ACTION_CALL to tel:13800000002.
        tap(screen, "拨打")
        tap(screen, "13800000002")
        assertEquals("您已拒绝该权限", ShadowToast.getTextOfLatestToast())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(screen, "拨打")
        tap(screen, "13800000002")
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13800000002", call.dataString)

        tap(screen, "TA的名片")
        val page = shadowOf(app).nextStartedActivity
        // The colleague's card opens as a web page. Its URL carries mpUid=2 and its title is the
        // colleague's name followed by 的名片.
        assertEquals("https://app.company.example/#/card?mpUid=2", page.getStringExtra("url"))
        assertEquals("陈静的名片", page.getStringExtra("title"))

        // A mineCards entry with hideCard=1 for user 2 means the reopened center must leave the
        // card button out.
        server.store().list("mineCards").add(JsonObject().apply { addProperty("mpUid", 2); addProperty("hideCard", 1) })
        val hidden = center(2, "陈静")
        assertFalse(texts(hidden).contains("TA的名片"))
    }

    @Test
    fun shareRecordsPageOnAndReshareToWeChat() {
        val records = server.store().list("mineShareRecords")
        // Seeds ten records for user 1. Record i has actionTime 1700000000000 − i×60000, so each
        // is one minute older than the one before and 旧素材10 is the oldest. The first page then
        // shows 10 rows, and the next page brings the total to 13 with 旧素材10 last.
        for (i in 1..10) records.add(JsonObject().apply {
            addProperty("mpUid", 1); addProperty("actionTime", 1700000000000L - i * 60000L); addProperty("actionDesc", "分享给微信好友")
            addProperty("materialName", "旧素材$i"); addProperty("materialShareUrl", "https://app.company.example/#/share/old$i")
        })
        login("13800000001", "weilan2026")
        val screen = Robolectric.buildActivity(PersonCenterActivity::class.java).setup().get()
        // The instance filter can also match a MyDynamicFragment, so the exclusion makes sure the
        // plain share-records list is the one picked.
        val list = screen.supportFragmentManager.fragments.filterIsInstance<ShareRecordsFragment>().first { it !is MyDynamicFragment }
        val recycler = list.viewDataBinding.recyclerView
        val adapter = recycler.adapter as BaseQuickAdapter<*, *>
        idleUntil { adapter.data.size == 10 }
        // Scrolling to position 10, past the tenth row, is what makes the next page load.
        recycler.scrollToPosition(10)
        idleUntil { adapter.data.size == 13 }
        assertEquals("旧素材10", (adapter.data.last() as MaterialInfo).materialName)

        installWeChat()
        // This switches back to the records tab, scrolls to the top and idles the main looper, so
        // the view holder for row 0 exists before its reshare button is clicked.
        tap(screen, "分享记录")
        recycler.scrollToPosition(0)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tvReshare).performClick()
        tap(screen, "微信好友")
        val sent = shadowOf(app).nextStartedActivity
        // The reshared link is the material's share URL with the sharer's mpUid=1 appended. The
        // title is the material name, and both are read from the extras handed to WeChat.
        assertEquals("https://app.company.example/#/share/101?mpUid=1", sent.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals("蓝焰智能门锁产品手册", sent.getStringExtra("_wxobject_title"))
    }

    @Test
    fun theSignatureIsSavedOnTheServerAndShownInThePersonCenter() {
        val screen = center(null, "用心服务每一位客户  ")
        tap(screen, "用心服务每一位客户  ")
        // Tapping the signature starts the editor for a result with request code 1000. The same
        // request intent is used below when the result is delivered.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(1000, request.requestCode)
        // 服务器上的签名先改掉：编辑框显示它，才说明页面自己的加载已回来（extra 里仍是旧签名）
        server.store().find("mineCards", "mpUid", 1).addProperty("signature", "期待与您合作")
        val sign = Robolectric.buildActivity(EditSignInfoActivity::class.java, request.intent).setup().get()
        val input = sign.viewDataBinding.etSignInfo
        idleUntil { input.text.toString() == "期待与您合作" }

        input.setText("专注智能家居，欢迎咨询")
        tap(sign, "保存")
        idleUntil { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // Saving has to reach the server: after the 保存成功 toast, user 1's mineCards entry holds the
        // new text.
        assertEquals("专注智能家居，欢迎咨询", server.store().find("mineCards", "mpUid", 1)["signature"].asString)

        tap(sign, "返回")
        assertTrue(sign.isFinishing)
        // The editor's result code and intent are given to the center by hand, paired with the
        // original request intent.
        shadowOf(screen).receiveResult(request.intent, shadowOf(sign).resultCode, shadowOf(sign).resultIntent)
        // The center shows the returned signature with two trailing spaces, as in the own-center
        // test.
        waitFor(screen, "专注智能家居，欢迎咨询  ")
    }
}

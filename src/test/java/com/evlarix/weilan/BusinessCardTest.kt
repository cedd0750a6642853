/*
 * Drives the card screens of the signed-in user with Robolectric against the test server from
 * AppTest, and checks both what the screens show and what lands in the server's store. Each test
 * signs in as user 1 before building its activity. The editing tests go through editScreen, which
 * waits until the stored name has loaded. Results are read back through card, which looks the
 * record up in mineCards by mpUid 1, and through the toasts, the clipboard and the intents
 * Robolectric records.
 */
package com.evlarix.weilan

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import com.evlarix.weilan.ui.activity.BusinessCardActivity
import com.evlarix.weilan.ui.activity.BusinessCardQrActivity
import com.evlarix.weilan.ui.activity.EditBusinessCardActivity
import android.graphics.drawable.BitmapDrawable
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.EasyPhotosActivity
import unnamed.ROOT_PATH

/** Jobs: my business card, editing it (pickers, validation, avatar upload), the card QR (save, share, copy). */
class BusinessCardTest : AppTest() {
    /**
     * A getter with no backing field, so each read searches the store again and sees what the last
     * save wrote.
     */
    private val card get() = server.store().find("mineCards", "mpUid", 1)

    /**
     * Returns only once the stored name is shown, so the form holds the loaded card before a test
     * changes any field.
     */
    private fun editScreen(): EditBusinessCardActivity {
        login("13800000001", "weilan2026")
        val edit = Robolectric.buildActivity(EditBusinessCardActivity::class.java, Intent().putExtra("key_business_card_title", "完善名片")).setup().get()
        waitFor(edit, "李明")
        return edit
    }

    @Test
    fun myCardShowsTheCardAndOpensItsQrCard() {
        login("13800000001", "weilan2026")
        val screen = Robolectric.buildActivity(BusinessCardActivity::class.java, Intent().putExtra("key_mp_user_id", 1)).setup().get()
        waitFor(screen, "李明", "我的名片", "蓝焰科技 | 销售经理", "13800000001", "liming_wx", "liming@lanyan.example", "北京市北京市朝阳区建国路88号蓝焰大厦12层")
        tap(screen, "名片二维码")
        // nextStartedActivity pops the last intent Robolectric recorded; the QR screen must get
        // the same key_mp_user_id the card screen was opened with.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(BusinessCardQrActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("key_mp_user_id", 0))
    }

    @Test
    fun editingTheCardPicksValidatesAndSaves() {
        val edit = editScreen()
        tap(edit, "性别")
        // Wheel index 1 of the gender picker ends as 女 on screen and as gender 2 in the store, as
        // the checks below show.
        spin(wheels(edit)[0], 1)
        tap(edit, "确定")
        tap(edit, "生日")
        // Wheel indexes are zero-based and the year wheel counts from 1900, so 95, 2 and 7 give
        // 1995-03-08.
        wheels(edit).let { spin(it[0], 95); spin(it[1], 2); spin(it[2], 7) }
        tap(edit, "确定")
        tap(edit, "地区")
        // Region index 1 shows as 上海市-上海市-黄浦区 and is stored as regionCode 310101 with regionName
        // 黄浦区.
        spin(wheels(edit)[0], 1)
        tap(edit, "确定")
        waitFor(edit, "女", "1995-03-08", "上海市-上海市-黄浦区")

        val b = edit.binding
        // Each round blanks one required field, expects that field's toast, then restores it, so
        // exactly one field is empty at a time and no toast can come from an earlier field.
        for ((field, message) in listOf(b.userName to "姓名不能为空！", b.mobile to "手机号不能为空！", b.wxId to "微信号不能为空！", b.jobTitle to "职务不能为空！")) {
            val kept = field.text.toString()
            field.setText("")
            tap(edit, "保存")
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            field.setText(kept)
        }
        // Seven digits fail the local check. 23900000009 passes it, since the email check is
        // reached next, but the server then refuses it with 手机号格式不正确 and the screen stays open.
        b.mobile.setText("1390000")
        tap(edit, "保存")
        assertEquals("请填写正确手机号！", ShadowToast.getTextOfLatestToast())
        b.mobile.setText("23900000009")
        b.email.setText("li@")
        tap(edit, "保存")
        assertEquals("邮箱格式不对！", ShadowToast.getTextOfLatestToast())
        b.email.setText("li@lanyan.example")
        tap(edit, "保存")
        idleUntil { ShadowToast.getTextOfLatestToast() == "手机号格式不正确" }
        assertFalse(edit.isFinishing)

        // No second 保存 tap follows: after the valid number, the hide-card switch and a 确定 tap, the
        // screen finishes, and the picked and typed values plus hideCard 1 are in the stored card.
        b.mobile.setText("13900000009")
        b.switchHideCard.performClick()
        tap(edit, "确定")
        idleUntil { edit.isFinishing }
        assertEquals(2, card["gender"].asInt)
        assertEquals("1995-03-08", card["birthday"].asString)
        assertEquals("13900000009", card["mobile"].asString)
        assertEquals("li@lanyan.example", card["email"].asString)
        assertEquals(310101, card["regionCode"].asInt)
        assertEquals("黄浦区", card["regionName"].asString)
        assertEquals(1, card["hideCard"].asInt)
    }

    @Test
    fun thePickedAvatarIsUploadedWithTheServersOssSettingsAndSaved() {
        val edit = editScreen()
        tap(edit, "头像")
        // The avatar tap starts the album for a result with request code 100; that intent is
        // reused to build the album activity.
        val albumRequest = shadowOf(edit).nextStartedActivityForResult
        assertEquals(100, albumRequest.requestCode)
        val album = Robolectric.buildActivity(EasyPhotosActivity::class.java, albumRequest.intent).setup().get()
        val picker = shadowOf(album).nextStartedActivityForResult.intent
        // Eight bytes, so the size the server records for the upload must be 8.
        val picture = File(app.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)) }
        // Results are handed on manually: the file's Uri goes to the album as its picker's result,
        // and the album's own result code and intent are then delivered to the edit screen under
        // the original request.
        shadowOf(album).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        shadowOf(edit).receiveResult(albumRequest.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)

        // The upload completes asynchronously; avatarUrl turning non-empty in the view model marks
        // it done.
        idleUntil { edit.viewModel.cardInfo.value!!.avatarUrl.isNotEmpty() }
        // single() fails unless exactly one object was stored, so the upload ran once, into the
        // bucket the server configured.
        val stored = server.store().list("mineOssObjects").single().asJsonObject
        assertEquals("sample-bucket", stored["bucketName"].asString)
        assertEquals(8, stored["size"].asInt)
        tap(edit, "保存")
        idleUntil { edit.isFinishing }
        // The saved URL is the server's CDN prefix followed by the stored object key.
        assertEquals("https://cdn.example/" + stored["objectKey"].asString, card["avatarUrl"].asString)
    }

    @Test
    fun theQrCardSavesItsImageSharesItsLinkAndCopiesAField() {
        login("13800000001", "weilan2026")
        // The extra is 0, yet the code decodes to the link for uid 1, the signed-in user.
        val qr = Robolectric.buildActivity(BusinessCardQrActivity::class.java, Intent().putExtra("key_mp_user_id", 0)).setup().get()
        waitFor(qr, "李明")
        val code = (qr.findViewById<android.widget.ImageView>(R.id.ivQrCode).drawable as BitmapDrawable).bitmap
        // getPixels fills ARGB ints row by row; RGBLuminanceSource and HybridBinarizer turn them
        // into the binary image QRCodeReader reads, and decode throws if it finds no code.
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels))))
        assertEquals("https://app.company.example/#/card?mpUid=1", read.text)

        // Robolectric starts with permissions denied, so the first save only toasts the refusal;
        // once both storage permissions are granted, a .jpg appears under ROOT_PATH.
        tap(qr, "保存图片")
        assertEquals("您已拒绝该权限", ShadowToast.getTextOfLatestToast())
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(qr, "保存图片")
        idleUntil { ShadowToast.getTextOfLatestToast() == "保存成功！" }
        assertTrue(File(ROOT_PATH).list()!!.any { it.endsWith(".jpg") })

        // The WeChat share is checked through the extras of the started intent: the card link, a
        // title, and a description built from the company, the job title and the name.
        installWeChat()
        tap(qr, "分享名片")
        tap(qr, "微信好友")
        val sent = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", sent.component?.packageName)
        assertEquals("https://app.company.example/#/card?mpUid=1", sent.getStringExtra("_wxwebpageobject_webpageUrl"))
        assertEquals("李明的电子名片", sent.getStringExtra("_wxobject_title"))
        assertEquals("你好，我是蓝焰科技的销售经理李明，这是我的电子名片", sent.getStringExtra("_wxobject_description"))

        // Clicking the WeChat field and then 复制 puts the raw WeChat id on the clipboard.
        qr.viewDataBinding.tvWx.performClick()
        tap(qr, "复制")
        assertEquals("liming_wx", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // 名片没加载到时点分享不闪退
        server.stop()
        // A fresh screen built after the server stops never receives its card.
        val failed = Robolectric.buildActivity(BusinessCardQrActivity::class.java, Intent().putExtra("key_mp_user_id", 0)).setup().get()
        tap(failed, "分享名片")
        assertFalse(texts(failed).contains("微信好友"))
    }
}

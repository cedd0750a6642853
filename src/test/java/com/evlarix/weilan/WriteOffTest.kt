/*
 * Runs the voucher write-off flow under Robolectric. The flow starts from a QR code that zxing
 * renders into a PNG. scanFromAlbum opens the scanner by its route and walks the album pick step
 * by step, then returns the intent the scanner starts next. Each test logs in first, then builds
 * CardWriteOffActivity from that intent. The first test checks the details, the toast and the
 * stored status after the write-off. The other tests check that unreadable or unknown codes offer
 * a new scan, and that a used voucher stays open instead of being written off again.
 */
package com.evlarix.weilan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.weilan.ui.activity.CardWriteOffActivity
import com.evlarix.weilan.ui.activity.QrCodeScanActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.EasyPhotosActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Jobs: scan a voucher's QR code from an album picture, then its details and the write-off. */
class WriteOffTest : AppTest() {
    /**
     * Removes and returns an intent from Robolectric's record of activities started through the
     * application, so each intent is read once; it gives null when none is left.
     */
    private fun next() = shadowOf(app).nextStartedActivity

    /** A PNG of a QR code holding [text], written with zxing. */
    private fun qrPicture(text: String): File {
        // The code is scaled, with its margin, into a 300 by 300 matrix, so the loops below read
        // one cell for each pixel.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // A set cell becomes a black pixel (0) and an unset one a white pixel (0xFFFFFF).
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return File.createTempFile("qrcode", ".png").also { ImageIO.write(image, "png", it) }
    }

    /** Opens the scanner by its route, picks [picture] from the album; answers the next screen's intent. */
    private fun scanFromAlbum(picture: File): Intent {
        // With no context, navigation() starts the activity through the application, so the intent
        // is put in the record that next() reads.
        ARouter.getInstance().build("/user/charge/off").navigation()
        val scan = Robolectric.buildActivity(QrCodeScanActivity::class.java, next()).setup().get()
        // Tapping the album entry starts the picker for a result, which is read on the next line.
        scan.viewDataBinding.tvAlbum.performClick()
        val album = shadowOf(scan).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(EasyPhotosActivity::class.java, album.intent).setup().get()
        // The picker asks the system for a picture. Answering that request with RESULT_OK and the
        // file's Uri stands in for the user picking it.
        val system = shadowOf(picker).nextStartedActivityForResult
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The picker's own result goes back to the scanner under the album request's intent. This
        // must follow the line above, because the picker sets that result only after it has its
        // picture.
        shadowOf(scan).receiveResult(album.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The scanner is expected to finish once it has decoded the picture and started the next
        // screen.
        assertTrue(scan.isFinishing)
        return next()
    }

    @Test
    fun aVoucherCodeFromTheAlbumOpensTheVoucherAndWritesItOff() {
        login("13800000001", "weilan2026")
        val intent = scanFromAlbum(qrPicture("app://scan.example/?pz=PZ20260518001&type=1&suId=1&appId=wx-mp-lanyan"))
        val voucher = Robolectric.buildActivity(CardWriteOffActivity::class.java, intent).setup().get()
        // The voucher number appearing shows that the details have loaded from the server.
        waitFor(voucher, "PZ20260518001")
        assertTrue(texts(voucher).containsAll(listOf("到店体验券", "未核销", "王女士 13912345678")))
        tap(voucher, "确认核销")
        idleUntil { voucher.isFinishing }
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast())
        // Reads the voucher back from the server's store to check that the write-off was saved,
        // not just shown.
        assertEquals(1, server.store().find("vouchers", "pzNumber", "PZ20260518001").get("status").asInt)
    }

    @Test
    fun anotherCodeCannotBeReadAndOffersToScanAgain() {
        login("13800000001", "weilan2026")
        // A code that is not a voucher still leads to CardWriteOffActivity, which shows the
        // message instead of details.
        val intent = scanFromAlbum(qrPicture("https://example.com/not-a-voucher"))
        val voucher = Robolectric.buildActivity(CardWriteOffActivity::class.java, intent).setup().get()
        assertTrue(texts(voucher).contains("无法识别，请核对券码或重新扫描"))
        tap(voucher, "重新扫描")
        assertEquals(QrCodeScanActivity::class.java.name, next().component?.className)
    }

    @Test
    fun anUnknownVoucherOffersToScanAgainAndAUsedOneIsNotWrittenOffTwice() {
        login("13800000001", "weilan2026")
        // Builds the screen's intent by hand with the extras a scan would carry; PZ0 is expected
        // to be unknown to the server.
        val unknown = Intent(app, CardWriteOffActivity::class.java).putExtra("key_voucher_pz_number", "PZ0")
            .putExtra("key_voucher_type", 1).putExtra("suId", 1).putExtra("appId", "wx-mp-lanyan")
        val voucher = Robolectric.buildActivity(CardWriteOffActivity::class.java, unknown).setup().get()
        waitFor(voucher, "无法识别，请核对券码或重新扫描")

        // Copies every extra of the first intent and replaces only the number with one that is
        // already written off.
        val used = Intent(unknown).putExtra("key_voucher_pz_number", "PZ20260501003")
        val screen = Robolectric.buildActivity(CardWriteOffActivity::class.java, used).setup().get()
        waitFor(screen, "已核销")
        tap(screen, "确认核销")
        idleUntil { ShadowToast.getTextOfLatestToast() == "该券已核销" }
        // The screen stays open after the refusal.
        assertTrue(!screen.isFinishing)
    }
}

/*
 * Tests sharing task and folder material to WeChat, Douyin, the clipboard and the photo album. The
 * fake server's workMaterials entries are changed before a screen opens or a button is tapped, and
 * the app's requests reflect those changes. Requests to WeChat are checked through the extras of
 * the intent the app sends to the com.tencent.mm package. Album is a content provider registered
 * under the media authority, so saved pictures end up in temp files the test can inspect.
 */
package com.evlarix.weilan

import android.Manifest
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import com.evlarix.weilan.ui.activity.WorkTaskDetailsActivity
import com.evlarix.weilan.ui.activity.folder.FolderHotShareListActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs J18 and J23: sharing a task's material and any material (WeChat, Douyin, copy, save). */
class ShareTest : WorkAppTest() {
    private fun clipboard() =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString()

    /** The request the app handed to WeChat. */
    private fun weChatRequest(): Bundle {
        val intent = nextStarted()
        assertEquals("com.tencent.mm", intent.component?.packageName)
        // The !! fails the test if the intent carries no extras.
        return intent.extras!!
    }

    private fun material(umid: Int) = server.store().find("workMaterials", "umid", umid)

    /** Material 201's file is a 40x60 picture on this machine. */
    private fun posterOnDisk() {
        // Writes a real 40x60 PNG to a temp file and points material 201's url at its path. The
        // app then loads an actual image, and its size can be checked after it reaches WeChat.
        val picture = File.createTempFile("poster", ".png")
        picture.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        material(201).addProperty("url", picture.path)
    }

    private fun openTaskShare(): WorkTaskDetailsActivity {
        login("13800000001", "weilan2026")
        val screen = open(WorkTaskDetailsActivity::class.java, Intent().putExtra("task_material_id", 101))
        waitFor(screen, "我的排名 3")
        // Clicking the top divider opens the share panel, and the test waits for its channel and
        // action options.
        screen.viewDataBinding.topDivider.performClick()
        waitFor(screen, "推广到：", "微信好友", "朋友圈", "下载海报", "复制文案")
        return screen
    }

    @Test
    fun taskPosterGoesToWeChatFriendsWithItsPictureFetchedFirst() {
        installWeChat()
        posterOnDisk()
        val screen = openTaskShare()
        // None of 微博, 抖音 or 快手 is offered for this task poster.
        assertFalse(texts(screen).any { it in listOf("微博", "抖音", "快手") })
        tap(screen, "微信好友")
        waitFor(screen, "去微信分享")
        tap(screen, "去微信分享")
        // The share is sent only after the picture is fetched, so the test idles until a start is
        // queued. It uses peek so the intent stays for weChatRequest to take.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val request = weChatRequest()
        // Scene 0 goes with 微信好友, while the 朋友圈 share in the next test uses scene 1.
        assertEquals(0, request.getInt("_wxapi_sendmessagetowx_req_scene"))
        // 微信收到的是取到的图片本身
        val picture = request.getByteArray("_wximageobject_imageData")!!.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(listOf(40, 60), listOf(picture.width, picture.height))
        // The share text is also placed on the clipboard.
        assertEquals("春季新品限时优惠，扫码了解详情", clipboard())
    }

    @Test
    fun savingThePosterFetchesItsPictureAndSavesIt() {
        posterOnDisk()
        // Registers Album for the media authority, so the app's album inserts reach it.
        val album = Robolectric.setupContentProvider(Album::class.java, "media")
        val screen = openTaskShare()
        // Storage permissions are granted before download is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(screen, "下载海报")
        idleUntil { ShadowToast.getTextOfLatestToast() == "已保存到相册" }
        // Exactly one picture was inserted, and bytes were written to it.
        assertTrue(album.pictures.single().length() > 0)

        screen.viewDataBinding.topDivider.performClick()
        waitFor(screen, "下载海报")
        // Setting material 201's status to 0 makes the next download end with the load-failure
        // toast.
        material(201).addProperty("status", 0)
        tap(screen, "下载海报")
        idleUntil { ShadowToast.getTextOfLatestToast() == "加载失败，请稍后重试" }
    }

    @Test
    fun materialLinkGoesToMomentsTextIsCopiedAndAMiniProgramToAChat() {
        installWeChat()
        login("13800000001", "weilan2026")
        val hot = open(FolderHotShareListActivity::class.java)
        waitFor(hot, "产品演示视频")
        tap(hot, "产品演示视频")
        waitFor(hot, "推广到：", "朋友圈", "复制文案")
        // This material is a video link, so no 下载图片 action is offered.
        assertFalse(texts(hot).contains("下载图片"))
        tap(hot, "朋友圈")
        val request = weChatRequest()
        assertEquals(1, request.getInt("_wxapi_sendmessagetowx_req_scene"))
        // The web page URL and title come from material 202.
        assertEquals("https://app.service.example/#/share/m202", request.getString("_wxwebpageobject_webpageUrl"))
        assertEquals("产品演示视频", request.getString("_wxobject_title"))

        tap(hot, "产品演示视频")
        waitFor(hot, "复制文案")
        tap(hot, "复制文案")
        assertEquals("三分钟看懂我们的产品", clipboard())
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())

        // Material 206's coverUrl is emptied, yet the mini program is still sent to a chat. 朋友圈 is
        // not offered for it.
        material(206).addProperty("coverUrl", "")
        tap(hot, "在线预约小程序")
        waitFor(hot, "微信好友")
        assertFalse(texts(hot).contains("朋友圈"))
        tap(hot, "微信好友")
        val program = weChatRequest()
        // The mini program request carries its user name and page path.
        assertEquals("gh_weilan01", program.getString("_wxminiprogram_username"))
        assertEquals("pages/booking/index", program.getString("_wxminiprogram_path"))
    }

    @Test
    fun posterToDouyinCopiesItsTextAndAsksForDouyin() {
        // Material 201 becomes type 2 with two share texts keyed by mediaType. Choosing 抖音 must
        // show and copy the mediaType 3 text, not the mediaType 2 one.
        material(201).addProperty("type", 2)
        material(201).add("shareList", JsonParser().parse("""[{"mediaType":2,"shareText":"海报文案"},{"mediaType":3,"shareText":"抖音文案"}]"""))
        login("13800000001", "weilan2026")
        val hot = open(FolderHotShareListActivity::class.java)
        waitFor(hot, "春季新品海报")
        tap(hot, "春季新品海报")
        waitFor(hot, "推广到：", "抖音")
        tap(hot, "抖音")
        waitFor(hot, "抖音文案", "去发布")
        tap(hot, "去发布")
        assertEquals("抖音文案", clipboard())
        // Douyin is not installed in this test, so the app asks for it. showedToast matches any
        // toast shown, not only the latest.
        idleUntil { ShadowToast.showedToast("请先安装抖音") }
    }
}

/** The phone's album (Robolectric's own media store refuses the wildcard image type pictures are saved with): a file per picture. */
class Album : ContentProvider() {
    /**
     * Index i holds the picture whose content id is i + 1, because ids are handed out in insert
     * order starting at 1.
     */
    val pictures = mutableListOf<File>()

    /**
     * Maps a URI's id back to its file. An id of 0, or one beyond the list, throws
     * IndexOutOfBoundsException.
     */
    private fun file(uri: Uri) = pictures[ContentUris.parseId(uri).toInt() - 1]

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Each insert creates a temp file and returns an id equal to the new list size. It also
        // registers an output stream for that URI with the shadow resolver, so writes the app
        // opens on it go into the file.
        val picture = File.createTempFile("album", ".jpg").also { pictures.add(it) }
        return ContentUris.withAppendedId(uri, pictures.size.toLong()).also {
            shadowOf(context!!.contentResolver).registerOutputStream(it, picture.outputStream())
        }
    }

    /**
     * Every query gets one row whose _data column is that picture's file path.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(file(uri).path)) }

    /**
     * update reports one changed row and delete reports none, and neither touches the list.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}

// 替身：EasyPhotos 相册库（仓库不提供）。用系统的图片选择器选图，选中的图片拷到缓存，以 Photo 列表放在 RESULT_PHOTOS 下返回。
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File

/** 是否有相机由系统选择器决定，isShowCamera 和 FileProvider 只是接收 */
class EasyPhotos private constructor(private val activity: Activity?) {
    private var count = 1

    fun setFileProviderAuthority(authority: String): EasyPhotos = this

    fun setCount(count: Int): EasyPhotos = apply { this.count = count }

    /** 系统选择器不裁剪 */
    fun setAspectRatio(ratio: Float): EasyPhotos = this

    fun start(requestCode: Int) {
        val activity = activity ?: return
        activity.startActivityForResult(Intent(activity, EasyPhotosActivity::class.java).putExtra(KEY_COUNT, count), requestCode)
    }

    companion object {
        const val RESULT_PHOTOS = "keyOfEasyPhotosResult"
        internal const val KEY_COUNT = "keyOfEasyPhotosCount"

        /**
         * The image engine is ignored here, whereas EasyPhotos loads its album thumbnails and
         * previews through the engine passed to createAlbum.
         */
        @JvmStatic
        fun createAlbum(activity: Activity?, isShowCamera: Boolean, imageEngine: ApplicationContext): EasyPhotos =
            EasyPhotos(activity)
    }
}

/** 打开系统选择器，把选中的图片以 Photo 返回 */
class EasyPhotosActivity : Activity() {
    private val count by lazy { intent.getIntExtra(EasyPhotos.KEY_COUNT, 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        var pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1)
        val gallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        if (pick.resolveActivity(packageManager) == null && gallery.resolveActivity(packageManager) != null) pick = gallery
        try {
            startActivityForResult(pick, REQUEST_PICK)
        } catch (e: ActivityNotFoundException) {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            val clip = data.clipData
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
            // Picks beyond count are silently dropped after the picker returns, whereas the real
            // EasyPhotos album stops the user from selecting more than the set count.
            val photos = ArrayList(uris.take(count).mapNotNull { copyToCache(it) })
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos))
        }
        finish()
    }

    /** 拷到缓存，调用方按路径读 */
    private fun copyToCache(uri: Uri): Photo? {
        val name = displayName(uri) ?: "photo_${System.currentTimeMillis()}.jpg"
        val dir = File(cacheDir, "easy_photos").apply { mkdirs() }
        val file = File(dir, name)
        val input = try {
            contentResolver.openInputStream(uri)
        } catch (e: Exception) {
            null
        } ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return Photo(name, file.absolutePath)
    }

    private fun displayName(uri: Uri): String? {
        if (uri.scheme == "content") {
            contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) return File(it.getString(0)).name
            }
        }
        return uri.lastPathSegment?.let { File(it).name }
    }

    companion object {
        private const val REQUEST_PICK = 1
    }
}

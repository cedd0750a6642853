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

/**
 * The app's photo album in EasyPhotos' form: createAlbum(...).setCount(n).start(requestCode). It
 * opens the system's picture picker; the caller's onActivityResult(requestCode) then receives the
 * picked pictures (copied to the app's cache) as [Photo]s under [RESULT_PHOTOS]. The system
 * picker decides whether it offers the camera, so isShowCamera and the FileProvider authority
 * (EasyPhotos' camera output) are only taken.
 */
class EasyPhotos private constructor(private val activity: Activity?) {
    private var count = 1

    fun setFileProviderAuthority(authority: String): EasyPhotos = this

    fun setCount(count: Int): EasyPhotos = apply { this.count = count }

    /** The crop ratio of the album's editor; the system picker used here does not crop. */
    fun setAspectRatio(ratio: Float): EasyPhotos = this

    fun start(requestCode: Int) {
        val activity = activity ?: return
        activity.startActivityForResult(Intent(activity, EasyPhotosActivity::class.java).putExtra(KEY_COUNT, count), requestCode)
    }

    companion object {
        const val RESULT_PHOTOS = "keyOfEasyPhotosResult"
        internal const val KEY_COUNT = "keyOfEasyPhotosCount"

        @JvmStatic
        fun createAlbum(activity: Activity?, isShowCamera: Boolean, imageEngine: ApplicationContext): EasyPhotos =
            EasyPhotos(activity)
    }
}

/** Runs the system picker for [EasyPhotos] and hands its pictures back as [Photo]s. */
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
            val photos = ArrayList(uris.take(count).mapNotNull { copyToCache(it) })
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos))
        }
        finish()
    }

    /** The picture as a file of the app's cache (callers read it by path). */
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

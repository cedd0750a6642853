/*
 * Writes a bitmap as a full-quality JPEG into a directory and reports the result synchronously
 * through ImageSaveCallback. onFailed covers a null bitmap, a directory that cannot be created and
 * a failed compress; onError covers an IOException; onSaved comes after the optional media scan
 * broadcast.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Computed once, when this file's class is loaded.
 */
val ROOT_PATH: String =
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator + "weilan"

interface ImageSaveCallback {
    fun onSaved(file: File)

    fun onError(exception: IOException)

    /** 图片或目录创建失败 */
    fun onFailed()
}

object ImageSaver {
    /** [notifyAlbum] 时通知媒体库，相册才能看到 */
    @JvmStatic
    fun saveBitmap(activity: Activity, dir: String, fileName: String, bitmap: Bitmap?, notifyAlbum: Boolean, callback: ImageSaveCallback) {
        val folder = File(dir)
        if (bitmap == null || (!folder.isDirectory && !folder.mkdirs())) {
            callback.onFailed()
            return
        }
        // ".jpg" is added to the name, and an existing file with that name is overwritten.
        val file = File(folder, "$fileName.jpg")
        try {
            // use closes the stream even when writing throws.
            val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            if (!written) {
                callback.onFailed()
                return
            }
        } catch (e: IOException) {
            callback.onError(e)
            return
        }
        if (notifyAlbum) activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        callback.onSaved(file)
    }
}

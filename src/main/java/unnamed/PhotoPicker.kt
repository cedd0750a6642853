/*
 * Uploads local images one at a time. After onStart it fetches the OSS settings once and applies
 * them to a single OssUploadItem. It then uploads each path in order and reports each result
 * through onSuccess or onError. onComplete follows the loop unless the activity has been
 * destroyed.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.File

/** 图片上传到服务端给的 OSS，每张的地址回调 [Callback.onSuccess] */
class PhotoPicker(private val activity: Activity, private val callback: Callback) {
    interface Callback {
        fun onStart()

        fun onError()

        fun onSuccess(url: String)

        fun onComplete()
    }

    private val repository = UserRepository()

    fun uploadPhotos(paths: MutableList<String>) {
        // An empty list returns without any callback, not even onStart or onComplete.
        if (paths.isEmpty()) return
        MainScope().launch {
            callback.onStart()
            when (val config = repository.getOssConfig()) {
                is RequestResult.Success -> {
                    val oss = OssUploadItem().applyConfig(config.data)
                    for (path in paths) {
                        val result = repository.uploadFile(oss, File(path))
                        // A destroyed activity ends the coroutine at once, so the remaining files
                        // are not uploaded and onComplete is not sent.
                        if (activity.isDestroyed) return@launch
                        when (result) {
                            is RequestResult.Success -> callback.onSuccess(result.data)
                            is RequestResult.Error -> callback.onError()
                        }
                    }
                }
                is RequestResult.Error -> if (!activity.isDestroyed) callback.onError()
            }
            // This is also reached after a settings failure, so that case gives onError followed
            // by onComplete.
            if (!activity.isDestroyed) callback.onComplete()
        }
    }
}

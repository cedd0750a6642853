/*
 * Helpers for sharing outside the app. downloadImage fetches an image with Glide, saves it to the
 * album as a JPEG and toasts the outcome. The open functions launch another app by its package
 * name, or ask the user to install it when it is missing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun downloadImage(context: Context, url: String) {
    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // save2Album returns null when saving fails, and that null picks the failure toast.
            val file = ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
            ToastUtils.show(if (file != null) "已保存到相册" else "保存失败")
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            ToastUtils.show("图片下载失败")
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

private const val DOUYIN_PACKAGE = "com.ss.android.ugc.aweme"
private const val KUAISHOU_PACKAGE = "com.smile.gifmaker"

/** 打开抖音，用户在那里用保存的图片和复制的文案发布 */
fun openDouyin() = openApp(DOUYIN_PACKAGE, "抖音")

/** 打开快手，同 [openDouyin] */
fun openKuaishou() = openApp(KUAISHOU_PACKAGE, "快手")

private fun openApp(packageName: String, name: String) {
    // When the package is missing, the toast shows "请先安装" followed by the display name passed in,
    // with nothing launched.
    if (AppUtils.isAppInstalled(packageName)) AppUtils.launchApp(packageName) else ToastUtils.show("请先安装$name")
}

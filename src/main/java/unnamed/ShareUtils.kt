package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads the picture and saves it to the phone's album, then says how it went. */
fun downloadImage(context: Context, url: String) {
    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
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

/** Opens Douyin, where the user posts the saved picture with the copied text. */
fun openDouyinFirst() = openApp(DOUYIN_PACKAGE, "抖音")

/** Opens Kuaishou, as [openDouyinFirst] does Douyin. */
fun openDouyinSecond() = openApp(KUAISHOU_PACKAGE, "快手")

private fun openApp(packageName: String, name: String) {
    if (AppUtils.isAppInstalled(packageName)) AppUtils.launchApp(packageName) else ToastUtils.show("请先安装$name")
}

/*
 * Turns a URL string into an ARouter navigation. Null or empty input does nothing. http and https
 * links open /common/web with the URL and title. Any other scheme uses the URI path as the route,
 * and each query parameter becomes an extra.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

/** http(s) 链接用网页打开；其他（推送、消息的 scheme）按 path 路由，query 参数作为 extras */
class SchemeRouter {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun route(url: String?, title: String? = "", context: Context? = null) {
            if (url.isNullOrEmpty()) return
            val uri = Uri.parse(url)
            val postcard = if (uri.scheme == "http" || uri.scheme == "https") {
                ARouter.getInstance().build("/common/web").withString("url", url).withString("title", title)
            } else {
                val card = ARouter.getInstance().build(uri.path)
                for (name in uri.queryParameterNames) {
                    val value = uri.getQueryParameter(name)
                    // A value that parses as an Int is sent as an Int, otherwise as a String. For
                    // example, ?id=12&tab=a gives int id 12 and string tab "a".
                    val number = value?.toIntOrNull()
                    if (number != null) card.withInt(name, number) else card.withString(name, value)
                }
                card
            }
            // The given context is used when there is one; otherwise ARouter's no-argument
            // navigation runs.
            if (context != null) postcard.navigation(context) else postcard.navigation()
        }
    }
}

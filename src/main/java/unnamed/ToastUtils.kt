/*
 * Shows short toasts with the application context from any thread. The CharSequence form returns
 * on null or empty text, runs at once on the main thread, and otherwise posts to a main-looper
 * Handler. Every other overload and alias ends in that method.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.evlarix.base.base.BaseApplication

object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
    }

    /**
     * The cast selects the CharSequence overload; without it this method would call itself.
     */
    @JvmStatic
    fun show(text: String?) = show(text as CharSequence?)

    /**
     * getText is resolved before the empty check, so an unknown id throws
     * Resources.NotFoundException.
     */
    @JvmStatic
    fun show(resId: Int) = show(BaseApplication.getInstance().getText(resId))

    @JvmStatic
    fun showRes(resId: Int) = show(resId)

    @JvmStatic
    fun showText(text: String?) = show(text)

    @JvmStatic
    fun showTextRes(resId: Int) = show(resId)

    @JvmStatic
    fun showToast(text: String?) = show(text)
}

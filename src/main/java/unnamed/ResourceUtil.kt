package unnamed

import com.evlarix.base.base.BaseApplication

/** Resource values read outside a view. */
object ResourceUtil {
    @JvmStatic
    fun getDimenPixels(resId: Int): Int = BaseApplication.getInstance().resources.getDimensionPixelSize(resId)
}

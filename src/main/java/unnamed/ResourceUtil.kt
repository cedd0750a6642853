/*
 * Converts a dimension resource id to whole pixels through the application's resources.
 */
package unnamed

import com.evlarix.base.base.BaseApplication

object ResourceUtil {
    @JvmStatic
    fun getDimenPixels(resId: Int): Int = BaseApplication.getInstance().resources.getDimensionPixelSize(resId)
}

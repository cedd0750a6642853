/*
 * Receives the confirmed option, which may be null.
 */
package unnamed

import com.evlarix.common.xpopupext.bean.JsonBean

/** CommonPickerPopup 确认的选项 */
interface OnCommonPickedListener {
    fun onPicked(bean: JsonBean?)
}

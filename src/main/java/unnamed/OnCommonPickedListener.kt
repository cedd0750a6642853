package unnamed

import com.evlarix.common.xpopupext.bean.JsonBean

/** The option confirmed in a CommonPickerPopup. */
interface OnCommonPickedListener {
    fun onPicked(bean: JsonBean?)
}

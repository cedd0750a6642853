/*
 * Bottom popup with one wheel listing the option names. Confirm reports the option at the wheel
 * position, or null when the list is empty, then dismisses; cancel only dismisses.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import android.view.View
import android.widget.NumberPicker
import com.evlarix.common.xpopupext.bean.JsonBean
import com.lxj.xpopup.core.BottomPopupView
import unnamed.OnCommonPickedListener

class CommonPickerPopup(context: Context, private val options: ArrayList<JsonBean>) : BottomPopupView(context) {
    private var listener: OnCommonPickedListener? = null
    private lateinit var wheel: NumberPicker

    fun setCommonPickerListener(listener: OnCommonPickedListener) {
        this.listener = listener
    }

    override fun createContentView(): View {
        wheel = PickerViews.wheel(context)
        PickerViews.setItems(wheel, options.map { it.name })
        return PickerViews.frame(context, listOf(wheel), { dismiss() }) {
            // getOrNull covers the empty list, where the wheel still shows one blank row.
            listener?.onPicked(options.getOrNull(wheel.value))
            dismiss()
        }
    }
}

/*
 * Tab icon image view that swaps its drawable by a numeric state. Callers register three resource
 * ids with setImageResIds, which also resets the view to state 0. Later assignments to state then
 * pick the matching image.
 */
package com.evlarix.weilan.ui.widget.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class MainTabImageView : AppCompatImageView {

    var normalResId = 0
    var selectedResId = 0
    var checkedResId = 0

    /**
     * 0 shows normalResId, 1 shows selectedResId, and any other value shows checkedResId.
     * onStateChanged runs only for nonzero states.
     */
    var state = 0
        set(value) {
            field = value
            if (value == 0) {
                // 未选中
                setImageResource(normalResId)
            } else {
                // 选中
                setImageResource(if (value == 1) selectedResId else checkedResId)
                onStateChanged()
            }
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setImageResIds(
        normalResId: Int,
        selectedResId: Int,
        checkedResId: Int
    ) {
        this.normalResId = normalResId
        this.selectedResId = selectedResId
        this.checkedResId = checkedResId
        state = 0
    }

    fun onStateChanged() {}
}

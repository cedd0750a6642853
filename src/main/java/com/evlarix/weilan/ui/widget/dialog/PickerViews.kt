/*
 * Shared building blocks for the picker popups. Wheels are made with wheel and loaded with
 * setItems, then passed to frame, which places them side by side under a cancel/confirm bar and
 * wires both buttons to the given callbacks.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

/** 选择弹窗共用：取消/确定栏下排滚轮 */
internal object PickerViews {
    fun wheel(context: Context): NumberPicker = NumberPicker(context).apply {
        // Blocking descendant focus keeps the wheel's built-in text field from taking focus, so
        // values are chosen only by scrolling.
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }

    /** 默认选中第一项；没有数据时显示一行空白 */
    fun setItems(wheel: NumberPicker, items: List<String>) {
        // Cleared before the range changes, so the wheel never pairs a new range with an old array
        // of a different length.
        wheel.displayedValues = null
        wheel.minValue = 0
        // An empty list still gets the range 0..0 and shows one blank entry; for example, 3 items
        // give the range 0..2.
        wheel.maxValue = maxOf(items.size - 1, 0)
        wheel.displayedValues = if (items.isEmpty()) arrayOf("") else items.toTypedArray()
        wheel.value = 0
        wheel.wrapSelectorWheel = false
    }

    /** 上为按钮栏，下为并排的 [wheels] */
    fun frame(context: Context, wheels: List<NumberPicker>, onCancel: () -> Unit, onConfirm: (View) -> Unit): View {
        val density = context.resources.displayMetrics.density
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val bar = LinearLayout(context)
        bar.gravity = Gravity.CENTER_VERTICAL
        val cancel = button(context, "取消", Color.GRAY, density)
        cancel.setOnClickListener { onCancel() }
        val confirm = button(context, "确定", Color.rgb(0x53, 0x87, 0xFF), density)
        confirm.setOnClickListener { onConfirm(it) }
        bar.addView(cancel)
        // A zero-width spacer with weight 1 pushes cancel to the left edge and confirm to the
        // right.
        bar.addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
        bar.addView(confirm)
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (48 * density).toInt()))

        val row = LinearLayout(context)
        // Each wheel gets zero width and weight 1, so the wheels share the row width evenly.
        for (wheel in wheels) row.addView(wheel, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    private fun button(context: Context, text: String, color: Int, density: Float): TextView {
        val view = TextView(context)
        view.text = text
        view.textSize = 15f
        view.setTextColor(color)
        view.gravity = Gravity.CENTER
        val padding = (16 * density).toInt()
        view.setPadding(padding, 0, padding, 0)
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }
}

/*
 * Edit text that shows a clear icon at its end while it holds text, and empties itself when that
 * icon is tapped. A text watcher toggles the right compound drawable after each change.
 * onTouchEvent treats a finger lift inside the right padding area as a tap on the icon.
 */
package com.evlarix.weilan.ui.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/** 有内容时末尾显示删除按钮 */
class EditTextWithDel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private val deleteIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showDelete(!s.isNullOrEmpty())
        })
    }

    private fun showDelete(show: Boolean) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, if (show) deleteIcon else null, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        // totalPaddingRight includes the drawable's width, so this check covers the icon's area;
        // other touches go to normal editing.
        if (icon != null && event.action == MotionEvent.ACTION_UP && event.x > width - totalPaddingRight) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}

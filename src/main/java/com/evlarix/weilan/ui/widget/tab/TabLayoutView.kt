/*
 * Linear layout whose children act as tabs. After inflation, each child gets a click listener and
 * the first child is marked selected. A click marks only that child as selected and passes its
 * index to every registered listener.
 */
package com.evlarix.weilan.ui.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import unnamed.OnTabSelectedListener

/** 每个子 View 一个标签，点击即选中并回调下标 */
class TabLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val listeners = mutableListOf<OnTabSelectedListener>()

    fun addTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            // Only the children present at inflation get a listener.
            getChildAt(i).setOnClickListener { select(i) }
        }
        if (childCount > 0) getChildAt(0).isSelected = true
    }

    private fun select(index: Int) {
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            child.isSelected = i == index
        }
        listeners.forEach { it.onTabSelected(index) }
    }
}

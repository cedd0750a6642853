/*
 * ViewGroup that places children left to right and starts a new line when the next child would
 * overflow the width; lines past maxLines are hidden. Children and gaps come from an Adapter.
 * onMeasure writes each child's position into parallel arrays and marks which children are shown.
 * onLayout only applies those results, so it relies on a measure pass over the same children.
 */
package com.evlarix.weilan.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/** 流式布局：放不下就换行，超过 [maxLines] 的行不显示 */
open class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    /** 提供子 View 及间距 */
    abstract class Adapter {
        var horizontalSpacing = 0
        var verticalSpacing = 0

        abstract fun getCount(): Int

        abstract fun getView(parent: FlowLayout, position: Int): View
    }

    var adapter: Adapter? = null
        set(value) {
            field = value
            removeAllViews()
            // Setting the adapter, even to the same one, discards every child view and rebuilds
            // them from it.
            value?.let { for (i in 0 until it.getCount()) addView(it.getView(this, i)) }
        }

    var maxLines: Int = Int.MAX_VALUE
        set(value) {
            field = value
            requestLayout()
        }

    private var lefts = IntArray(0)
    private var tops = IntArray(0)
    private var shown = BooleanArray(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // With an unspecified width there is no wrapping, so all children land on one line.
        val available = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val hGap = adapter?.horizontalSpacing ?: 0
        val vGap = adapter?.verticalSpacing ?: 0
        lefts = IntArray(childCount)
        tops = IntArray(childCount)
        shown = BooleanArray(childCount)
        var line = 0
        var x = 0
        var y = 0
        var lineHeight = 0
        var widest = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            val h = child.measuredHeight
            // A break happens only when the line already holds a child, so a child wider than the
            // space still sits alone on its own line. Example: with width 100 and a gap of 8,
            // children 60 and 50 give x = 68; 68 + 50 = 118 > 100, so the second child wraps.
            if (x > 0 && x + w > available) {
                line++
                y += lineHeight + vGap
                x = 0
                lineHeight = 0
            }
            // Once the line index reaches maxLines, this child and every child after it stay
            // unshown and are laid out at zero size.
            if (line >= maxLines) break
            lefts[i] = paddingLeft + x
            tops[i] = paddingTop + y
            shown[i] = true
            x += w + hGap
            lineHeight = maxOf(lineHeight, h)
            // The trailing gap is subtracted, so the widest line is measured without the space
            // after its last child.
            widest = maxOf(widest, x - hGap)
            height = y + lineHeight
        }
        val width = if (widthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec) else widest + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i < shown.size && shown[i]) {
                child.layout(lefts[i], tops[i], lefts[i] + child.measuredWidth, tops[i] + child.measuredHeight)
            } else {
                child.layout(0, 0, 0, 0)
            }
        }
    }
}

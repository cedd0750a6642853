/*
 * Draws a rounded track, a filled part for a 0–100 percentage, and a right-aligned "done/total"
 * label. setProgress clamps the percentage, stores the label (also used as the content
 * description) and redraws. onDraw shortens the track to leave room for the label.
 */
package com.evlarix.weilan.ui.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** 圆角横向进度条，末端显示“完成数/总数” */
class HorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFE8EEFF") }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF2F6BFF") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF666666")
        textSize = 12 * density
        textAlign = Paint.Align.RIGHT
    }
    private val rect = RectF()
    private var progress = 0
    private var label = ""

    /** [progress] 为百分比 */
    fun setProgress(progress: Int, total: String, done: String) {
        this.progress = progress.coerceIn(0, 100)
        label = "$done/$total"
        contentDescription = label
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The desired height is 20dp, within the parent's limits; the width takes the full spec
        // size.
        val height = resolveSize((20 * density).toInt(), heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textWidth = textPaint.measureText(label) + 8 * density
        val barHeight = 6 * density
        val top = (height - barHeight) / 2
        // The track ends where the label area begins; that area is the text width plus 8dp at the
        // view's right edge.
        val right = width - textWidth
        rect.set(0f, top, right, top + barHeight)
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, trackPaint)
        // The fill width is the percentage of the track width: 40 on a 300px track gives 120px. At
        // 0, no fill is drawn.
        rect.right = right * progress / 100f
        if (progress > 0) canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, barPaint)
        // Ascent is negative, so this centers the text vertically on the view's middle.
        val baseline = height / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(label, width.toFloat(), baseline, textPaint)
    }
}

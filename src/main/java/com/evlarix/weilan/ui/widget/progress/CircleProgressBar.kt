/*
 * Draws a circular progress ring: a full background circle and, over it, an arc that grows
 * clockwise from the top in proportion to progress out of 100. Styling is read once from the
 * CircleProgressbar attributes in the constructor and then copied into three Paint objects.
 * setProgress stores a new value and schedules a redraw, and onDraw rebuilds the ring from the
 * view's current size each time.
 */
package com.evlarix.weilan.ui.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.evlarix.weilan.R

class CircleProgressBar(
    context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * 最大进度
     */
    private val max: Int = 100

    /**
     * 进度条颜色
     */
    private var progressColor: Int = 0

    /**
     * 进度条背景颜色
     */
    private var backgroundColor: Int = 0

    /**
     * 字体颜色
     */
    private var textColor: Int = 0

    /**
     * 字体大小
     */
    private var textSize: Float = 0f

    /**
     * 圆边宽度
     */
    private var strokeWidth = 0f

    /**
     * Not clamped: a negative value hides the arc, and nothing limits it to max.
     */
    private var progress = 0

    private var progressPaint = Paint()
    private var backgroundPaint = Paint()
    private var textPaint = Paint()

    /**
     * Attributes must load before the paints are built, since initPaints copies the fields that
     * loadAttributes sets.
     */
    init {
        loadAttributes(context, attrs)
        initPaints()
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val resource = context.theme.obtainStyledAttributes(attrs, R.styleable.CircleProgressbar, 0, 0)
        this.textSize = resource.getDimension(R.styleable.CircleProgressbar_circle_font_size, 0f)
        // getDimension returns pixels; the stroke falls back to 20 pixels when the attribute is
        // absent.
        this.strokeWidth = resource.getDimension(R.styleable.CircleProgressbar_circle_stroke_width, 20f)
        // The fallback color has no alpha byte; initPaints sets alpha to 255 afterwards, so it
        // still draws opaque.
        this.progressColor = resource.getColor(R.styleable.CircleProgressbar_circle_progress_color, 0x2d63fb)
        // The background color is fixed rather than read from attributes, and the paint's alpha of
        // 255 makes this alpha-less value opaque.
        this.backgroundColor = 0xedf1f7
        this.textColor = resource.getColor(R.styleable.CircleProgressbar_circle_text_color, 0xffffff)
        // recycle returns the TypedArray for reuse, so it must not be read after this.
        resource.recycle()
    }

    private fun initPaints() {
        progressPaint = Paint()
        progressPaint.apply {
            isAntiAlias = true
            isDither = true
            color = progressColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@CircleProgressBar.strokeWidth
            // Set after color, this overrides whatever alpha byte progressColor carried.
            alpha = 255
        }

        backgroundPaint = Paint()
        backgroundPaint.apply {
            isAntiAlias = true
            isDither = true
            color = backgroundColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@CircleProgressBar.strokeWidth
            alpha = 255
        }

        textPaint = Paint()
        textPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = textColor
            textSize = this@CircleProgressBar.textSize / 2
        }
    }

    /**
     * Draws the background circle, then the progress arc starting at the top.
     *
     * @param canvas canvas
     */
    override fun onDraw(canvas: Canvas) {
        // The stroke is centered on the path, so insetting by half its width keeps it inside the
        // view; width 200 with stroke 20 gives left 10 and right 190.
        val rect = RectF(0f + (strokeWidth / 2), 0f + (strokeWidth / 2), width - (strokeWidth / 2), height - (strokeWidth / 2))
        canvas.drawArc(rect, 0F, 360F, false, backgroundPaint)
        if (progress >= 0){
            // The Int becomes a Float before dividing so small values are not truncated to zero;
            // progress 25 gives 25/100*360 = 90 degrees, sweeping from the top (-90) to the right
            // side.
            canvas.drawArc(rect, -90F, progress.toFloat() / max * 360, false, progressPaint)
        }
    }

    /**
     * 设置进度
     *
     * Updating the UI from a worker thread is not allowed
     * @param progress
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        // postInvalidate queues the redraw on the UI thread's message loop, so this setter may be
        // called from a worker thread.
        postInvalidate()
    }

}

/*
 * MPAndroidChart marker that shows the highlighted entry's value as a whole number in a bubble
 * drawn above the touched point.
 */
package com.evlarix.weilan.ui.widget.chart

import android.content.Context
import android.widget.TextView
import com.evlarix.weilan.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

class MyMarkerView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView by lazy { findViewById(R.id.tvContent) }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally and places it fully above the point. For example, width
        // 120 and height 40 give an offset of (-60, -40).
        return MPPointF(-(width / 2f), -height.toFloat())
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        if (e is CandleEntry) {
            // Candle entries show their high value. Zero decimals are used and digits are grouped
            // with separators.
            tvContent.text = Utils.formatNumber(e.high, 0, true)
        } else {
            tvContent.text = Utils.formatNumber(e.y, 0, true)
        }
        super.refreshContent(e, highlight)
    }
}

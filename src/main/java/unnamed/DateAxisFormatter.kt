/*
 * Turns an axis value into a label by using it as an index into the entries and reading the
 * TaskStatisticsItem stored as that entry's data.
 */
package unnamed

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

/** 趋势图 x 轴标签：该下标对应的日期，yyyy-MM-dd 显示为 MM-dd */
class DateAxisFormatter(private val entries: List<Entry>) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // The float is truncated to an index; an out-of-range index, data of another type or a
        // null timing gives an empty label.
        val timing = (entries.getOrNull(value.toInt())?.data as? TaskStatisticsItem)?.timing ?: return ""
        return if (timing.length == 10) timing.substring(5) else timing
    }
}

/*
 * Two callbacks: confirmation passes the date and a View, while scrolling passes only the date.
 */
package unnamed

import android.view.View
import java.util.Date

/** 日期选择回调：确认的日期，以及滚轮每次滚动 */
interface OnTimeSelectListener {
    fun onTimeSelected(date: Date, view: View)

    fun onTimeChanged(date: Date)
}

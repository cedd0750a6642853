package unnamed

import android.view.View
import java.util.Date

/** What the date picker reports: the confirmed date and each turn of its wheels. */
interface OnTimeSelectListener {
    fun onTimeSelected(date: Date, view: View)

    fun onTimeChanged(date: Date)
}

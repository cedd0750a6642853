/*
 * Abstract data-binding base that exposes the month calendar view and the year label. Its
 * constructor only stores those two views after passing the standard arguments on to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

/** fragment_calendar_month_layout 的绑定基类 */
public abstract class BaseCalendarBinding extends ViewDataBinding {
    public final CalendarView calendarView;

    public final TextView yearText;

    protected BaseCalendarBinding(Object bindingComponent, View root, int localFieldCount,
            CalendarView calendarView, TextView yearText) {
        super(bindingComponent, root, localFieldCount);
        this.calendarView = calendarView;
        this.yearText = yearText;
    }
}

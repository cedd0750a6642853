package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

/** Binding base of fragment_calendar_month_layout: the month calendar under its year and month. */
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

// Stand-in for haibin CalendarView (com.haibin.calendarview), not served by Maven Central: the app only places it
// in a layout, so it is a plain, empty view group here (the month renderer is left out).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

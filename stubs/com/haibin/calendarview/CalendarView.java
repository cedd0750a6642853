// 替身：haibin CalendarView（com.haibin.calendarview，Maven Central 上没有）。应用只把它放在布局里，这里是空的 view group，不含月视图绘制。
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

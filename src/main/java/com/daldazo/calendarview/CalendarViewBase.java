package com.daldazo.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// The view the calendar's date callback is handed (the calendar itself).
public abstract class CalendarViewBase extends FrameLayout {
    public CalendarViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

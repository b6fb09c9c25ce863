package com.daldazo.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;

import com.daldazo.calendarview.adapter.CalendarAdapter;
import com.daldazo.calendarview.databinding.CalendarLayoutBinding;

import java.util.Calendar;

// The calendar's frame: it inflates the layout, lays the days out in a week grid and keeps the month shown
// and the days' adapter; a tap on a day goes to the calendar's date callback (DispatchingLambda kind 0).
public abstract class BaseCalendarView extends CalendarViewBase {
    private final CalendarLayoutBinding inflatedBinding;
    private final CalendarAdapter adapter;
    private final Calendar month = Calendar.getInstance();

    public BaseCalendarView(Context context, AttributeSet attrs, CalendarBindingInflater inflater) {
        super(context, attrs);
        inflatedBinding = inflater.inflate(LayoutInflater.from(context), this, true);
        inflatedBinding.dayRecyclerView.setLayoutManager(new GridLayoutManager(context, 7));
        adapter = new CalendarAdapter(new DispatchingLambda(this, 0));
    }

    public final CalendarLayoutBinding getInflatedBinding() {
        return inflatedBinding;
    }

    public final CalendarAdapter getAdapter() {
        return adapter;
    }

    public final Calendar getMonth() {
        return month;
    }

    public abstract void refresh();
}

/*
 * Gives typed access to the month calendar layout's views: the header arrows and month title, the
 * first and last weekday labels, and the day lists. A generated subclass finds these views and
 * passes them to the constructor.
 */
package com.daldazo.calendarview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pririnex.compass.foodbook.R;

public abstract class CalendarLayoutBinding extends ViewDataBinding {
    public final TextView day1;
    public final TextView day7;
    public final RecyclerView dayRecyclerView;
    public final TextView monthName;
    public final ImageView nextMonth;
    public final ImageView previousMonth;
    public final RecyclerView recyclerView;

    /**
     * The 0 given to the base class means no observable fields are watched. recyclerView is not
     * taken from the arguments but looked up in the root view by id, so it is null when the layout
     * has no view with that id.
     */
    public CalendarLayoutBinding(Object obj, View view, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3, ImageView imageView, ImageView imageView2) {
        super(obj, view, 0);
        this.day1 = textView;
        this.day7 = textView2;
        this.dayRecyclerView = recyclerView;
        this.monthName = textView3;
        this.nextMonth = imageView;
        this.previousMonth = imageView2;
        this.recyclerView = view.findViewById(R.id.recyclerView);
    }
}

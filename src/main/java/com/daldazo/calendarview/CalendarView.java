/*
 * Custom month calendar view that shows a six-week grid of days through a recycler adapter and
 * lets a caller tap out a date range. Public style fields hold raw settings, and private getters
 * swap in defaults when a field is unset. refresh copies those values into the adapter, styles the
 * headers and text, wires the month arrows and redraws the month with showMonth. Setters for min,
 * max and current month store their value and run refresh again, while setRange(Calendar) turns
 * one tapped date into a new DateRange on the adapter. The binding must be set before refresh
 * runs, because almost every step reads it.
 */
package com.daldazo.calendarview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;

import com.pririnex.compass.foodbook.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class CalendarView extends BaseCalendarView {
    /**
     * Zero marks a color field as unset, so each color getter swaps in a default; because a color
     * int of 0 is fully transparent black, a caller cannot choose that color through these fields.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Typeface style flag passed to the adapter and applied to every TextView in the layout.
     */
    public int textStyle;
    public int dateTextColor;
    public Drawable previousArrowDrawable;
    public Drawable nextArrowDrawable;
    public int rangeColor;
    public int rangeTextColor;
    public int rangeStartTextColor;
    public int rangeMiddleTextColor;
    public int rangeEndTextColor;
    public Drawable rangeStartDrawable, rangeMiddleDrawable, rangeEndDrawable;
    public int highlightWeekendColor;
    public Calendar minDate;
    public Calendar maxDate;
    /**
     * Null means unset, and getUnbounded then treats the view as unbounded, which keeps both month
     * arrows visible.
     */
    public Boolean unbounded;

    /**
     * Selects which weekday header or headers refresh tints, matched by ordinal.
     */
    public com.daldazo.calendarview.enums.HighlightWeekend highlightWeekend = com.daldazo.calendarview.enums.HighlightWeekend.NONE;

    public OnCustomDateItemClickListener customDateListener;

    public com.daldazo.calendarview.databinding.CalendarLayoutBinding binding;

    private int getDateTextColor() {
        return dateTextColor == DEFAULT_VALUE ? ContextCompat.getColor(getContext(), android.R.color.black) : dateTextColor;
    }

    private int getRangeColor() {
        return rangeColor == DEFAULT_VALUE ? ContextCompat.getColor(getContext(), android.R.color.black) : rangeColor;
    }

    private int getRangeTextColor() {
        return rangeTextColor == DEFAULT_VALUE ? ContextCompat.getColor(getContext(), android.R.color.black) : rangeTextColor;
    }

    private int getHighlightWeekendColor() {
        return highlightWeekendColor == DEFAULT_VALUE ? ContextCompat.getColor(getContext(), R.color.colorAccent) : highlightWeekendColor;
    }

    /**
     * Falls back to the shared range text color, which itself falls back to black, so the three
     * range text colors only differ when set one by one.
     */
    private int getRangeStartTextColor() {
        return rangeStartTextColor == DEFAULT_VALUE ? getRangeTextColor() : rangeStartTextColor;
    }

    private int getRangeMiddleTextColor() {
        return rangeMiddleTextColor == DEFAULT_VALUE ? getRangeTextColor() : rangeMiddleTextColor;
    }

    private int getRangeEndTextColor() {
        return rangeEndTextColor == DEFAULT_VALUE ? getRangeTextColor() : rangeEndTextColor;
    }

    /**
     * Drawables load from the binding root's context, so these getters need the binding to exist.
     */
    private Drawable getRangeStartDrawable() {
        return rangeStartDrawable == null ? ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.background_range_start) : rangeStartDrawable;
    }

    private Drawable getRangeMiddleDrawable() {
        return rangeMiddleDrawable == null ? ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.background_range_middle) : rangeMiddleDrawable;
    }

    private Drawable getRangeEndDrawable() {
        return rangeEndDrawable == null ? ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.background_range_end) : rangeEndDrawable;
    }

    private Drawable getPreviousArrowDrawable() {
        return previousArrowDrawable == null ? ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_previous) : previousArrowDrawable;
    }

    private Drawable getNextArrowDrawable() {
        return nextArrowDrawable == null ? ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_next) : nextArrowDrawable;
    }

    private Boolean getUnbounded() {
        return unbounded == null ? true : unbounded;
    }

    /**
     * The binding must be fetched before refresh, since refresh reads its views and the drawable
     * getters use its root context.
     */
    public CalendarView(Context context, AttributeSet attrs) throws ParseException {
        super(context, attrs, CalendarBindingInflater.INSTANCE);
        binding = getInflatedBinding();
        refresh();
    }

    /**
     * Pushes every setting into the adapter and views, then redraws the current month; each group
     * below notifies the adapter on its own, so one refresh triggers several rebinds.
     */
    @Override
    public void refresh() {
        // attach adapter
        binding.dayRecyclerView.setAdapter(getAdapter());

        // textStyle
        com.daldazo.calendarview.adapter.CalendarAdapter adapter = getAdapter();
        adapter.textStyle = textStyle;
        adapter.notifyDataSetChanged();

        // set boundaries
        adapter = getAdapter();
        // Bounds go through getMinDate and getMaxDate, so unset bounds become 0 and Long.MAX_VALUE
        // milliseconds.
        adapter.minDate = getMinDate();
        adapter.maxDate = getMaxDate();
        adapter.notifyDataSetChanged();

        // set colors
        // dateColor | rangeColor | rangeTextColor
        adapter = getAdapter();
        adapter.dateTextColor = getDateTextColor();
        adapter.rangeColor = getRangeColor();
        adapter.rangeTextColor = getRangeTextColor();
        adapter.notifyDataSetChanged();

        // set range colors
        // rangeStartTextColor | rangeMiddleTextColor | rangeEndTextColor
        adapter = getAdapter();
        adapter.rangeStartTextColor = getRangeStartTextColor();
        adapter.rangeMiddleTextColor = getRangeMiddleTextColor();
        adapter.rangeEndTextColor = getRangeEndTextColor();
        adapter.notifyDataSetChanged();

        // range drawables
        adapter = getAdapter();
        adapter.rangeStartDrawable = getRangeStartDrawable();
        adapter.rangeMiddleDrawable = getRangeMiddleDrawable();
        adapter.rangeEndDrawable = getRangeEndDrawable();
        adapter.notifyDataSetChanged();

        // highlight weekend day headers
        adapter = getAdapter();
        adapter.highlightWeekend = highlightWeekend;
        adapter.highlightWeekendColor = getHighlightWeekendColor();
        adapter.notifyDataSetChanged();
        // Ordinal 0 tints the first header (day1), 1 the last (day7) and 2 both; any other ordinal
        // leaves the headers as they are.
        if (highlightWeekend != com.daldazo.calendarview.enums.HighlightWeekend.NONE) {
            switch (highlightWeekend.ordinal()) {
                case 0: binding.day1.setTextColor(getHighlightWeekendColor());
                    break;
                case 1: binding.day7.setTextColor(getHighlightWeekendColor());
                    break;
                case 2: binding.day1.setTextColor(getHighlightWeekendColor());
                    binding.day7.setTextColor(getHighlightWeekendColor());
                    break;
                default:
                    break;
            }
        }

        // set all text styles (includes weekdays names)
        Iterator<View> views = ViewKt.getAllViews(binding.getRoot()).iterator();
        while (views.hasNext()) {
            View view = views.next();
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(((TextView) view).getTypeface(), textStyle);
            }
        }

        // arrows
        binding.previousMonth.setImageDrawable(getPreviousArrowDrawable());
        // The second argument tells the listener which arrow it serves: 0 for previous, 1 for
        // next.
        binding.previousMonth.setOnClickListener(new MonthArrowClickListener(this, 0));
        binding.nextMonth.setImageDrawable(getNextArrowDrawable());
        binding.nextMonth.setOnClickListener(new MonthArrowClickListener(this, 1));

        // Redraws with the stored month so every setting changed above shows at once.
        showMonth(getMonth());
    }

    /**
     * With no min date set, the bound is a Calendar at 0 ms passed through f_2.I; a set minDate is
     * passed through f_2.I itself and returned as the same object.
     */
    public Calendar getMinDate() {
        Calendar cal;
        if (minDate == null) {
            cal = Calendar.getInstance();
            cal.setTimeInMillis(0);
            androidx.work.impl.model.f_2.I(cal);
        } else {
            cal = minDate;
            androidx.work.impl.model.f_2.I(cal);
        }
        return cal;
    }

    public Calendar getMaxDate() {
        Calendar cal;
        if (maxDate == null) {
            cal = Calendar.getInstance();
            // Long.MAX_VALUE milliseconds stands for an open upper bound.
            cal.setTimeInMillis(Long.MAX_VALUE);
            androidx.work.impl.model.f_2.I(cal);
        } else {
            cal = maxDate;
            androidx.work.impl.model.f_2.I(cal);
        }
        return cal;
    }

    /**
     * The range lives on the adapter, so reading or writing it here changes the same state the
     * grid draws from.
     */
    public com.daldazo.calendarview.data_class.DateRange getRange() {
        return getAdapter().range;
    }

    /**
     * Assigns without notifying the adapter, so the grid only shows the new range after the next
     * rebind, such as refresh or showMonth.
     */
    public void setRange(com.daldazo.calendarview.data_class.DateRange range) {
        getAdapter().range = range;
    }

    /**
     * Turns one tapped date into a new range on the adapter and then rebinds. When there is no
     * range, or neither end is set, the tap starts a one-day range with the flag true.
     */
    public void setRange(Calendar customDate) {
        if (getAdapter().range!=null && getAdapter().range.startDate != null || getAdapter().range!= null && getAdapter().range.endDate != null) {
            // When f_2.a0 holds for the tap and the current end, the end moves to the tap and the
            // start is kept; the day count comes from f_2.X over the start and the tap.
            if (androidx.work.impl.model.f_2.a0(customDate, getAdapter().range.endDate)) {
                com.daldazo.calendarview.data_class.DateRange range = new com.daldazo.calendarview.data_class.DateRange(getAdapter().range.startDate, customDate,
                        (int) androidx.work.impl.model.f_2.X(getAdapter().range.startDate, customDate), false);
                getAdapter().range = range;

            } else if (customDate.getTimeInMillis() < getAdapter().range.startDate.getTimeInMillis()) {

                com.daldazo.calendarview.data_class.DateRange range = new com.daldazo.calendarview.data_class.DateRange(customDate, getAdapter().range.endDate,
                        (int) androidx.work.impl.model.f_2.X(getAdapter().range.startDate, customDate), false);
                getAdapter().range = range;

            } else if (androidx.work.impl.model.f_2.e0(customDate, getAdapter().range.startDate, getAdapter().range.endDate, false)) {
                com.daldazo.calendarview.data_class.DateRange range = new com.daldazo.calendarview.data_class.DateRange(customDate, getAdapter().range.endDate,
                        (int) androidx.work.impl.model.f_2.X(getAdapter().range.startDate, customDate), false);
                getAdapter().range = range;

            } else {

                // A tap on either end collapses the range to that one day with the flag true; any
                // other tap gives a one-day range with the flag false.
                if (customDate.getTimeInMillis() == getAdapter().range.endDate.getTimeInMillis() || (customDate.getTimeInMillis() == getAdapter().range.startDate.getTimeInMillis())) {
                    com.daldazo.calendarview.data_class.DateRange range = new com.daldazo.calendarview.data_class.DateRange(customDate, customDate, 1, true);
                    getAdapter().range = range;
                } else {
                    com.daldazo.calendarview.data_class.DateRange range = new com.daldazo.calendarview.data_class.DateRange(customDate, customDate, 1, false);
                    getAdapter().range = range;
                }
            }
        } else {
            com.daldazo.calendarview.data_class.DateRange range = new com.daldazo.calendarview.data_class.DateRange(customDate, customDate, 1, true);
            getAdapter().range = range;
            getAdapter().notifyDataSetChanged();
            return;
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Sets the English "MMMM yyyy" title, fills the adapter with 42 cells (six weeks from the
     * Sunday on or before the 1st) and shows or hides the arrows from the shown month's first and
     * last cells.
     */
    public void showMonth(Calendar calendar) {
        String monthName = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date(calendar.getTimeInMillis()));
        binding.monthName.setText(monthName);

        // fill the adapter
        ArrayList<com.daldazo.calendarview.data_class.CalendarDate> mList = new ArrayList<>();
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(calendar.getTimeInMillis());
        // Works on a new Calendar built from the given millis, so the caller's calendar object is
        // not modified here.
        androidx.work.impl.model.f_2.I(start);
        start.set(Calendar.DAY_OF_MONTH, 1);

        // move back to the first day (sunday) of the week containing the 1st
        int day = start.get(Calendar.DAY_OF_WEEK) - 1;
        start.add(Calendar.DAY_OF_YEAR, -day);
        // Each cell records whether it falls in the shown month by comparing MONTH fields; days
        // from the weeks before and after stay in the grid but are marked false.
        mList.add(new com.daldazo.calendarview.data_class.CalendarDate(start, start.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)));

        // fill the rest of the six-week grid day by day
        for (int i = 1; i < 42; i++) {
            Calendar next = Calendar.getInstance();
            // Each cell gets its own new Calendar, one day after the value read from mList through
            // f_2.c, so no two cells share a Calendar object.
            next.setTimeInMillis(((com.daldazo.calendarview.data_class.CalendarDate) android.support.v4.media.f_2.c(mList, 1)).calendar.getTimeInMillis());
            next.add(Calendar.DAY_OF_YEAR, 1);
            mList.add(new com.daldazo.calendarview.data_class.CalendarDate(next, next.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)));
        }
        getAdapter().submitList(mList);

        // hide the arrows when the shown month reaches the bounds, unless unbounded
        for (com.daldazo.calendarview.data_class.CalendarDate date : mList) {
            if (date.isCurrentMonth) {
                boolean beforeMinDate = date.calendar.getTimeInMillis() < getMinDate().getTimeInMillis();
                ListIterator<com.daldazo.calendarview.data_class.CalendarDate> iterator = mList.listIterator(mList.size());
                while (iterator.hasPrevious()) {
                    com.daldazo.calendarview.data_class.CalendarDate last = iterator.previous();
                    if (last.isCurrentMonth) {
                        boolean afterMaxDate = androidx.work.impl.model.f_2.a0(last.calendar, getMaxDate());
                        // With unbounded unset or true both arrows stay visible; only when it is
                        // false does crossing a bound hide an arrow, and INVISIBLE keeps its space
                        // in the header layout.
                        binding.previousMonth.setVisibility(!getUnbounded() && beforeMinDate ? View.INVISIBLE : View.VISIBLE);
                        binding.nextMonth.setVisibility(!getUnbounded() && afterMaxDate ? View.INVISIBLE : View.VISIBLE);
                        return;
                    }
                }
                throw new NoSuchElementException("List contains no element matching the predicate.");
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Stores the bound and runs a full refresh, so the adapter bounds and the arrows update
     * together.
     */
    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
        refresh();
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
        refresh();
    }

    public void setCurrentMonth(Calendar startDate) {
        // Writes into the Calendar returned by getMonth rather than replacing it, and refresh then
        // redraws that month.
        getMonth().setTimeInMillis(startDate.getTimeInMillis());
        refresh();
    }

    public void setOnCustomDateItemClicked(OnCustomDateItemClickListener listener) {
        customDateListener = listener;
    }

    /**
     * Updates only the range color and rebinds with the three base colors, skipping the rest of
     * refresh.
     */
    public void setRangeColorAndRefresh(int newRangeColor) {
        rangeColor = newRangeColor;
        com.daldazo.calendarview.adapter.CalendarAdapter adapter = getAdapter();
        adapter.dateTextColor = getDateTextColor();
        adapter.rangeColor = getRangeColor();
        adapter.rangeTextColor = getRangeTextColor();
        adapter.notifyDataSetChanged();
    }
}

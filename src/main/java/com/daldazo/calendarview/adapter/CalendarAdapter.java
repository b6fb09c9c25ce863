/*
 * Days arrive as a list of CalendarDate items that ListAdapter diffs on a background thread before
 * rebinding changed cells. Each bind resets the recycled cell, fills or blanks it, checks the
 * minDate and maxDate bounds, colours weekends and then lets rangeState pick the range background
 * that showRange tints. The styling fields and range are only read inside onBindViewHolder, so a
 * change to them shows only on cells bound afterwards.
 */
package com.daldazo.calendarview.adapter;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.daldazo.calendarview.data_class.CalendarDate;
import com.daldazo.calendarview.data_class.CustomDate;
import com.daldazo.calendarview.data_class.DateRange;
import com.daldazo.calendarview.databinding.DateItemBinding;
import com.daldazo.calendarview.enums.DayRangeState;
import com.daldazo.calendarview.enums.HighlightWeekend;
import com.pririnex.compass.foodbook.R;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

// The days of the month grid. Days of other months stay blank, days outside minDate..maxDate are dimmed and cannot
// be picked; the picked range is drawn with the start, middle and end backgrounds in the range colour. A tap on a
// day hands it to onDateClicked.
public final class CalendarAdapter extends ListAdapter<CalendarDate, CalendarAdapter.DateViewHolder> {
    /**
     * Applied to every cell, blank ones included, on top of the text view's current typeface.
     */
    public int textStyle = Typeface.NORMAL;
    /**
     * A null bound means no limit on that side; both bounds are inclusive and compared against the
     * day's full time, not its midnight.
     */
    public Calendar minDate;
    public Calendar maxDate;
    public int dateTextColor;
    public int rangeColor;
    public int rangeTextColor;
    public int rangeStartTextColor;
    public int rangeMiddleTextColor;
    public int rangeEndTextColor;
    public Drawable rangeStartDrawable;
    public Drawable rangeMiddleDrawable;
    public Drawable rangeEndDrawable;
    public HighlightWeekend highlightWeekend = HighlightWeekend.NONE;
    public int highlightWeekendColor;
    /**
     * Null, or a range missing either end, marks no day at all.
     */
    public DateRange range;
    private final Function1 onDateClicked;

    public CalendarAdapter(Function1 onDateClicked) {
        super(new DiffUtil.ItemCallback<CalendarDate>() {
            @Override
            public boolean areItemsTheSame(@NonNull CalendarDate oldItem, @NonNull CalendarDate newItem) {
                // Two cells are the same item when they stand for the same instant, so a day keeps
                // its holder across list updates.
                return oldItem.calendar.getTimeInMillis() == newItem.calendar.getTimeInMillis();
            }

            @Override
            public boolean areContentsTheSame(@NonNull CalendarDate oldItem, @NonNull CalendarDate newItem) {
                // Any field difference checked by CalendarDate's equals makes the cell rebind.
                return oldItem.equals(newItem);
            }
        });
        this.onDateClicked = onDateClicked;
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public final DateItemBinding binding;

        public DateViewHolder(DateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DateItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_custom_calendar_date, parent, false);
        return new DateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        CalendarDate date = getItem(position);
        DateItemBinding binding = holder.binding;
        // Holders are recycled, so a range background left by a previous day must be cleared
        // before anything else is drawn.
        binding.root.setBackground(null);
        binding.dateTextView.setTypeface(binding.dateTextView.getTypeface(), textStyle);
        if (!date.isCurrentMonth) {
            binding.dateTextView.setText("");
            // setOnClickListener(null) leaves the view clickable, so clickable is turned off
            // explicitly as well.
            binding.root.setOnClickListener(null);
            binding.root.setClickable(false);
            return;
        }
        binding.dateTextView.setText(String.valueOf(date.calendar.get(Calendar.DAY_OF_MONTH)));
        boolean selectable = (minDate == null || !date.calendar.before(minDate)) && (maxDate == null || !date.calendar.after(maxDate));
        binding.dateTextView.setAlpha(selectable ? 1f : 0.3f);
        // Range days override this colour in showRange, so a weekend inside the range takes the
        // range text colour.
        binding.dateTextView.setTextColor(isHighlightedWeekend(date.calendar) ? highlightWeekendColor : dateTextColor);
        switch (rangeState(date.calendar)) {
            case START:
                showRange(binding, rangeStartDrawable, rangeStartTextColor);
                break;
            case END:
                showRange(binding, rangeEndDrawable, rangeEndTextColor);
                break;
            // A one-day range, where start and end fall on the same day, is drawn as a range
            // start.
            case SAME:
                showRange(binding, rangeStartDrawable, rangeStartTextColor);
                break;
            case BETWEEN:
                showRange(binding, rangeMiddleDrawable, rangeMiddleTextColor);
                break;
            default:
                break;
        }
        if (selectable) {
            // Setting a listener makes the view clickable again, undoing any setClickable(false)
            // from an earlier bind of this holder.
            binding.root.setOnClickListener(view -> onDateClicked.invoke(new CustomDate(date.calendar, date.isCurrentMonth)));
        } else {
            binding.root.setOnClickListener(null);
            binding.root.setClickable(false);
        }
    }

    private void showRange(DateItemBinding binding, Drawable drawable, int textColor) {
        if (drawable != null) {
            // mutate gives the drawable its own state, so the tint does not change other users of
            // the same resource's state.
            Drawable tinted = DrawableCompat.wrap(drawable.mutate());
            DrawableCompat.setTintList(tinted, ColorStateList.valueOf(rangeColor));
            binding.root.setBackground(tinted);
        }
        binding.dateTextView.setTextColor(textColor);
    }

    private DayRangeState rangeState(Calendar day) {
        if (range == null || range.startDate == null || range.endDate == null) {
            return DayRangeState.OUT_OF_RANGE;
        }
        // Days are compared by local midnight, so times of day don't matter: with start at day 3
        // 14:00 and end at day 5 09:00, day 4 at 10:00 gives BETWEEN and day 5 at 23:00 gives END.
        long time = startOfDay(day);
        long start = startOfDay(range.startDate);
        long end = startOfDay(range.endDate);
        if (time == start && time == end) {
            return DayRangeState.SAME;
        }
        if (time == start) {
            return DayRangeState.START;
        }
        if (time == end) {
            return DayRangeState.END;
        }
        // If start lies after end, no day is BETWEEN; only the two end days still match.
        return time > start && time < end ? DayRangeState.BETWEEN : DayRangeState.OUT_OF_RANGE;
    }

    private boolean isHighlightedWeekend(Calendar day) {
        // DAY_OF_WEEK does not depend on the locale's first day of the week, so SUNDAY and
        // SATURDAY always mean those weekdays.
        int weekday = day.get(Calendar.DAY_OF_WEEK);
        switch (highlightWeekend) {
            case SUNDAY:
                return weekday == Calendar.SUNDAY;
            case SATURDAY:
                return weekday == Calendar.SATURDAY;
            case BOTH:
                return weekday == Calendar.SUNDAY || weekday == Calendar.SATURDAY;
            default:
                return false;
        }
    }

    private static long startOfDay(Calendar day) {
        // Works on a clone so the caller's calendar keeps its time fields.
        Calendar copy = (Calendar) day.clone();
        copy.set(Calendar.HOUR_OF_DAY, 0);
        copy.set(Calendar.MINUTE, 0);
        copy.set(Calendar.SECOND, 0);
        copy.set(Calendar.MILLISECOND, 0);
        return copy.getTimeInMillis();
    }
}

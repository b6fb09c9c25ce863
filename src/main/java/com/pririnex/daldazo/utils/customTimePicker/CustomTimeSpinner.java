/*
 * Restricts a platform TimePicker to the hours and minutes allowed by a set of "HH:mm-HH:mm"
 * ranges. applyTimeRanges parses the ranges into hourEntries, a map from consecutive indexes to an
 * hour's 24-hour label, 12-hour label and minute ranges. It then fills the hour spinner, narrows
 * AM/PM, selects an initial time, attaches listeners and notifies. The hour spinner's value is a
 * key into hourEntries, and the minute spinner's value is a position in that hour's minute list,
 * which getSelectedMinute maps back to a real minute. Every lookup by hour spinner value throws if
 * hourEntries has no such key, so the entries must be built before the display methods run.
 */
package com.pririnex.daldazo.utils.customTimePicker;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class CustomTimeSpinner extends TimePicker {
    /**
     * Taken from the platform TimePicker layout by its system id "hour"; the code uses it without
     * a null check.
     */
    public final NumberPicker hourSpinner;
    public final NumberPicker minuteSpinner;
    /**
     * Keys run 0..n-1 in the order hours first appear in the ranges and match the hour spinner
     * positions one to one.
     */
    public final LinkedHashMap<Integer, TimePickerValues> hourEntries = new LinkedHashMap<>();
    public final NumberPicker amPmSpinner;
    /**
     * Full AM/PM labels, cached on the first updateAmPmPicker call so a later call can restore
     * both labels before narrowing them again.
     */
    public String[] amPmValues;
    /**
     * Kept here as well as in the superclass because notifyTimeChanged calls it directly with the
     * hour and minute from the custom entries.
     */
    public TimePicker.OnTimeChangedListener onTimeChangedListener;
    public static final int $stable = 0;

    public CustomTimeSpinner(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.hourSpinner = (NumberPicker) this.findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"));
        this.minuteSpinner = (NumberPicker) this.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
        // Looked up as a plain View so that a missing or differently typed view leaves amPmSpinner
        // null rather than failing a cast.
        View amPmView = this.findViewById(Resources.getSystem().getIdentifier("amPm", "id", "android"));
        this.amPmSpinner = amPmView instanceof NumberPicker ? (NumberPicker) amPmView : null;
    }

    // Builds one hour entry per hour covered by the comma-separated "HH:mm-HH:mm" ranges,
    // each holding the minute ranges open within that hour.
    public static void applyTimeRanges(CustomTimeSpinner spinner, String operatingTime, String preOrderTime, int flags) {
        // Bit 2 of flags drops the pre-order time, so setGivenTime falls back to the current clock
        // time.
        String givenTime = (flags & 2) != 0 ? null : preOrderTime;
        Iterable rangesToApply;
        try {
            // An empty operatingTime means the whole day; a null one throws here, and the catch
            // returns before hourEntries is touched.
            if (operatingTime.length() == 0) {
                rangesToApply = StringsKt.split("00:00-23:59", new String[]{","}, false, 0);
            } else {
                rangesToApply = StringsKt.split(StringsKt.trimIndent(operatingTime), new String[]{","}, false, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Cleared first so each call rebuilds the entries from scratch instead of adding to the
        // previous ranges.
        LinkedHashMap<Integer, TimePickerValues> preOrderPicker = spinner.hourEntries;
        try {
            preOrderPicker.clear();
            Iterator iterator = rangesToApply.iterator();
            // Both start at -1: index becomes 0 on the first put, and no hour equals -1, so the
            // first hour always opens a new entry.
            int index = -1;
            int hour = -1;

            while (iterator.hasNext()) {
                // A range without "-" or ":" throws on a missing part; the outer catch then leaves
                // the entries partly built and skips the spinner setup.
                List hrRange = StringsKt.split(StringsKt.trimIndent((String) iterator.next()), new String[]{"-"}, false, 0);
                List startTime = StringsKt.split(
                        StringsKt.trimIndent((String) hrRange.get(0)),
                        new String[]{":"}
                , false, 0);

                List endTime = StringsKt.split(
                        StringsKt.trimIndent((String) hrRange.get(1)),
                        new String[]{":"}
                , false, 0);

                int minHour = Integer.parseInt((String) startTime.get(0));
                int maxHour = Integer.parseInt((String) endTime.get(0));
                // Ranges whose start hour is after the end hour, such as "22:00-02:00", produce no
                // entries.
                if (minHour <= maxHour) {
                    // Starts as the last hour of the previous range, so a range beginning in the
                    // hour where the previous one ended is merged into that entry.
                    int previousHour = hour;
                    hour = minHour;

                    while (true) {
                        int minMin;
                        int maxMin;
                        // Chooses the open minutes for this hour. For "09:15-11:30", hour 9 gets
                        // 15–59, hour 10 gets 0–59 and hour 11 gets 0–30; "09:15-09:40" gives hour
                        // 9 only 15–40.
                        if (hour == Integer.parseInt((String) startTime.get(0)) && hour == Integer.parseInt((String) endTime.get(0))) {
                            minMin = Integer.parseInt((String) startTime.get(1));
                            maxMin = Integer.parseInt((String) endTime.get(1));
                        } else {
                            maxMin = 59;
                            if (hour == Integer.parseInt((String) startTime.get(0))) {
                                minMin = Integer.parseInt((String) startTime.get(1));
                            } else {
                                if (hour == Integer.parseInt((String) endTime.get(0))) {
                                    maxMin = Integer.parseInt((String) endTime.get(1));
                                }
                                minMin = 0;
                            }
                        }

                        int halfHour;
                        // Converts to 12-hour labels: hour 0 and hour 12 both become 12, and hour
                        // 13 becomes 1.
                        if (hour % 12 == 0) {
                            halfHour = 12;
                        } else {
                            halfHour = hour % 12;
                        }

                        // A hour different from the one just handled gets the next index; a
                        // repeated hour only reuses the entry if it directly follows, so an hour
                        // seen again later gets a second entry.
                        if (previousHour != hour) {
                            index++;
                            preOrderPicker.put(
                                    index,
                                    new TimePickerValues(
                                            index,
                                            String.format("%02d", Arrays.copyOf(new Object[]{hour}, 1)),
                                            String.format("%02d", Arrays.copyOf(new Object[]{halfHour}, 1)),
                                            CollectionsKt.listOf(new Pair(minMin, maxMin))
                                    )
                            );
                        } else {
                            TimePickerValues existingTimeArray = preOrderPicker.get(index);
                            ArrayList updatedRange = (ArrayList) CollectionsKt.toMutableList(existingTimeArray.minRangeValue);
                            // Appends a new pair when both ends of the last pair are below the new
                            // ones, otherwise extends the last pair's end. For
                            // "09:00-09:20,09:40-10:00", hour 9 becomes (0,20),(40,59) and hour 10
                            // becomes (0,0).
                            if (((Number) ((Pair) updatedRange.get(updatedRange.size() - 1)).getFirst()).intValue() < minMin && ((Number) ((Pair) updatedRange.get(updatedRange.size() - 1)).getSecond()).intValue() < maxMin) {
                                updatedRange.add(new Pair(minMin, maxMin));
                            } else {
                                updatedRange.set(updatedRange.size() - 1, new Pair(((Pair) updatedRange.get(updatedRange.size() - 1)).getFirst(), maxMin));
                            }

                            preOrderPicker.put(index, new TimePickerValues(index, String.format("%02d", Arrays.copyOf(new Object[]{hour}, 1)), String.format("%02d", Arrays.copyOf(new Object[]{halfHour}, 1)), updatedRange));
                        }

                        // The loop exits with hour still equal to maxHour, which the next range
                        // reads as its previousHour.
                        if (hour == maxHour) {
                            break;
                        }

                        previousHour = hour;
                        hour++;
                    }
                }
            }

            Log.d("timeRange", "preOrderTimePicker pickerValue: " + preOrderPicker);
            // The hour spinner's range must be set before setGivenTime selects a position in it;
            // the AM/PM range also comes from the completed entries.
            spinner.updateHourDisplay();
            spinner.updateAmPmPicker();
            spinner.setGivenTime(givenTime);
            spinner.setValueChangeListeners();
            spinner.setSpinnerWrapSelectorWheel(true);
            // FOCUS_BLOCK_DESCENDANTS stops the pickers' inner text fields from taking focus, so
            // values change only by scrolling.
            spinner.hourSpinner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            spinner.minuteSpinner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            ViewGroup amPmSpinner = spinner.amPmSpinner;
            if (amPmSpinner != null) {
                amPmSpinner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }

            spinner.notifyTimeChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final int getCustomHour() {
        // Returns the entry's 24-hour label as a number, so "09" gives 9, not the spinner index.
        return Integer.parseInt(((TimePickerValues) MapsKt.getValue(this.hourEntries, this.hourSpinner.getValue())).fullHoursFormatValue);
    }

    /**
     * Visibility 8 hides the view without taking space and 0 shows it; when shown, true selects
     * position 0 and false selects position 1.
     */
    public static void setAmPmVisibility(boolean isHide, NumberPicker spinnerValue, boolean amPm) {
        if (spinnerValue != null) {
            if (isHide) {
                spinnerValue.setVisibility(8);
            } else {
                int selectionValue = !amPm ? 1 : 0;
                spinnerValue.setValue(selectionValue);
                spinnerValue.setVisibility(0);
            }
        }
    }

    private final void setGivenTime(String preOrderTime) {
        int hour;
        int minute;
        // A non-empty time must be "HH:mm"; otherwise the current hour and minute are read in the
        // first locale of the context's configuration.
        if (preOrderTime != null && preOrderTime.length() != 0) {
            List time = StringsKt.split(StringsKt.trimIndent(preOrderTime), new String[]{":"}, false, 0);
            hour = Integer.parseInt((String) time.get(0));
            minute = Integer.parseInt((String) time.get(1));
        } else {
            Calendar calendar = Calendar.getInstance(this.getContext().getResources().getConfiguration().getLocales().get(0));
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }

        // Position of the first hour entry that contains the given time or lies after it.
        Iterator iterator = this.hourEntries.values().iterator();
        int hours = 0;
        while (true) {
            if (!iterator.hasNext()) {
                hours = -1;
                break;
            }

            TimePickerValues it = (TimePickerValues) iterator.next();
            // hours only turns negative after int overflow, which the Kotlin helper reports by
            // throwing.
            if (hours < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            boolean matches;
            // An entry for the same hour matches only if the minute lies in one of its ranges; an
            // earlier hour is skipped; a later hour matches at its first open minute. With entries
            // 9 (15–59), 10 (0–59), 11 (0–30), 08:05 selects 9:15 and 09:05 selects 10:00.
            if (Integer.parseInt(it.fullHoursFormatValue) == hour) {
                matches = false;
                for (Object element : it.minRangeValue) {
                    Pair range = (Pair) element;
                    if (minute >= ((Number) range.getFirst()).intValue() && minute <= ((Number) range.getSecond()).intValue()) {
                        matches = true;
                        break;
                    }
                }
            } else if (Integer.parseInt(it.fullHoursFormatValue) <= hour) {
                matches = false;
            } else {
                minute = ((Number) ((Pair) CollectionsKt.first(it.minRangeValue)).getFirst()).intValue();
                matches = true;
            }

            if (matches) {
                break;
            }

            hours++;
        }

        // No entry matched, so the last entry is used at its final open minute: 11:45 in the
        // example above selects 11:30. With no entries the lookup throws.
        if (hours == -1) {
            TimePickerValues lastEntry = (TimePickerValues) MapsKt.getValue(this.hourEntries, this.hourEntries.size() - 1);

            minute = ((Number) ((Pair) CollectionsKt.last(lastEntry.minRangeValue)).getSecond()).intValue();
            hours = this.hourEntries.size() - 1;
        }

        this.hourSpinner.setValue(hours);
        Log.d("timeRange", "setGivenTime hourSpinner.value: " + MapsKt.getValue(this.hourEntries, this.hourSpinner.getValue()));
        Log.d("timeRange", "setGivenTime hourSpinner.value: " + minute);
        TimePickerValues it = (TimePickerValues) MapsKt.getValue(this.hourEntries, this.hourSpinner.getValue());

        // Rebuilds the minute list for the chosen hour so the adjusted minute can be preselected.
        this.updateMinuteDisplay(minute, it);
        this.notifyTimeChanged();
    }

    /**
     * Uses only the first minute range; returns early if the spinner already spans it, otherwise
     * clamps the current value into that range before applying the new bounds.
     */
    private final void setMinuteSpinner(TimePickerValues pickerValue) {
        List ranges = pickerValue.minRangeValue;
        if (this.minuteSpinner.getMinValue() == ((Number) ((Pair) ranges.get(0)).getFirst()).intValue()
                && this.minuteSpinner.getMaxValue() == ((Number) ((Pair) ranges.get(0)).getSecond()).intValue()) {
            return;
        }

        int currentMinute = this.minuteSpinner.getValue();
        if (currentMinute < ((Number) ((Pair) ranges.get(0)).getFirst()).intValue()) {
            currentMinute = ((Number) ((Pair) ranges.get(0)).getFirst()).intValue();
        } else if (currentMinute > ((Number) ((Pair) ranges.get(0)).getSecond()).intValue()) {
            currentMinute = ((Number) ((Pair) ranges.get(0)).getSecond()).intValue();
        }

        this.minuteSpinner.setMinValue(((Number) ((Pair) ranges.get(0)).getFirst()).intValue());
        this.minuteSpinner.setMaxValue(((Number) ((Pair) ranges.get(0)).getSecond()).intValue());
        this.minuteSpinner.setValue(currentMinute);
    }

    private final void setSpinnerWrapSelectorWheel(boolean wrapInDayMode) {
        this.hourSpinner.setWrapSelectorWheel(wrapInDayMode);
        this.minuteSpinner.setWrapSelectorWheel(wrapInDayMode);
        NumberPicker amPmSpinner = this.amPmSpinner;
        if (amPmSpinner != null) {
            amPmSpinner.setWrapSelectorWheel(wrapInDayMode);
        }
    }

    // Maps the minute spinner's position back to the minute it shows across the hour's ranges.
    public final int getSelectedMinute(TimePickerValues pickerValue) {
        // Starts as the raw position, which is returned unchanged if the position lies beyond
        // every range.
        int minute = this.minuteSpinner.getValue();
        int position = this.minuteSpinner.getValue();
        Iterator iterator = pickerValue.minRangeValue.iterator();
        int offset = 0;
        while (iterator.hasNext()) {
            Pair range = (Pair) iterator.next();
            // total is the running count of minutes up to the end of this range; the first range
            // whose total passes the position contains it. With (0,20),(40,59), position 25 gives
            // totals 21 then 41, so minute = 59 + 1 - (41 - 25) = 44.
            int total = ((Number) range.getSecond()).intValue() - ((Number) range.getFirst()).intValue() + 1 + offset;
            offset = total;
            if (total > position) {
                minute = ((Number) range.getSecond()).intValue() + 1 - (total - position);
                break;
            }
        }
        return minute;
    }

    // the value listener's name for the minute shown
    public final int computeMinuteValue(TimePickerValues pickerValue) {
        return getSelectedMinute(pickerValue);
    }

    public final void notifyTimeChanged() {
        TimePicker.OnTimeChangedListener listener = this.onTimeChangedListener;
        // Does nothing until a listener is set; the hour passed is the entry's 24-hour value and
        // the minute is mapped from the minute position.
        if (listener != null) {
            int customHour = getCustomHour();
            listener.onTimeChanged(this, customHour, getSelectedMinute((TimePickerValues) MapsKt.getValue(this.hourEntries, this.hourSpinner.getValue())));
        }
    }

    public final void updateAmPmPicker() {
        // Runs only when the AM/PM spinner exists and is visible (0); otherwise the AM/PM range is
        // left as it is.
        if (this.amPmSpinner != null && this.amPmSpinner.getVisibility() == 0) {
            if (this.amPmValues == null) {
                NumberPicker amPmSpinner = this.amPmSpinner;
                this.amPmValues = amPmSpinner != null ? amPmSpinner.getDisplayedValues() : null;
            }

            if (this.amPmSpinner != null) {
                // Restores both labels so the slice below starts from the full pair, not from a
                // previously narrowed array.
                this.amPmSpinner.setDisplayedValues(this.amPmValues);
            }

            this.amPmSpinner.setMinValue(0);
            this.amPmSpinner.setMaxValue(1);

            // Only AM when the first hour ends by noon.
            TimePickerValues firstEntry = (TimePickerValues) CollectionsKt.last((Iterable) this.hourEntries.values());
            // Reads the entry inserted last: if its hour is before 12, or exactly 12 with its last
            // range ending at minute 0, only position 0 stays selectable.
            if (Integer.parseInt(firstEntry.fullHoursFormatValue) < 12 || Integer.parseInt(firstEntry.fullHoursFormatValue) == 12 && ((Number) ((Pair) firstEntry.minRangeValue.get(firstEntry.minRangeValue.size() - 1)).getSecond()).intValue() == 0) {
                this.amPmSpinner.setMinValue(0);
                this.amPmSpinner.setMaxValue(0);
            }

            // Only PM when the last hour reaches past noon.
            TimePickerValues lastEntry = (TimePickerValues) CollectionsKt.first((Iterable) this.hourEntries.values());
            // Reads the entry inserted first: if its hour is after 12, or exactly 12 with its last
            // range ending after minute 0, only position 1 stays. Because this check runs second,
            // it wins when both apply.
            if (Integer.parseInt(lastEntry.fullHoursFormatValue) > 12 || Integer.parseInt(lastEntry.fullHoursFormatValue) == 12 && ((Number) ((Pair) lastEntry.minRangeValue.get(lastEntry.minRangeValue.size() - 1)).getSecond()).intValue() > 0) {
                this.amPmSpinner.setMinValue(1);
                this.amPmSpinner.setMaxValue(1);
            }

            String[] displayedValues = this.amPmSpinner.getDisplayedValues();
            // copyOfRange's end is exclusive, so maxValue + 1 keeps exactly the labels for the
            // allowed positions.
            this.amPmSpinner.setDisplayedValues((String[]) ArraysKt.copyOfRange(displayedValues, this.amPmSpinner.getMinValue(), this.amPmSpinner.getMaxValue() + 1));
            this.notifyTimeChanged();
        }
    }

    public final void updateHourDisplay() {
        LinkedHashMap<Integer, TimePickerValues> entries = this.hourEntries;

        try {
            this.hourSpinner.setMinValue(0);
            // With no entries the maximum becomes -1.
            this.hourSpinner.setMaxValue(entries.size() - 1);
            // The spinner shows each hour's 24-hour label or its 12-hour label, depending on the
            // view mode.
            if (this.is24HourView()) {
                ArrayList<String> hourList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries.values(), 10));
                for (TimePickerValues it : entries.values()) {
                    hourList.add(it.fullHoursFormatValue);
                }
                this.hourSpinner.setDisplayedValues(hourList.toArray(new String[0]));
            } else {
                ArrayList<String> hourList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries.values(), 10));
                for (TimePickerValues it : entries.values()) {
                    hourList.add(it.halfHoursFormatValue);
                }
                this.hourSpinner.setDisplayedValues(hourList.toArray(new String[0]));
            }
        } catch (Exception e) {
            // If the first order throws, labels are applied before the range; an exception here
            // reaches the caller's catch.
            if (this.is24HourView()) {
                ArrayList<String> hourList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries.values(), 10));
                for (TimePickerValues it : entries.values()) {
                    hourList.add(it.fullHoursFormatValue);
                }
                this.hourSpinner.setDisplayedValues(hourList.toArray(new String[0]));
            } else {
                ArrayList<String> hourList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries.values(), 10));
                for (TimePickerValues it : entries.values()) {
                    hourList.add(it.halfHoursFormatValue);
                }
                this.hourSpinner.setDisplayedValues(hourList.toArray(new String[0]));
            }

            this.hourSpinner.setMinValue(0);
            this.hourSpinner.setMaxValue(entries.size() - 1);
        }
    }

    public final void updateMinuteDisplay(int minuteValues, TimePickerValues timeSpinner) {
        Log.d("timeRange", "timePickerValue: " + timeSpinner);
        ArrayList<String> minuteList = new ArrayList<>();
        Iterator iterator = timeSpinner.minRangeValue.iterator();
        int selectedIndex = -1;
        while (iterator.hasNext()) {
            Pair it = (Pair) iterator.next();
            // A minute falling in the gap before this range snaps to the range's start.
            String lastMinute = (String) CollectionsKt.lastOrNull(minuteList);
            // A minute that falls in the gap before this range moves to the range's start: with
            // (0,20),(40,59), minute 30 becomes 40 and is selected at position 21.
            if (minuteValues > (lastMinute != null ? Integer.parseInt(lastMinute) : -1) && minuteValues < ((Number) it.getFirst()).intValue()) {
                minuteValues = ((Number) it.getFirst()).intValue();
            }

            int minute = ((Number) it.getFirst()).intValue();
            int lastInRange = ((Number) it.getSecond()).intValue();
            if (minute <= lastInRange) {
                while (true) {
                    minuteList.add(String.format("%02d", Arrays.copyOf(new Object[]{minute}, 1)));
                    // Records the list position, not the minute, because the spinner's values are
                    // positions in the labels.
                    if (minuteValues == minute) {
                        selectedIndex = minuteList.size() - 1;
                    }

                    if (minute == lastInRange) {
                        break;
                    }

                    minute++;
                }
            }
        }

        try {
            // Labels and range use the same list, so each position 0..size-1 has a label.
            this.minuteSpinner.setDisplayedValues(minuteList.toArray(new String[0]));
            this.minuteSpinner.setMinValue(0);
            this.minuteSpinner.setMaxValue(minuteList.size() - 1);
        } catch (Exception e) {
            this.minuteSpinner.setMinValue(0);
            this.minuteSpinner.setMaxValue(minuteList.size() - 1);
            this.minuteSpinner.setDisplayedValues(minuteList.toArray(new String[0]));
        }

        // A minute beyond every range selects the last position.
        this.minuteSpinner.setValue(selectedIndex == -1 ? minuteList.size() - 1 : selectedIndex);
    }

    public final void setValueChangeListeners() {
        // Each spinner gets its own listener instance, told apart by the integer passed with this
        // view.
        this.hourSpinner.setOnValueChangedListener(new CustomTimeSpinnerValueListener(this, 0));
        this.minuteSpinner.setOnValueChangedListener(new CustomTimeSpinnerValueListener(this, 1));
        NumberPicker amPmSpinner = this.amPmSpinner;
        if (amPmSpinner != null) {
            amPmSpinner.setOnValueChangedListener(new CustomTimeSpinnerValueListener(this, 2));
        }
    }

    public final String[] getAmPmDisplayedValues() {
        return this.amPmValues;
    }

    /**
     * Replacing the cache changes which labels the next updateAmPmPicker call restores and
     * narrows.
     */
    public final void setAmPmDisplayedValues(String[] amPmValues) {
        this.amPmValues = amPmValues;
    }

    @Override
    public void setOnTimeChangedListener(TimePicker.OnTimeChangedListener onTimeChangedListener) {
        super.setOnTimeChangedListener(onTimeChangedListener);
        // Also stored locally because notifyTimeChanged uses only this copy to report the custom
        // hour and minute.
        this.onTimeChangedListener = onTimeChangedListener;
    }
}

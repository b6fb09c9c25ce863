/*
 * Reacts to NumberPicker value changes for four pickers, choosing the handler by listenerType and
 * casting target to the object that handler needs, so a mismatched pair throws ClassCastException.
 * Types 0, 1 and 2 treat the change as coming from the hour, minute and AM/PM pickers of a
 * CustomTimeSpinner. They read its hourEntries map, which turns an hour picker value into a
 * TimePickerValues entry, and keep the three pickers consistent with one another.
 * NumberPicker.setValue does not fire the change listener, so each handler updates the dependent
 * pickers itself and then calls notifyTimeChanged. Any other type toggles the hour of the
 * pre-order dialog's time picker.
 */
package com.pririnex.daldazo.utils.customTimePicker;

import android.widget.NumberPicker;

import com.pririnex.daldazo.dialog.PreOrderScheduleDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;


import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTimeSpinnerValueListener implements NumberPicker.OnValueChangeListener {
    /**
     * Chooses the branch of onValueChange: 0 for hour, 1 for minute, 2 for AM/PM, and anything
     * else for the dialog toggle.
     */
    public final int listenerType;
    /**
     * A CustomTimeSpinner for types 0 to 2 and a PreOrderScheduleDialogFragment otherwise; it is
     * cast again on every change.
     */
    public final Object target;

    public CustomTimeSpinnerValueListener(Object target, int listenerType) {
        this.listenerType = listenerType;
        this.target = target;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.listenerType) {
            case 0: {
                CustomTimeSpinner spinner = (CustomTimeSpinner) this.target;
                int stability = CustomTimeSpinner.$stable;
                Intrinsics.checkNotNullParameter(spinner, "this$0");
                LinkedHashMap hourEntries = spinner.hourEntries;
                // Picker values are used directly as map keys, and Kotlin's getValue throws
                // NoSuchElementException for a value with no entry.
                TimePickerValues oldHour = (TimePickerValues) MapsKt.getValue(hourEntries, oldVal);
                TimePickerValues newHour = (TimePickerValues) MapsKt.getValue(hourEntries, newVal);
                // Passes the minute computed from the old entry, together with the new entry, to
                // updateMinuteDisplay, so the minute picker follows the hour change.
                spinner.updateMinuteDisplay(spinner.computeMinuteValue(oldHour), newHour);
                int oldHourValue = Integer.parseInt(oldHour.fullHoursFormatValue);
                int newHourValue = Integer.parseInt(newHour.fullHoursFormatValue);
                // Only crossing noon in 12-hour view touches the AM/PM picker: "11" to "12" passes
                // false and "12" to "11" passes true, while "09" to "10" or "14" to "15" makes no
                // call.
                if (!spinner.is24HourView()) {
                    if (oldHourValue <= 11 && newHourValue >= 12) {
                        CustomTimeSpinner.setAmPmVisibility(spinner.is24HourView(), spinner.amPmSpinner, false);
                    } else if (oldHourValue >= 12 && newHourValue <= 11) {
                        CustomTimeSpinner.setAmPmVisibility(spinner.is24HourView(), spinner.amPmSpinner, true);
                    }
                }
                spinner.notifyTimeChanged();
                return;
            }
            case 1: {
                CustomTimeSpinner spinner = (CustomTimeSpinner) this.target;
                int stability = CustomTimeSpinner.$stable;
                Intrinsics.checkNotNullParameter(spinner, "this$0");
                NumberPicker minutePicker = spinner.minuteSpinner;
                if (minutePicker == null) {
                    // minuteSpinner and hourSpinner are late-initialised, so each read throws if
                    // the view has not been set up yet.
                    Intrinsics.throwUninitializedPropertyAccessException("minuteSpinner");
                    throw null;
                }
                // The range and the hour are read before anything changes, so the wrap test and
                // the later hour comparison both see the state the user started from.
                int minValue = minutePicker.getMinValue();
                NumberPicker maxMinutePicker = spinner.minuteSpinner;
                if (maxMinutePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minuteSpinner");
                    throw null;
                }
                int maxValue = maxMinutePicker.getMaxValue();
                NumberPicker hourPicker = spinner.hourSpinner;
                if (hourPicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hourSpinner");
                    throw null;
                }
                int value = hourPicker.getValue();
                // Rolling the minutes past either end moves the hour along
                if (oldVal == maxValue && newVal == minValue) {
                    NumberPicker nextHourPicker = spinner.hourSpinner;
                    if (nextHourPicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hourSpinner");
                        throw null;
                    }
                    // setValue fires no listener, so the hour handler does not run, and the rest
                    // of this branch redoes its minute work here.
                    nextHourPicker.setValue(nextHourPicker.getValue() + 1);
                } else if (oldVal == minValue && newVal == maxValue) {
                    NumberPicker previousHourPicker = spinner.hourSpinner;
                    if (previousHourPicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hourSpinner");
                        throw null;
                    }
                    previousHourPicker.setValue(previousHourPicker.getValue() - 1);
                }
                NumberPicker currentHourPicker = spinner.hourSpinner;
                if (currentHourPicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hourSpinner");
                    throw null;
                }
                // If setValue left the hour as it was, for instance when it clamps at an end of a
                // non-wrapping hour picker, the minute labels stay as they are and only
                // notifyTimeChanged runs.
                if (value != currentHourPicker.getValue()) {
                    boolean is24HourView = spinner.is24HourView();
                    LinkedHashMap hourEntries = spinner.hourEntries;
                    // This uses the same AM/PM rule as the hour handler but looks only at the new
                    // hour: 12 or later passes false, 11 or earlier passes true.
                    if (!is24HourView) {
                        NumberPicker afternoonHourPicker = spinner.hourSpinner;
                        if (afternoonHourPicker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hourSpinner");
                            throw null;
                        }
                        if (Integer.parseInt(((TimePickerValues) MapsKt.getValue(hourEntries, Integer.valueOf(afternoonHourPicker.getValue()))).fullHoursFormatValue) >= 12) {
                            CustomTimeSpinner.setAmPmVisibility(spinner.is24HourView(), spinner.amPmSpinner, false);
                        } else {
                            NumberPicker morningHourPicker = spinner.hourSpinner;
                            if (morningHourPicker == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("hourSpinner");
                                throw null;
                            }
                            if (Integer.parseInt(((TimePickerValues) MapsKt.getValue(hourEntries, Integer.valueOf(morningHourPicker.getValue()))).fullHoursFormatValue) <= 11) {
                                CustomTimeSpinner.setAmPmVisibility(spinner.is24HourView(), spinner.amPmSpinner, true);
                            }
                        }
                    }
                    NumberPicker selectedHourPicker = spinner.hourSpinner;
                    if (selectedHourPicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hourSpinner");
                        throw null;
                    }
                    TimePickerValues selectedHour = (TimePickerValues) MapsKt.getValue(hourEntries, selectedHourPicker.getValue());
                    // Each Pair is an inclusive start and end, so ranges [(0,2),(30,31)] give the
                    // labels 00, 01, 02, 30 and 31, and a pair whose start exceeds its end adds
                    // nothing.
                    ArrayList minuteLabels = new ArrayList();
                    Iterator ranges = selectedHour.minRangeValue.iterator();
                    while (ranges.hasNext()) {
                        Pair range = (Pair) ranges.next();
                        int minute = ((Number) range.component1()).intValue();
                        int lastMinute = ((Number) range.component2()).intValue();
                        if (minute <= lastMinute) {
                            while (true) {
                                minuteLabels.add(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minute)}, 1)));
                                int current = minute;
                                minute = minute + 1;
                                // Comparing the pre-increment value with lastMinute ends the loop
                                // exactly at lastMinute without testing a value past it.
                                if (current == lastMinute) {
                                    break;
                                }
                            }
                        }
                    }
                    try {
                        NumberPicker labelPicker = spinner.minuteSpinner;
                        if (labelPicker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("minuteSpinner");
                            throw null;
                        }
                        // With the minimum at 0, a minute picker value is an index into
                        // minuteLabels and not the minute itself.
                        labelPicker.setDisplayedValues((String[]) minuteLabels.toArray(new String[0]));
                        NumberPicker rangeMinPicker = spinner.minuteSpinner;
                        if (rangeMinPicker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("minuteSpinner");
                            throw null;
                        }
                        rangeMinPicker.setMinValue(0);
                        NumberPicker rangeMaxPicker = spinner.minuteSpinner;
                        if (rangeMaxPicker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("minuteSpinner");
                            throw null;
                        }
                        rangeMaxPicker.setMaxValue(minuteLabels.size() - 1);
                    } catch (Exception e) {
                        // Retry with the range set before the labels
                        NumberPicker rangeMinPicker = spinner.minuteSpinner;
                        if (rangeMinPicker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("minuteSpinner");
                            throw null;
                        }
                        rangeMinPicker.setMinValue(0);
                        NumberPicker rangeMaxPicker = spinner.minuteSpinner;
                        if (rangeMaxPicker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("minuteSpinner");
                            throw null;
                        }
                        rangeMaxPicker.setMaxValue(minuteLabels.size() - 1);
                        NumberPicker labelPicker = spinner.minuteSpinner;
                        if (labelPicker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("minuteSpinner");
                            throw null;
                        }
                        labelPicker.setDisplayedValues((String[]) minuteLabels.toArray(new String[0]));
                    }
                    if (value == 0) {
                        value = 24;
                    }
                    NumberPicker newHourPicker = spinner.hourSpinner;
                    if (newHourPicker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hourSpinner");
                        throw null;
                    }
                    int newHourValue = newHourPicker.getValue();
                    // Rolling forward past the last label lands on the first allowed minute of the
                    // new hour (index 0), and rolling backward lands on its last (index size minus
                    // 1).
                    if (oldVal == maxValue && newVal == minValue) {
                        NumberPicker resetPicker = spinner.minuteSpinner;
                        if (resetPicker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("minuteSpinner");
                            throw null;
                        }
                        resetPicker.setValue(0);
                    } else {
                        NumberPicker resetPicker = spinner.minuteSpinner;
                        if (resetPicker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("minuteSpinner");
                            throw null;
                        }
                        resetPicker.setValue(minuteLabels.size() - 1);
                    }
                }
                // Runs whether or not the hour moved.
                spinner.notifyTimeChanged();
                return;
            }
            case 2: {
                CustomTimeSpinner spinner = (CustomTimeSpinner) this.target;
                int stability = CustomTimeSpinner.$stable;
                Intrinsics.checkNotNullParameter(spinner, "this$0");
                LinkedHashMap hourEntries = spinner.hourEntries;
                NumberPicker hourPicker = spinner.hourSpinner;
                if (hourPicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hourSpinner");
                    throw null;
                }
                TimePickerValues selectedHour = (TimePickerValues) MapsKt.getValue(hourEntries, hourPicker.getValue());
                // The minute currently shown under the selected hour, as computeMinuteValue
                // reports it; it is kept if the target hour allows it.
                int computeMinuteValue = spinner.computeMinuteValue(selectedHour);
                String hourText = selectedHour.fullHoursFormatValue;
                // A newVal of 1 moves twelve hours later and any other value moves twelve earlier:
                // "09" with newVal 1 gives 21, and "21" with newVal 0 gives 9.
                int targetHour = newVal == 1 ? Integer.parseInt(hourText) + 12 : Integer.parseInt(hourText) - 12;
                // Find the first hour entry twelve hours away that still offers the minute, or the next later hour
                Iterator entries = hourEntries.values().iterator();
                // Counts each entry's position in the map's insertion order, and that position is
                // later used as the hour picker value.
                int targetIndex = 0;
                search: while (true) {
                    if (!entries.hasNext()) {
                        targetIndex = -1;
                        break;
                    }
                    Object next = entries.next();
                    int nextIndex = targetIndex + 1;
                    if (targetIndex >= 0) {
                        TimePickerValues entry = (TimePickerValues) next;
                        // An entry with the target hour but without the minute in any of its
                        // ranges is skipped, so a later entry with the same hour can still match.
                        if (Integer.parseInt(entry.fullHoursFormatValue) == targetHour) {
                            Iterator ranges = entry.minRangeValue.iterator();
                            while (ranges.hasNext()) {
                                Pair range = (Pair) ranges.next();
                                int rangeStart = ((Number) range.component1()).intValue();
                                int rangeEnd = ((Number) range.component2()).intValue();
                                if (computeMinuteValue >= rangeStart && computeMinuteValue <= rangeEnd) {
                                    break search;
                                }
                            }
                        } else if (Integer.parseInt(entry.fullHoursFormatValue) > targetHour) {
                            computeMinuteValue = ((Number) ((Pair) CollectionsKt.first(entry.minRangeValue)).component1()).intValue();
                            break;
                        }
                        targetIndex = nextIndex;
                    } else {
                        // Reached only if the position counter overflowed past Integer.MAX_VALUE.
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                NumberPicker targetHourPicker = spinner.hourSpinner;
                if (targetHourPicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hourSpinner");
                    throw null;
                }
                // When no entry qualifies, the last entry is chosen with the end of its last
                // range, the latest time offered; size minus 1 serves here as both the map key and
                // the picker value.
                if (targetIndex == -1) {
                    computeMinuteValue = ((Number) ((Pair) CollectionsKt.last(((TimePickerValues) MapsKt.getValue(hourEntries, hourEntries.size() - 1)).minRangeValue)).component2()).intValue();
                    targetIndex = hourEntries.size() - 1;
                }
                // setValue fires no listener here either, so the minute picker is refreshed
                // explicitly below.
                targetHourPicker.setValue(targetIndex);
                NumberPicker updatedHourPicker = spinner.hourSpinner;
                if (updatedHourPicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hourSpinner");
                    throw null;
                }
                spinner.updateMinuteDisplay(computeMinuteValue, (TimePickerValues) MapsKt.getValue(hourEntries, updatedHourPicker.getValue()));
                spinner.notifyTimeChanged();
                return;
            }
            default: {
                PreOrderScheduleDialogFragment preOrderScheduleDialogFragment = (PreOrderScheduleDialogFragment) this.target;
                // Toggles AM/PM by shifting the hour by twelve
                int toggledHour = (preOrderScheduleDialogFragment.binding.selectedDate.getCurrentHour().intValue() + 12) % 24;
                preOrderScheduleDialogFragment.binding.selectedDate.setCurrentHour(Integer.valueOf(toggledHour));
                return;
            }
        }
    }
}

/*
 * Reacts to the pre-order date dialog's buttons by reading and writing the shared
 * FoodCourtViewModel and the CartV2 singleton. Action 0 (done) turns the selected, available dates
 * into PreOrderDate entries and day-time strings, posts a range label and stores both lists and
 * the first slot in the cart. It then advances the view model and dismisses the dialog. Action 1
 * (skip) dismisses and clears the cart's pre-order state only when no visible date is available.
 * Any other action applies the select-all checkbox state to every date and refreshes the list and
 * the Done button.
 */
package com.pririnex.daldazo.dialog;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.TimeSlotBindingBase;
import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.models.foodcourt.PreOrderDate;
import com.pririnex.daldazo.models.prebooking.PreBookingDate;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public final class PreOrderDateClickListener implements View.OnClickListener {

    public final int action;
    public final PreOrderDateListDialog dialog;

    public PreOrderDateClickListener(PreOrderDateListDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // done click
                {
                    // The cart is flagged before any date is checked, so the flag is set even when
                    // nothing ends up selected.
                    CartV2.instance.isPlaced = Boolean.TRUE;
                    FoodCourtViewModel viewModel = dialog.getViewModel();
                    ArrayList selectedDates = new ArrayList<>();
                    ArrayList selectedDateTimes = new ArrayList<>();
                    List<PreBookingDate> dates = (List<PreBookingDate>) viewModel.preBookingDates.getValue();
                    String endLabel = "";
                    String startLabel;
                    if (dates != null) {
                        endLabel = "";
                        startLabel = "";
                        for (PreBookingDate date : dates) {
                            // A date counts only when it is both selected and available; a
                            // selected but unavailable date is skipped and adds no entry or label.
                            if (date.isSelected() && date.isAvailable()) {
                                Foodcourts foodcourts = AppManager.instance.getSelectedFoodcourt();
                                FoodcourtExtras extras;
                                String dateId;
                                // When the food court enables pre-order times, the time part of
                                // the date id is replaced by the view model's chosen time, and
                                // only the text before the first space is kept.
                                if (foodcourts != null && (extras = foodcourts.getExtras()) != null
                                        && extras.getEnablePreOrderTime()) {
                                    Object datePart = kotlin.text.StringsKt.split(date.getId(), new String[]{" "}, false, 0).get(0);
                                    String preOrderTime = viewModel.getPreOrderTime();
                                    dateId = datePart + " " + preOrderTime;
                                } else {
                                    dateId = date.getId();
                                }
                                selectedDates.add(new PreOrderDate(dateId, date.getLabel(), Boolean.TRUE));
                                List parts = kotlin.text.StringsKt.split(dateId, new String[]{" "}, false, 0);
                                Object dayPart = parts.size() > 0 ? parts.get(0) : "";
                                String time = viewModel.getPreOrderTime();
                                // A missing view-model time falls back to 00:00, so each scheduled
                                // entry is built as the day, one space, then a time.
                                if (time == null) {
                                    time = "00:00";
                                }
                                selectedDateTimes.add(dayPart + " " + time);
                                Calendar calendar = androidx.work.E.H(date.getId(), "dd-MM-yyyy");
                                // The first counted date fills startLabel and skips the rest of
                                // the loop body; each later one overwrites endLabel, so with three
                                // counted dates the labels come from the first and the third.
                                if (startLabel.length() == 0) {
                                    startLabel = android.support.v4.media.f_2.h(androidx.work.E.I(calendar, "dd"), " ",
                                            androidx.work.E.I(calendar, "MMM"));
                                    continue;
                                }
                                endLabel = android.support.v4.media.f_2.h(androidx.work.E.I(calendar, "dd"), " ",
                                        androidx.work.E.I(calendar, "MMM"));
                            }
                        }
                    } else {
                        startLabel = "";
                    }
                    // With nothing selected, the cart and the range label are left as they were,
                    // but the selection state and the confirmation below still run.
                    if (!selectedDates.isEmpty()) {
                        int length = endLabel.length();
                        MutableLiveData dateRangeLabel = viewModel.dateRangeLabel;
                        // endLabel stays empty when only one date was counted, so a single date
                        // shows its own label while two or more show start and end joined by a
                        // dash.
                        if (length > 0) {
                            dateRangeLabel.postValue(startLabel + " - " + endLabel);
                        } else {
                            dateRangeLabel.postValue(((PreOrderDate) selectedDates.get(0)).getLabel());
                        }
                        CartV2 cart = CartV2.instance;
                        cart.preOrderDates = selectedDates;
                        cart.scheduledDates = selectedDateTimes;
                        cart.preOrderDate = new PreOrderDate(((PreOrderDate) selectedDates.get(0)).getId(),
                                ((PreOrderDate) selectedDates.get(0)).getLabel(), Boolean.TRUE);
                        // Because each scheduled entry was built as day, a space, then time,
                        // splitting the first one on spaces gives the day at index 0 and the time
                        // at index 1.
                        cart.setScheduledSlot(
                                (String) kotlin.text.StringsKt.split((CharSequence) selectedDateTimes.get(0), new String[]{" "}, false, 0).get(0),
                                (String) kotlin.text.StringsKt.split((CharSequence) selectedDateTimes.get(0), new String[]{" "}, false, 0).get(1));
                    }
                    viewModel.selectionState.setValue(2);
                    viewModel.onDatesConfirmed();
                    dialog.dismiss();
                    return;
                }
            case 1: // skip click
                {
                    // The dialog closes first; the cart is cleared only if the visible list is
                    // missing or none of its dates is available, and otherwise the skip leaves
                    // everything as it is.
                    dialog.dismiss();
                    List<PreBookingDate> visibleDates = (List<PreBookingDate>) dialog.getViewModel().visibleDates.getValue();
                    if (visibleDates != null) {
                        ArrayList availableDates = new ArrayList<>();
                        for (PreBookingDate date : visibleDates) {
                            if (date.isAvailable()) {
                                availableDates.add(date);
                            }
                        }
                        if (availableDates.size() > 0) {
                            return;
                        }
                    }
                    dialog.getViewModel().clearPreOrderDates();
                    CartV2.instance.preOrderDate = null;
                    CartV2 cart = CartV2.instance;
                    cart.preOrderDate = null;
                    cart.preOrderDates = null;
                    // The scheduled slot becomes an empty JSONObject rather than null, while the
                    // date lists become null.
                    cart.scheduledSlot = new JSONObject();
                    cart.scheduledDates = null;
                    return;
                }
            default: // select-all checkbox click
                {
                    List<PreBookingDate> visibleDates = (List<PreBookingDate>) dialog.getViewModel().visibleDates.getValue();
                    if (visibleDates != null) {
                        ArrayList availableDates = new ArrayList<>();
                        for (PreBookingDate date : visibleDates) {
                            if (date.isAvailable()) {
                                availableDates.add(date);
                            }
                        }
                        // Select-all acts only when at least one visible date is available; with
                        // none, the code after this block just unticks a checkbox that is in state
                        // 1.
                        if (availableDates.size() > 0) {
                            FoodCourtViewModel viewModel = dialog.getViewModel();
                            TimeSlotBindingBase binding = dialog.binding;
                            int state = binding.selectAllCheckbox.getState();
                            List<PreBookingDate> dates = (List<PreBookingDate>) viewModel.preBookingDates.getValue();
                            if (dates != null) {
                                for (PreBookingDate date : dates) {
                                    // Every entry in preBookingDates is marked, not only the
                                    // visible ones, and any non-zero checkbox state counts as
                                    // selected, including for unavailable dates.
                                    date.set_isSelected(state != 0);
                                }
                                // set again, as clearPreOrderDates does: its observer gives the time picker the first chosen day's hours
                                viewModel.preBookingDates.setValue(dates);
                                // The checkbox state read before setValue is written back, so the
                                // box shows the value the dates were marked with.
                                binding.selectAllCheckbox.setState(state);
                            }
                            int currentState = dialog.binding.selectAllCheckbox.getState();
                            // Done is enabled only while the checkbox state is non-zero;
                            // notifyDataSetChanged then redraws every row because the date objects
                            // were changed in place.
                            dialog.binding.btnDone.setEnabled(currentState != 0);
                            dialog.binding.selectAllCheckbox.setEnabled(true);
                            RecyclerView.Adapter adapter = dialog.adapter;
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    if (dialog.binding.selectAllCheckbox.getState() == 1) {
                        dialog.binding.selectAllCheckbox.setState(0);
                    }
                    return;
                }
        }
    }
}

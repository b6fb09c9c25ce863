/*
 * Turns each SeatBookingViewModel LiveData update into a change on SeatBookingActivity. The branch
 * number is fixed when the activity wires it up: 0 is messages, 1 seats, 2 slotConfirmed, 3
 * isLoading, and any other number is shouldReload. Branches 0 to 3 skip null values, and 0 and 1
 * also skip empty ones. In the reload branch a true flag redraws the stored seats and then resets
 * itself to false.
 */
package com.pririnex.daldazo.seatbooking;

import android.content.Intent;

import com.pririnex.daldazo.chekout.CafePassActivity;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeatBookingObserver implements Function1 {
    public final int branch;
    public final SeatBookingActivity activity;

    public SeatBookingObserver(SeatBookingActivity seatBookingActivity, int branch) {
        this.branch = branch;
        this.activity = seatBookingActivity;
    }

    // Each branch handles one LiveData of the seat booking view model.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        SeatBookingActivity seatBookingActivity = this.activity;
        switch (branch) {
            case 0: {
                String message = (String) obj;
                int ignored = SeatBookingActivity.NO_ID;
                if (message != null && message.length() != 0) {
                    // The alert has an empty title and the message as its body.
                    AppUtils.showAlertDialog(seatBookingActivity, "", message);
                }
                return unit;
            }
            case 1: {
                ArrayList seats = (ArrayList) obj;
                int ignored = SeatBookingActivity.NO_ID;
                if (seats != null && !seats.isEmpty()) {
                    seatBookingActivity.showSeatOptions(seats);
                }
                return unit;
            }
            case 2: {
                Slot slot = (Slot) obj;
                int ignored = SeatBookingActivity.NO_ID;
                if (slot != null) {
                    // A confirmed slot opens CafePassActivity with that slot, then records an OK
                    // result (-1) and closes the booking screen.
                    Intent intent = new Intent(seatBookingActivity, CafePassActivity.class);
                    intent.putExtra("slot", slot);
                    seatBookingActivity.startActivity(intent);
                    seatBookingActivity.setResult(-1);
                    seatBookingActivity.finish();
                }
                return unit;
            }
            case 3: {
                Boolean loading = (Boolean) obj;
                int ignored = SeatBookingActivity.NO_ID;
                if (loading != null) {
                    boolean isLoading = loading.booleanValue();
                    // 0 is View.VISIBLE and 8 is View.GONE; while loading, all seven content views
                    // are gone and only the progress bar shows, and the reverse holds when loading
                    // ends.
                    int visibility = !isLoading ? 0 : 8;
                    seatBookingActivity.binding.slotsHeader.setVisibility(visibility);
                    seatBookingActivity.binding.slotsInfo.setVisibility(visibility);
                    seatBookingActivity.binding.cafeteriaHeader.setVisibility(visibility);
                    seatBookingActivity.binding.cafeteriaInfo.setVisibility(visibility);
                    seatBookingActivity.binding.cartOptionsContainer.setVisibility(visibility);
                    seatBookingActivity.binding.divider.setVisibility(visibility);
                    seatBookingActivity.binding.proceedButton.setVisibility(visibility);
                    seatBookingActivity.binding.progressBar.setVisibility(isLoading ? 0 : 8);
                }
                return unit;
            }
            default: {
                Boolean reload = (Boolean) obj;
                int ignored = SeatBookingActivity.NO_ID;
                // A false value does nothing.
                if (reload) {
                    ArrayList seats = (ArrayList) seatBookingActivity.getViewModel().seats.getValue();
                    // Missing seats redraw as an empty list, which only empties the options
                    // container.
                    seatBookingActivity.showSeatOptions(seats == null ? new ArrayList<>() : seats);
                    // Resetting to false stops a repeat redraw; the observer is then called with
                    // false and does nothing.
                    seatBookingActivity.getViewModel().shouldReload.setValue(Boolean.FALSE);
                }
                return unit;
            }
        }
    }
}

/*
 * Single callback that receives one PreBookingDate through onDateSelected.
 */
package com.pririnex.daldazo.dialog;

import com.pririnex.daldazo.models.prebooking.PreBookingDate;

public interface PreBookingDateListener {
    void onDateSelected(PreBookingDate date);
}

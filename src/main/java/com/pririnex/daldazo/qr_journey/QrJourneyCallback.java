/*
 * Single-method callback that is invoked when a QR journey finishes.
 */
package com.pririnex.daldazo.qr_journey;

public interface QrJourneyCallback {
    void onJourneyFinished();
}

/*
 * Callback with one hook, handleConfirm, that the redirect alert dialog calls on confirmation.
 */
package com.pririnex.daldazo.dialog;

public interface CheckoutCallback {
    void handleConfirm();
}

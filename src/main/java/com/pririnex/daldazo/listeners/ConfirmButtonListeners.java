/*
 * Callback contract that receives a single text message from a confirm button.
 */
package com.pririnex.daldazo.listeners;

public interface ConfirmButtonListeners {

    void onMessage(String message);
}

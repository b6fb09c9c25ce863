/*
 * Two hooks, one receiving a message string and one for cancellation.
 */
package com.pririnex.daldazo.listeners;

public interface MessageListener {

    void onMessage(String message);

    void onCancel();
}

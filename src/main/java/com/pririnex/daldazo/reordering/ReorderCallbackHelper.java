/*
 * Handles every reorder outcome (success, failure or cancellation) the same way: the message is
 * shown through the ErrorMessageHandler held in helper's field c, and then helper.c() is called.
 */
package com.pririnex.daldazo.reordering;

import com.google.firebase.remoteconfig.internal.l_2;
import com.pririnex.daldazo.home.history.ErrorMessageHandler;

public final class ReorderCallbackHelper {
    public final l_2 helper;

    public ReorderCallbackHelper(l_2 helper) {
        this.helper = helper;
    }

    /**
     * helper's field c must hold an ErrorMessageHandler, or the cast throws ClassCastException;
     * this holds for all three callbacks.
     */
    public void onReorderSuccess(String errorMessage) {
        l_2 helper = this.helper;
        ((ErrorMessageHandler) helper.c).showError(errorMessage);
        helper.c();
    }

    public void onReorderFailure(String errorMessage) {
        l_2 helper = this.helper;
        ((ErrorMessageHandler) helper.c).showError(errorMessage);
        helper.c();
    }

    public void onReorderCancelled(String errorMessage) {
        l_2 helper = this.helper;
        ((ErrorMessageHandler) helper.c).showError(errorMessage);
        helper.c();
    }
}

/*
 * A callback through which a chosen Savedcard is passed to its handler.
 */
package com.pririnex.daldazo.adapter;

import com.pririnex.daldazo.models.payment.Savedcard;

public interface SavedCardListener {
    void onSavedCardSelected(Savedcard savedCard);
}

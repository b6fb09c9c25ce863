/*
 * Callbacks fired by saved-card rows to make a card primary or delete it.
 */
package com.pririnex.daldazo.home.account.wallet.manageSaveCards;

import com.pririnex.daldazo.models.payment.Savedcard;

public interface SavedCardActionListener {
    void onMakeCardPrimary(Savedcard card);

    void onDeleteCard(Savedcard card);
}

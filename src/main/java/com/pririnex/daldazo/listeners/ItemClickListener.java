package com.pririnex.daldazo.listeners;

import com.pririnex.daldazo.models.dynamiclanding.AccountItem;

/**
 * The empty default lets implementers override only if they need it.
 */
public interface ItemClickListener {
    // a row of the account tab was tapped
    default void onAccountItemClicked(AccountItem item) {
    }
}

/*
 * Receives taps on other-wallet rows, split by whether the wallet is linked.
 */
package com.pririnex.daldazo.payment.otherWallets;

import com.pririnex.daldazo.models.wallet.model.OtherWalletModel;

public interface OtherWalletActionListener {
    void onLinkedWalletClicked(OtherWalletModel wallet);

    void onUnlinkedWalletClicked(OtherWalletModel wallet);
}

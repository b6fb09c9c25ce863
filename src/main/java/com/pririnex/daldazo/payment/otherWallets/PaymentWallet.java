/*
 * A wallet the view model drives: charge, linkCard, delinkCard and its type. unlink and launch
 * both call delinkCard, and getType and type both return getWalletType.
 */
package com.pririnex.daldazo.payment.otherWallets;

import com.pririnex.daldazo.models.wallet.link.ChargeParams;
import com.pririnex.daldazo.models.wallet.link.LinkParams;

public interface PaymentWallet {
    void charge(ChargeParams.AmazonChargeParams params);

    WalletType getWalletType();

    void linkCard(LinkParams params);

    void delinkCard();

    default void unlink() {
        delinkCard();
    }

    default WalletType getType() {
        return getWalletType();
    }

    default WalletType type() {
        return getWalletType();
    }

    default void launch() {
        delinkCard();
    }
}

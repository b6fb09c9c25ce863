/*
 * Wraps a list of wallets as one payment option group, with equals, hashCode and toString all
 * derived from that list.
 */
package com.pririnex.daldazo.adapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WalletPaymentOptions extends PaymentOptions {
    public final ArrayList wallets;

    public WalletPaymentOptions(ArrayList wallets) {
        // No null check here, unlike UpiPaymentOptions; a null list makes hashCode throw, while
        // equals still matches two null lists.
        this.wallets = wallets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletPaymentOptions)) {
            return false;
        }
        WalletPaymentOptions walletPaymentOptions = (WalletPaymentOptions) obj;
        if (!Intrinsics.areEqual(this.wallets, walletPaymentOptions.wallets)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.wallets.hashCode();
    }

    @Override
    public final String toString() {
        return "WalletPaymentOptions(wallets=" + this.wallets + ")";
    }
}

/*
 * Holds the wallet a screen works with: initialize builds a SodexoWallet for SODEXO and an
 * AmazonPayWallet for any other type, and link passes its params to that wallet's linkCard.
 * connectWallet, connect and setupWallet all just call initialize, and submitParams and
 * continueLinking just call link, so one of the setup calls must come first.
 */
package com.pririnex.daldazo.payment.otherWallets;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.pririnex.daldazo.models.wallet.link.LinkParams;
import com.pririnex.daldazo.payment.otherWallets.amazon.AmazonPayWallet;
import com.pririnex.daldazo.payment.otherWallets.sodexo.SodexoWallet;

import java.lang.ref.WeakReference;

public final class OtherWalletsViewModel extends ViewModel {
    public PaymentWallet wallet;
    public PaymentWallet activeWallet;

    // activityRef: the screen that opens the wallet's pages, viewRef: the OtherWalletsView told of the results
    public final void initialize(WalletType type, Context context, WeakReference activityRef, WeakReference viewRef) {
        if (type == WalletType.SODEXO) {
            this.wallet = new SodexoWallet(context, activityRef, viewRef);
        } else {
            this.wallet = new AmazonPayWallet(context, activityRef, viewRef);
        }
        // After initialize activeWallet is the same object as wallet; nothing here sets them
        // apart.
        this.activeWallet = this.wallet;
    }

    public final void connectWallet(WalletType type, Context context, WeakReference activityRef, WeakReference viewRef) {
        initialize(type, context, activityRef, viewRef);
    }

    public final void connect(WalletType type, Context context, WeakReference activityRef, WeakReference viewRef) {
        initialize(type, context, activityRef, viewRef);
    }

    public final void setupWallet(WalletType type, Context context, WeakReference activityRef, WeakReference viewRef) {
        initialize(type, context, activityRef, viewRef);
    }

    public final PaymentWallet getPaymentWallet() {
        return this.wallet;
    }

    public final void link(LinkParams params) {
        PaymentWallet wallet = this.wallet;
        // Before any setup call wallet is null, so the params are dropped and the view hears
        // nothing.
        if (wallet != null) {
            wallet.linkCard(params);
        }
    }

    public final void submitParams(LinkParams params) {
        link(params);
    }

    public final void continueLinking(LinkParams params) {
        link(params);
    }
}

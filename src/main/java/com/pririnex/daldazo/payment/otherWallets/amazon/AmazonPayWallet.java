package com.pririnex.daldazo.payment.otherWallets.amazon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.wallet.link.AmazonLinkFailure;
import com.pririnex.daldazo.models.wallet.link.ChargeParams;
import com.pririnex.daldazo.models.wallet.link.LinkParams;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletsView;
import com.pririnex.daldazo.payment.otherWallets.PaymentWallet;
import com.pririnex.daldazo.payment.otherWallets.WalletType;

import java.lang.ref.WeakReference;

// The Amazon Pay wallet: the charge page opens outside the app and the screen asks the server for the
// payment's state when it returns (request 1655). Linking needs Amazon's account-linking SDK, which this
// build does not have, so a link or delink is reported as failed.
public final class AmazonPayWallet implements PaymentWallet {
    public final Context context;
    public final WeakReference activityRef;
    public final WeakReference viewRef;

    public AmazonPayWallet(Context context, WeakReference activityRef, WeakReference viewRef) {
        this.context = context;
        this.activityRef = activityRef;
        this.viewRef = viewRef;
    }

    @Override
    public final void charge(ChargeParams.AmazonChargeParams params) {
        Activity activity = (Activity) this.activityRef.get();
        if (activity != null && params.getLinkURL() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(params.getLinkURL()));
            activity.startActivityForResult(intent, 1655);
        }
    }

    @Override
    public final WalletType getWalletType() {
        return WalletType.AMAZON_PAY;
    }

    @Override
    public final void linkCard(LinkParams params) {
        OtherWalletsView view = (OtherWalletsView) this.viewRef.get();
        if (view != null) {
            view.onLinkFailed(new AmazonLinkFailure(this.context.getString(R.string.something_went_wrong)));
        }
    }

    @Override
    public final void delinkCard() {
        OtherWalletsView view = (OtherWalletsView) this.viewRef.get();
        if (view != null) {
            view.onDeLinkFailure(new AmazonLinkFailure(this.context.getString(R.string.something_went_wrong)));
        }
    }
}

/*
 * Supplies the screen-reader description for a wallet view. It first lets the framework fill the
 * node. Then, if the activity's recharge amount field holds any text, it replaces the node's text
 * with the entered-amount string, formatted with the price from the stored price model.
 */
package com.pririnex.daldazo.home.account.wallet;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.WalletLayoutBinding;
import com.pririnex.daldazo.models.account.PriceModel;

import kotlin.jvm.internal.Intrinsics;

public final class WalletAccessibilityDelegate extends View.AccessibilityDelegate {
    public final WalletActivity activity;
    public final PriceModel priceModel;

    public WalletAccessibilityDelegate(WalletActivity walletActivity, PriceModel mPriceModel) {
        this.activity = walletActivity;
        this.priceModel = mPriceModel;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View v, AccessibilityNodeInfo info) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(v, info);
        WalletActivity walletActivity = this.activity;

        WalletLayoutBinding walletLayoutBinding = walletActivity.binding;
        // Throws UninitializedPropertyAccessException until the activity has set its binding, so
        // the delegate must only run after the layout is bound.
        if (walletLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        CharSequence text = walletLayoutBinding.rechargeEditText.getText();
        if (text != null && text.length() != 0) {
            info.setText(walletActivity.getString(R.string.entered_amount_is, Integer.valueOf(this.priceModel.getPrice())));
        }
    }
}

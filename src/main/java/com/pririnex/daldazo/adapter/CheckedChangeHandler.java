/*
 * Checkbox listener shared by three kinds of rows; the kind field picks the branch and decides how
 * the three Object fields are cast. Kinds 0 and 1 handle a wallet payment option. They record the
 * checked state on the shared CartV2 instance and refuse the check when e-cash is in use and
 * wallet plus credits already reach the order total. Otherwise they pass the option to the
 * PaymentOptionsAdapter's card action listener. Any other kind handles a save-mobile checkbox in
 * an option form, setting or clearing the cart's updateUserMobile flag depending on whether free
 * text was entered.
 */
package com.pririnex.daldazo.adapter;

import android.content.res.Resources;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.OptionItemBindingBase;
import com.pririnex.daldazo.databinding.PluxeeFormBinding;
import com.pririnex.daldazo.databinding.SodexoBinding;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.models.payment.PaymentExtras;
import com.pririnex.daldazo.models.payment.WalletPaymentOption;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.CartOptionsProvider;

import java.util.Arrays;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch and therefore the casts: kind 0 expects a WalletOptionHolder in first,
     * kind 1 a CardOptionsAdapter, and any other value an OptionItemBindingBase. A mismatch throws
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    /**
     * For kinds 0 and 1, second is the PaymentOptionsAdapter and third the WalletPaymentOption;
     * otherwise second is a CartOptionsProvider and third the OptionsItem whose id keys the saved
     * value.
     */
    public final Object second;
    public final Object third;

    public CheckedChangeHandler(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                WalletOptionHolder holder = (WalletOptionHolder) first;
                PaymentOptionsAdapter adapter = (PaymentOptionsAdapter) second;
                WalletPaymentOption walletPaymentOption = (WalletPaymentOption) third;
                CartV2 cart = CartV2.instance;
                PaymentExtras paymentExtras = cart.paymentExtras;
                double wallet = paymentExtras != null ? paymentExtras.getWallet() : 0.0D;
                PaymentExtras paymentExtras2 = cart.paymentExtras;
                // Missing payment extras count as zero; for example, wallet 3.0 plus credits 2.0
                // gives 5.0, which is refused against a total of 5.0 and allowed against 6.0. With
                // no extras at all, the sum and the total are both 0, so every check made while
                // e-cash is on is refused.
                double sum = wallet + (paymentExtras2 != null ? paymentExtras2.getCredits() : 0.0D);
                // Written before the refusal check, so a refused check leaves this flag true
                // unless unchecking the box below calls back into this listener with false.
                cart.usesSodexo = isChecked;
                PluxeeFormBinding binding = holder.binding;
                if (cart.useEcash) {
                    PaymentExtras paymentExtras3 = cart.paymentExtras;
                    // Wallet and credits already cover the total, so this option cannot be added.
                    if (sum >= (paymentExtras3 != null ? paymentExtras3.getTotal() : 0.0D) && isChecked) {
                        binding.useEcashCheckBox.setChecked(false);

                        View view = binding.getRoot();
                        String message = view.getContext().getString(R.string.you_need_to_first_uncheck_daldazo_wallet);
                        // Formatting with an empty argument array leaves plain text unchanged but
                        // throws if the string holds a specifier that needs an argument.
                        message = String.format(androidx.core.view.s.M(message), Arrays.copyOf(new Object[0], 0));
                        Resources resources = view.getContext().getResources();
                        AppUtils.showSnackbar(
                                view, message, 2000, R.color.white, null, null,
                                androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.textPrimaryColor, null), null,
                                null, 416
                        );
                        return;
                    }
                }
                // Reads the flag just set from isChecked: a check restores the amount field
                // through holder.enable(), and an uncheck dims it to half opacity and disables it.
                if (cart.usesSodexo) {
                    holder.enable();
                } else {
                    binding.priceEditText.setAlpha(0.5f);
                    binding.priceEditText.setEnabled(false);
                }
                // Reached when the check was accepted or when the box was unchecked.
                adapter.cardActionListener.onWalletPaymentOptionChanged(walletPaymentOption);
                return;
            }
            case 1: {
                CardOptionsAdapter cardHolder = (CardOptionsAdapter) first;
                PaymentOptionsAdapter adapter = (PaymentOptionsAdapter) second;
                WalletPaymentOption walletPaymentOption = (WalletPaymentOption) third;

                CartV2 cart = CartV2.instance;
                PaymentExtras paymentExtras = cart.paymentExtras;
                double wallet = paymentExtras != null ? paymentExtras.getWallet() : 0.0D;
                PaymentExtras paymentExtras2 = cart.paymentExtras;
                double sum = wallet + (paymentExtras2 != null ? paymentExtras2.getCredits() : 0.0D);

                cart.usesSodexo = isChecked;

                // Same rule as kind 0, but a refusal unchecks the card row's checkbox and no
                // amount field is toggled.
                if (cart.useEcash) {
                    PaymentExtras paymentExtras3 = cart.paymentExtras;
                    if (sum >= (paymentExtras3 != null ? paymentExtras3.getTotal() : 0.0D) && isChecked) {
                        SodexoBinding binding1 = cardHolder.binding;
                        binding1.usePluxeeCheckBox.setChecked(false);

                        View view = binding1.getRoot();
                        String message = view.getContext().getString(R.string.you_need_to_first_uncheck_daldazo_wallet);
                        message = String.format(androidx.core.view.s.M(message), Arrays.copyOf(new Object[0], 0));
                        Resources resources = view.getContext().getResources();
                        AppUtils.showSnackbar(
                                view, message, 2000, R.color.white, null, null,
                                androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.textPrimaryColor, null), null,
                                null, 416
                        );

                        return;
                    }
                }
                adapter.cardActionListener.onWalletPaymentOptionChanged(walletPaymentOption);
                return;
            }
            default: {
                OptionItemBindingBase binding = (OptionItemBindingBase) first;
                CartOptionsProvider cartOptionsProvider = (CartOptionsProvider) second;
                OptionsItem optionsItem = (OptionsItem) third;
                // A check with no typed text, or only whitespace, is undone: the flag and the
                // saved value for this option id are cleared and the box is unchecked.
                if (isChecked) {
                    Editable optionE = binding.freeText.getText();
                    if (optionE == null || kotlin.text.StringsKt.isBlank(optionE)) {
                        CartV2.instance.updateUserMobile = null;
                        cartOptionsProvider.removeSavedValue(optionsItem.getId());
                        binding.saveMobileCheckBox.setChecked(false);

                        return;
                    }
                }

                // Unchecking stores null rather than FALSE, so the flag is either TRUE or absent.
                if (isChecked) {
                    CartV2.instance.updateUserMobile = Boolean.TRUE;
                } else {
                    CartV2.instance.updateUserMobile = null;
                }
                return;
            }
        }

    }
}

/*
 * Binds one section's payment options inside OptionAdapter's list, choosing a layout per option
 * class and, for wallets, per linked state. Each row marks itself selected when its id equals the
 * cart's current payment method, and a tap on it goes back through the owning OptionAdapter to the
 * screen's listener. Wallet rows also read and write the cart's wallet use and amount, and wallet
 * taps go to the owning adapter's wallet action listener when one is set.
 */
package com.pririnex.daldazo.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.CardBaseBinding;
import com.pririnex.daldazo.databinding.ImageTextBaseBinding;
import com.pririnex.daldazo.databinding.PluxeeFormBinding;
import com.pririnex.daldazo.databinding.SelectionBaseBinding;
import com.pririnex.daldazo.databinding.SodexoBinding;
import com.pririnex.daldazo.models.CostCenterInfo;
import com.pririnex.daldazo.models.payment.Attributes;
import com.pririnex.daldazo.models.payment.OtherPaymentOption;
import com.pririnex.daldazo.models.payment.Savedcard;
import com.pririnex.daldazo.models.payment.UPIPaymentOption;
import com.pririnex.daldazo.models.payment.WalletPaymentOption;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

// The options of one payment section; the chosen option is the cart's payment method.
public final class PaymentOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids, distinct so onCreateViewHolder can pick one layout and holder class per type;
     * onBindViewHolder then tells rows apart by holder class.
     */
    public static final int TYPE_SAVED_CARD = 0;
    public static final int TYPE_UPI = 1;
    public static final int TYPE_OPTION = 2;
    public static final int TYPE_LINKED_WALLET = 3;
    public static final int TYPE_WALLET = 4;

    /**
     * The owning OptionAdapter, through which every choice made here reaches the screen.
     */
    public final OptionAdapter cardActionListener;
    public final List options;

    public PaymentOptionsAdapter(OptionAdapter cardActionListener, List options) {
        this.cardActionListener = cardActionListener;
        this.options = options;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object option = this.options.get(position);
        if (option instanceof Savedcard) {
            return TYPE_SAVED_CARD;
        }
        if (option instanceof UPIPaymentOption) {
            return TYPE_UPI;
        }
        // Wallets split by their linked flag: linked ones get the form with balance, amount field
        // and checkbox, the others a plain row whose tap reports the unlinked wallet.
        if (option instanceof WalletPaymentOption) {
            return ((WalletPaymentOption) option).getWalletModel().getLinked() ? TYPE_LINKED_WALLET : TYPE_WALLET;
        }
        // Anything else, including cost centres and other payment methods, shares TYPE_OPTION and
        // is told apart by class when bound.
        return TYPE_OPTION;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_SAVED_CARD: {
                CardBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_saved_payment, parent, false);
                return new SavedCardAdapter(binding);
            }
            case TYPE_UPI: {
                ImageTextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_upi_payment_option, parent, false);
                return new UpiOptionHolder(binding);
            }
            case TYPE_LINKED_WALLET: {
                PluxeeFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.pluxee_card_new_ui_item, parent, false);
                return new WalletOptionHolder(this, binding);
            }
            case TYPE_WALLET: {
                SodexoBinding binding = DataBindingUtil.inflate(inflater, R.layout.sodexo_linked_card_item, parent, false);
                return new CardOptionsAdapter(binding);
            }
            default: {
                SelectionBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_payment_summary_view, parent, false);
                return new PaymentSelectionHolder(this, binding);
            }
        }
    }

    /**
     * A null id is never selected; otherwise the id must equal the cart's payment method, the one
     * value every row of every section compares against.
     */
    public static boolean isSelected(String id) {
        return id != null && Intrinsics.areEqual(CartV2.instance.paymentMethod, id);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object option = this.options.get(position);
        if (holder instanceof SavedCardAdapter) {
            Savedcard card = (Savedcard) option;
            CardBaseBinding binding = ((SavedCardAdapter) holder).binding;
            binding.titleTextView.setText(card.getCardtype());
            // Only the last four digits are shown, e.g. '**** 4242'.
            binding.subTitleTextView.setText("**** " + card.getLast4digits());
            // INVISIBLE rather than GONE keeps the check mark's space, so selected and unselected
            // rows line up.
            binding.checkImageView.setVisibility(isSelected(card.getId()) ? View.VISIBLE : View.INVISIBLE);
            binding.deleteCardButton.setOnClickListener(new RemoveCardClickListener((SavedCardAdapter) holder, binding.getRoot().getResources(), this, card));
            binding.getRoot().setOnClickListener(v -> this.cardActionListener.onPaymentOptionSelected(card));
        } else if (holder instanceof UpiOptionHolder) {
            UPIPaymentOption upi = (UPIPaymentOption) option;
            ImageTextBaseBinding binding = ((UpiOptionHolder) holder).binding;
            binding.nameText.setText(AppUtils.formatText(upi.getUpiPaymentName()));
            if (upi.getImgUrl() != null) {
                Glide.with(binding.iconImage).load(upi.getImgUrl()).into(binding.iconImage);
            }
            // A UPI app with an error message shows that message, and its row is disabled, so a
            // tap on it does not select it.
            boolean failed = !upi.getErrorMessage().isEmpty();
            binding.statusText.setVisibility(failed ? View.VISIBLE : View.GONE);
            binding.statusText.setText(upi.getErrorMessage());
            binding.arrowImage.setVisibility(isSelected(upi.getUpiId()) ? View.VISIBLE : View.INVISIBLE);
            binding.rootLayout.setEnabled(!failed);
            binding.rootLayout.setOnClickListener(v -> this.cardActionListener.onPaymentOptionSelected(upi));
        } else if (holder instanceof WalletOptionHolder) {
            bindLinkedWallet((WalletOptionHolder) holder, (WalletPaymentOption) option);
        } else if (holder instanceof CardOptionsAdapter) {
            WalletPaymentOption wallet = (WalletPaymentOption) option;
            SodexoBinding binding = ((CardOptionsAdapter) holder).binding;
            binding.sodexoIdTextView.setText(walletName(wallet.getWalletModel().getId()));
            // The unlinked wallet's switch always starts off; a tap on the card reports the
            // wallet, and nothing happens when no wallet action listener was given.
            binding.sodexoenabled.setChecked(false);
            binding.sodexocard.setOnClickListener(v -> {
                if (this.cardActionListener.walletActionListener != null) {
                    this.cardActionListener.walletActionListener.onUnlinkedWalletClicked(wallet.getWalletModel());
                }
            });
        } else if (holder instanceof PaymentSelectionHolder) {
            SelectionBaseBinding binding = ((PaymentSelectionHolder) holder).binding;
            if (option instanceof CostCenterInfo) {
                CostCenterInfo costCenter = (CostCenterInfo) option;
                binding.titleText.setText(AppUtils.formatText(costCenter.getName()));
                binding.subtitleText.setVisibility(View.GONE);
                binding.actionText.setVisibility(View.GONE);
                binding.endIcon.setVisibility(isSelected(costCenter.getPaymentid()) ? View.VISIBLE : View.INVISIBLE);
                // A cost centre becomes an other-payment option carrying only its payment id, so
                // it is chosen the same way as any other method.
                binding.getRoot().setOnClickListener(v -> this.cardActionListener.onPaymentOptionSelected(new OtherPaymentOption(costCenter.getPaymentid(), null, null)));
                return;
            }
            OtherPaymentOption other = (OtherPaymentOption) option;
            Attributes attributes = other.getPaymentAttributes();
            // Without attributes the raw payment id is the title, and no offer, action or icon is
            // shown.
            binding.titleText.setText(AppUtils.formatText(attributes != null ? attributes.getName() : other.getPaymentId()));
            String offer = attributes != null ? attributes.getOffertext() : null;
            binding.subtitleText.setVisibility(offer != null && !offer.isEmpty() ? View.VISIBLE : View.GONE);
            binding.subtitleText.setText(AppUtils.formatText(offer));
            // An add-balance link appears only when the attributes flag the balance as short and
            // give an action label; a null flag counts as false because it is compared with
            // Boolean.TRUE.
            boolean addBalance = attributes != null && Intrinsics.areEqual(attributes.getHasInSufficientBalance(), Boolean.TRUE) && attributes.getActionLabel() != null;
            binding.actionText.setVisibility(addBalance ? View.VISIBLE : View.GONE);
            if (addBalance) {
                binding.actionText.setText(AppUtils.formatText(attributes.getActionLabel()));
                binding.actionText.setOnClickListener(v -> AppUtils.openWebView(v.getContext(), attributes.getActionUrl(), attributes.getActionLabel(), false));
            }
            if (attributes != null && attributes.getThumbnail() != null) {
                Glide.with(binding.startIcon).load(attributes.getThumbnail()).into(binding.startIcon);
            }
            binding.endIcon.setVisibility(isSelected(other.getPaymentId()) ? View.VISIBLE : View.INVISIBLE);
            binding.getRoot().setOnClickListener(v -> this.cardActionListener.onPaymentOptionSelected(other));
        }
    }

    public final void bindLinkedWallet(WalletOptionHolder holder, WalletPaymentOption wallet) {
        PluxeeFormBinding binding = holder.binding;
        CartV2 cart = CartV2.instance;
        // The balance from the cart's payment extras, when all its parts are present, takes
        // precedence over the wallet model's own balance.
        double balance = cart.paymentExtras != null && cart.paymentExtras.getSodexoOption() != null && cart.paymentExtras.getSodexoOption().getBalance() != null
                ? cart.paymentExtras.getSodexoOption().getBalance() : wallet.getWalletModel().getBalance();
        binding.titleTextView.setText(walletName(wallet.getWalletModel().getId()) + " " + AppUtils.formatPrice(balance));
        binding.titleTextView.setOnClickListener(v -> {
            if (this.cardActionListener.walletActionListener != null) {
                this.cardActionListener.walletActionListener.onLinkedWalletClicked(wallet.getWalletModel());
            }
        });
        // The listener is removed before the checkbox is set from the cart, so restoring the state
        // on a recycled row does not fire a change as if the user had tapped.
        binding.usePluxeeCheckBox.setOnCheckedChangeListener(null);
        binding.usePluxeeCheckBox.setChecked(cart.usesSodexo);
        binding.usePluxeeCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(0, holder, this, wallet));
        // The amount field starts from the amount already held in the cart.
        binding.priceEditText.setText(AppUtils.formatPrice(cart.sodexoAmount));
        binding.priceEditText.setOnEditorActionListener(new com.pririnex.daldazo.accesscode.AccessCodeEditorActionListener(holder, 1));
        binding.priceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit stores the typed amount in the cart, capped at the balance: with a
                // balance of 200, typing 250 shows the error and stores 200, while the field keeps
                // 250.
                double amount = AppUtils.parsePrice(String.valueOf(s));
                if (amount > balance) {
                    binding.priceEditText.setError(androidx.core.view.s.M(binding.getRoot().getContext().getString(R.string.entered_valid_amount_should_not_exceed_pluxee_balance)));
                    amount = balance;
                }
                CartV2.instance.sodexoAmount = amount;
            }
        });
        // When the cart does not use the wallet, the amount field is dimmed to half opacity and
        // disabled, so no amount can be typed.
        if (cart.usesSodexo) {
            holder.enable();
        } else {
            binding.priceEditText.setAlpha(0.5f);
            binding.priceEditText.setEnabled(false);
        }
    }

    /**
     * Two known wallet ids map to display names; any other id, including null, is returned as it
     * is.
     */
    public static String walletName(String id) {
        return "amazonpaywallet".equals(id) ? "Amazon Pay" : "sodexo".equals(id) ? "Pluxee" : id;
    }

    public static final class UpiOptionHolder extends RecyclerView.ViewHolder {
        public final ImageTextBaseBinding binding;

        public UpiOptionHolder(ImageTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

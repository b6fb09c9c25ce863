/*
 * Builds the payment screen from a flat list of section objects, each shown either as a title row
 * or as a row holding its own nested list of options. getItemViewType and onCreateViewHolder pick
 * the layout from the section's class, and onBindViewHolder gives each nested list a fresh
 * PaymentOptionsAdapter that holds this adapter. Taps in the nested lists come back through
 * onPaymentOptionSelected and the other forwarding methods to the PaymentSelectionListener, so the
 * nested adapters reach the screen only through this class.
 */
package com.pririnex.daldazo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.chekout.PaymentSelectionListener;
import com.pririnex.daldazo.databinding.ManageTitleBinding;
import com.pririnex.daldazo.databinding.PaymentOptionsBaseBinding;
import com.pririnex.daldazo.databinding.PaymentOptionsBindingBase;
import com.pririnex.daldazo.databinding.RecyclerViewBindingBase;
import com.pririnex.daldazo.models.payment.PaymentOption;
import com.pririnex.daldazo.models.payment.Savedcard;
import com.pririnex.daldazo.models.payment.WalletPaymentOption;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletActionListener;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

// The payment options of the checkout and wallet screens: section titles and, under each, the other wallets,
// saved cards, UPI apps, other payment methods or cost centres; a chosen option goes to the screen's listener.
public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids; each maps to one layout and holder class in onCreateViewHolder, so they must
     * stay distinct.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_WALLETS = 1;
    public static final int TYPE_OPTIONS = 2;
    public static final int TYPE_COST_CENTERS = 3;

    public final CoroutineScope scope;
    public final ArrayList items;
    public final PaymentSelectionListener listener;
    public final OtherWalletActionListener walletActionListener;
    public boolean isAddingCard;

    public OptionAdapter(CoroutineScope scope, ArrayList items, PaymentSelectionListener listener, OtherWalletActionListener walletActionListener) {
        this.scope = scope;
        this.items = items;
        this.listener = listener;
        this.walletActionListener = walletActionListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Headers, wallets and cost centres get their own types; every other section, including
        // saved cards, UPI apps and other payments, shares TYPE_OPTIONS and is told apart later by
        // optionsOf.
        Object item = this.items.get(position);
        if (item instanceof PaymentOptionHeader) {
            return TYPE_HEADER;
        }
        if (item instanceof WalletPaymentOptions) {
            return TYPE_WALLETS;
        }
        if (item instanceof CostCenterOptions) {
            return TYPE_COST_CENTERS;
        }
        return TYPE_OPTIONS;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER: {
                ManageTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_payment_option_header, parent, false);
                return new HeaderViewHolder(binding);
            }
            case TYPE_WALLETS: {
                RecyclerViewBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.list_wallet_payment_options, parent, false);
                return new NestedItemViewHolder(this, binding);
            }
            case TYPE_COST_CENTERS: {
                PaymentOptionsBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.list_payments_dropdown, parent, false);
                return new NestedRowViewHolder(this, binding);
            }
            default: {
                PaymentOptionsBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_payment_options, parent, false);
                return new NestedViewHolder(this, binding);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        // The holder's class decides how a row is bound, and each branch casts the item to the
        // section class its view type was chosen from.
        if (holder instanceof HeaderViewHolder) {
            ManageTitleBinding binding = ((HeaderViewHolder) holder).binding;
            binding.titleTextView.setText(AppUtils.formatText(((PaymentOptionHeader) item).title));
            // The header layout's manage link is not used for payment sections and is hidden.
            binding.manageTextView.setVisibility(View.GONE);
        } else if (holder instanceof NestedItemViewHolder) {
            bindOptions(((NestedItemViewHolder) holder).binding.recyclerView, ((WalletPaymentOptions) item).wallets);
        } else if (holder instanceof NestedRowViewHolder) {
            bindOptions(((NestedRowViewHolder) holder).binding.paymentOptionsList, ((CostCenterOptions) item).costCenters);
        } else if (holder instanceof NestedViewHolder) {
            bindOptions(((NestedViewHolder) holder).binding.paymentOptionsList, optionsOf(item));
        }
    }

    /**
     * Picks the option list of a section that shares TYPE_OPTIONS; an unknown section gets an
     * empty list, so its nested list shows no rows.
     */
    public final List optionsOf(Object item) {
        if (item instanceof SavedPaymentOptions) {
            return ((SavedPaymentOptions) item).savedCards;
        }
        if (item instanceof UpiPaymentOptions) {
            return ((UpiPaymentOptions) item).upiPayments;
        }
        if (item instanceof OtherPaymentOptions) {
            return ((OtherPaymentOptions) item).otherPayments;
        }
        return new ArrayList();
    }

    /**
     * A new layout manager and adapter are set on every bind, so a recycled nested list shows the
     * options of the section now bound, not the one it showed before.
     */
    public final void bindOptions(RecyclerView recyclerView, List options) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new PaymentOptionsAdapter(this, options));
    }

    public final void onPaymentOptionSelected(PaymentOption option) {
        this.listener.onPaymentOptionSelected(option);
    }

    public final void onSavedCardSelected(Savedcard savedCard) {
        this.listener.onSavedCardSelected(savedCard);
    }

    /**
     * A wallet change takes the same route to the listener as any other option choice.
     */
    public final void onWalletPaymentOptionChanged(WalletPaymentOption option) {
        this.listener.onPaymentOptionSelected(option);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ManageTitleBinding binding;

        public HeaderViewHolder(ManageTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

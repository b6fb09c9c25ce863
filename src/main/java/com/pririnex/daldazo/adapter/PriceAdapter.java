/*
 * Binds a list of PriceModel entries as buttons in a RecyclerView owned by WalletActivity. The
 * prices list is filled from outside, and items is the same list object under a second name. Each
 * bound button shows the price and the model's selected flag, and its click hands the model back
 * to the activity.
 */
package com.pririnex.daldazo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.SingleButtonBinding;
import com.pririnex.daldazo.home.account.wallet.WalletActivity;
import com.pririnex.daldazo.models.account.PriceModel;

import java.util.ArrayList;

// The wallet's top-up amounts; a tap puts the amount in the recharge field, which selects it.
public final class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.PriceViewHolder> {
    public final WalletActivity activity;
    public final ArrayList prices = new ArrayList();
    /**
     * This aliases prices rather than copying it, so adding through either field changes the count
     * that getItemCount reports.
     */
    public final ArrayList items = this.prices;

    public PriceAdapter(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.prices.size();
    }

    @Override
    public final PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_prices, parent, false);
        return new PriceViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(PriceViewHolder holder, int position) {
        PriceModel priceModel = (PriceModel) this.prices.get(position);
        holder.binding.button.setText(androidx.core.view.s.D(String.valueOf(priceModel.getPrice())));
        // The selected state is read from the model on every bind, so a recycled button doesn't
        // keep another price's highlight.
        holder.binding.button.setSelected(priceModel.isSelected());
        holder.binding.button.setOnClickListener(v -> {
            this.activity.mBinding.rechargeEditText.setText(String.valueOf(priceModel.getPrice()));
            this.activity.selectPriceModel(priceModel);
        });
    }

    public static final class PriceViewHolder extends RecyclerView.ViewHolder {
        public final SingleButtonBinding binding;

        public PriceViewHolder(SingleButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

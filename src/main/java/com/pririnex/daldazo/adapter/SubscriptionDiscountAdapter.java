/*
 * Shows subscription discounts in a RecyclerView, one DiscountHolder row per entry of the
 * discounts list, inflated from item_subscription_offers. Each bind writes the title and the
 * upper-cased label and hands the image URL and the subscription_new drawable to a helper for the
 * icon. It also colours the background of the row whose index equals selectedPosition. Row clicks
 * go through the holder's listener, which receives this adapter.
 */
package com.pririnex.daldazo.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.IconTextBaseBinding;
import com.pririnex.daldazo.listeners.DiscountListener;
import com.pririnex.daldazo.models.subscription.SubscriptionDiscount;
import com.pririnex.daldazo.subscription.ApplyDiscountListener;

import java.util.ArrayList;
import java.util.Locale;

public final class SubscriptionDiscountAdapter extends RecyclerView.Adapter {
    /**
     * The list is stored as passed, with no copy made here, and the item count comes straight from
     * its size.
     */
    public final ArrayList<SubscriptionDiscount> discounts;
    /**
     * Declared as DiscountListener, although the constructor only accepts an
     * ApplyDiscountListener.
     */
    public final DiscountListener listener;
    /**
     * Index of the highlighted row, or null for none, which is how it starts. Bind compares it
     * with each row's position, so after a change both the old row and the new row must be rebound
     * for their colours to update.
     */
    public Integer selectedPosition;

    public SubscriptionDiscountAdapter(final ArrayList<SubscriptionDiscount> discounts, final ApplyDiscountListener listener) {
        this.discounts = discounts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiscountHolder discountHolder = (DiscountHolder) holder;
        Object obj = this.discounts.get(position);
        SubscriptionDiscount item = (SubscriptionDiscount) obj;
        IconTextBaseBinding binding = discountHolder.binding;
        try {
            binding.secondTextView.setText(item.getTitle());
            TextView textView = binding.firstTextView;
            String label = item.getLabel();
            Locale locale = Locale.getDefault();
            // Upper-casing follows the device's default locale (in Turkish, "i" becomes a dotted
            // capital I). A null label throws here, and the outer catch swallows it, leaving a
            // recycled row with its previous colour and icon.
            String upperCase = label.toUpperCase(locale);
            textView.setText(upperCase);
            Integer num = this.selectedPosition;
            View itemView = binding.getRoot();
            try {
                // With selectedPosition 2, row 2 gets the time_eat colour and every other row
                // becomes transparent. Both cases are set because recycled rows keep their last
                // background.
                if (num != null && num.intValue() == position) {
                    Resources resources = itemView.getResources();
                    Resources.Theme theme = null;
                    itemView.setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.time_eat, theme));
                } else {
                    itemView.setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(itemView.getResources(), android.R.color.transparent, null));
                }
                AppCompatImageView logo = binding.iconImageView;
                io.opencensus.internal.a_2.A(logo, item.getImageurl(), R.drawable.subscription_new, false);
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        IconTextBaseBinding binding = (IconTextBaseBinding) com.google.android.material.internal.e_2.e(parent,
                R.layout.item_subscription_offers, parent, false, "inflate(...)");
        return new DiscountHolder(this, binding);
    }
}

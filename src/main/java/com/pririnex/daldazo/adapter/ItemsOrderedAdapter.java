/*
 * Lists ordered food items with a ListAdapter, which diffs submitted lists through
 * ItemsOrderedDiffUtil. Each row is inflated from list_items_ordered, bound via DataBindingUtil
 * and wrapped in an ItemViewHolder. Binding writes a "quantity x name" title and the item's
 * formatted total cost. The public visibility field is applied to each row's price text at bind
 * time, so it only takes effect on rows bound after it is set.
 */
package com.pririnex.daldazo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.ItemPriceBindingBase;
import com.pririnex.daldazo.models.feedback.FoodOrdered;
import com.pririnex.daldazo.models.location.Currency;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Objects;

public final class ItemsOrderedAdapter extends ListAdapter<FoodOrdered, RecyclerView.ViewHolder> {
    /**
     * A View visibility constant applied to every price text; the default 0 equals View.VISIBLE.
     */
    public int visibility;

    public ItemsOrderedAdapter() {
        super(new ItemsOrderedDiffUtil());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_items_ordered, parent, false);
        ItemPriceBindingBase binding =
                (ItemPriceBindingBase) androidx.databinding.DataBindingUtil.bind(view);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final FoodOrdered item = getItem(position);
        // If getQuantity returns a floating value, the cast drops the fraction, so 2.0 shows as "2
        // x Soup" and 2.7 also as "2 x Soup".
        String title = (int) item.getQuantity() + " x " + item.getFoodName();
        ItemPriceBindingBase binding = holder.binding;
        binding.nameText.setText(title);
        TextView priceText = binding.priceText;
        priceText.setVisibility(visibility);
        Currency currency = item.getCurrency();
        String symbol = currency != null ? currency.getSymbol() : null;
        // A missing currency, a null symbol and an empty symbol all take the else branch, which
        // passes null instead of a symbol.
        if (symbol != null && symbol.length() != 0) {
            String amount = String.valueOf(AppUtils.formatPrice(item.getItemTotalCost()));
            Currency itemCurrency = item.getCurrency();
            String currencySymbol = itemCurrency != null ? itemCurrency.getSymbol() : null;
            // The symbol is read a second time here, so requireNonNull throws if this read yields
            // null even though the first did not.
            Objects.requireNonNull(currencySymbol);
            priceText.setText(androidx.core.view.s.D(amount, currencySymbol, false, 2));
        } else {
            priceText.setText(androidx.core.view.s.D(AppUtils.formatPrice(item.getItemTotalCost()), null,
                    false, 3));
        }
    }

}

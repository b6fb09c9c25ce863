/*
 * Binds the lines of a placed order from a private copy of the source list. refreshItems rebuilds
 * the copy from source, and each bind writes quantity and name, the price or its hiding, and the
 * strike-through flag.
 */
package com.pririnex.daldazo.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.ItemPriceBindingBase;
import com.pririnex.daldazo.models.account.Foodorderlist;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

// The items of a placed order on the success screen: quantity, name and price (hidden when the order hides
// prices); a modified or deleted item is struck through.
public final class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.OrderedItemViewHolder> {
    public final ArrayList<Foodorderlist> source;
    /**
     * Snapshot of source that the adapter displays; only refreshItems changes it.
     */
    public final ArrayList<Foodorderlist> items = new ArrayList<>();

    public CartItemAdapter(ArrayList<Foodorderlist> source) {
        this.source = source;
        refreshItems();
    }

    /**
     * Does not notify the adapter, so the caller must call a notify method afterwards for the list
     * to redraw.
     */
    public final void refreshItems() {
        this.items.clear();
        this.items.addAll(this.source);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final OrderedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPriceBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_items_ordered, parent, false);
        return new OrderedItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(OrderedItemViewHolder holder, int position) {
        Foodorderlist item = this.items.get(position);
        // For quantity 2 and food name Pasta the line reads "2 x Pasta".
        holder.binding.itemNameView.setText(item.getQuantity() + " x " + AppUtils.formatText(item.getFoodname()));
        // A display price from the order wins; only when it is null is the text built from the
        // formatted item total cost.
        String price = item.getDisplayPrice() != null ? item.getDisplayPrice() : androidx.core.view.s.D(AppUtils.formatPrice(item.getItemTotalCost()));
        holder.binding.priceView.setText(price);
        holder.binding.priceView.setVisibility(item.getHidePrice() ? View.GONE : View.VISIBLE);
        int flags = holder.binding.itemNameView.getPaintFlags();
        // The strike-through bit is set or cleared on every bind because holders are reused.
        // Clearing with & ~ keeps all other paint flags as they were.
        holder.binding.itemNameView.setPaintFlags(item.getModifiedOrDeleted() ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static final class OrderedItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemPriceBindingBase binding;

        public OrderedItemViewHolder(ItemPriceBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

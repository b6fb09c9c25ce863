/*
 * Binds each FoodItem of the list to a food_list_item row, reading quantities from
 * CartManager.instance.quantities by food id. Each bind tags the row's controls with the food id
 * and gives them new QuantityClickListener and QuantityEditorActionListener instances. It also
 * hooks a ReadMorePreDrawListener on the description, and a tapped "more" ends in
 * showFullDescription.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartManager;
import com.pririnex.daldazo.databinding.OrderDetailsBindingBase;
import com.pririnex.daldazo.listeners.RefreshListener;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

/**
 * The food items of a category, one full-width row each: name, description (cut to two lines with "more"),
 * price and the quantity in the (older) CartManager cart with its buttons and editable count.
 */
public final class FoodCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int FULL_WIDTH = 2;
    public final Context context;
    public final ArrayList items;
    public final RefreshListener listener;

    public FoodCategoryAdapter(Context context, ArrayList items, RefreshListener listener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount never fails.
        this.items = items == null ? new ArrayList() : items;
        this.listener = listener;
    }

    // "<visible part>... more": what a long description shows until it is tapped
    public static String buildReadMoreText(String fullText, String visiblePart) {
        // fullText is not used; e.g. the visible part "Grilled chicken with" gives "Grilled
        // chicken with... more".
        return visiblePart + "... more";
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // also the row's span in the two-column grid
    @Override
    public final int getItemViewType(int position) {
        return FULL_WIDTH;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        OrderDetailsBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.food_list_item, parent, false);
        ItemHolder holder = new ItemHolder(binding.getRoot());
        // The same binding is stored in both holder fields, so binding and price reach the same
        // views.
        holder.binding = binding;
        holder.price = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        OrderDetailsBindingBase binding = holder.binding;
        FoodItem foodItem = (FoodItem) items.get(position);
        String foodId = foodItem.getFoodid();
        binding.valueTextView.setText(foodItem.getFoodname());
        // A null description is shown as empty and passed as empty to the read-more listener.
        String description = foodItem.getFooddescription() == null ? "" : foodItem.getFooddescription();
        binding.labelTextView.setText(description);
        binding.labelTextView.getViewTreeObserver().addOnPreDrawListener(new ReadMorePreDrawListener(this, holder, description));
        Double price = foodItem.getPrice();
        // A missing price is shown as formatted 0.0.
        binding.secondTextView.setText(AppUtils.formatPrice(price == null ? 0.0 : price));

        Integer quantity = CartManager.instance.quantities.get(foodId);
        // A count above zero swaps the title text for the quantity controls and shows the count;
        // with no entry or zero only the title text shows.
        if (quantity != null && quantity > 0) {
            binding.titleTextView.setVisibility(View.GONE);
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.inputEditText.setText(String.valueOf(quantity));
        } else {
            binding.titleTextView.setVisibility(View.VISIBLE);
            binding.actionLayout.setVisibility(View.GONE);
        }
        // Tags are renewed on every bind because holders are reused for other foods.
        binding.firstImageView.setTag(foodId);
        binding.iconImageView.setTag(foodId);
        binding.titleTextView.setTag(foodId);
        binding.inputEditText.setTag(foodId);
        // firstImageView gets mode 0, while iconImageView and titleTextView share mode 1.
        binding.firstImageView.setOnClickListener(new QuantityClickListener(this, holder, 0));
        binding.iconImageView.setOnClickListener(new QuantityClickListener(this, holder, 1));
        binding.titleTextView.setOnClickListener(new QuantityClickListener(this, holder, 1));
        binding.inputEditText.setOnEditorActionListener(new QuantityEditorActionListener(this, holder));
    }

    // a tapped "more": the whole description
    public final void showFullDescription(ItemHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // A holder no longer bound reports a negative position, and the tap is then ignored.
        if (position < 0) {
            return;
        }
        FoodItem foodItem = (FoodItem) items.get(position);
        holder.price.labelTextView.setText(foodItem.getFooddescription());
        // Removing the listener makes later taps on the full description do nothing.
        holder.price.labelTextView.setOnClickListener(null);
    }
}

/*
 * Click listener for an upselling food row, with kind choosing the action. Kind 0 removes one unit
 * of the row's item from the shared CartV2, but only for items with an empty submenu. It then
 * writes the remaining quantity into the row, or restores the row's name text when none is left,
 * and asks the CartSummaryActivity to refresh the cart. Other kinds call
 * UpSellingAdapter.onAddClicked, as AddItemAction does.
 */
package com.pririnex.daldazo.adapter;

import com.pririnex.daldazo.adapter.UpSellingAdapter.FoodItemHolder;
import android.view.View;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.databinding.FoodItemBinding5;
import com.pririnex.daldazo.models.menu.FoodItem;

import java.util.ArrayList;
import java.util.Objects;

public final class UpSellingClickListener implements View.OnClickListener {
    public final int kind;
    public final UpSellingAdapter adapter;
    public final int position;
    public final FoodItemHolder holder;

    public UpSellingClickListener(UpSellingAdapter adapter, int position, FoodItemHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        FoodItemHolder holder = this.holder;
        FoodItemBinding5 binding;
        UpSellingAdapter adapter = this.adapter;
        switch (kind) {
            case 0:
                try {
                    // The position was captured when this listener was created, so it is the index
                    // from bind time rather than a live adapter position.
                    Object item = adapter.items.get(position);
                    FoodItem foodItem = (FoodItem) item;
                    ArrayList<String> submenu = foodItem.getSubmenu();
                    // A null submenu throws here; the outer catch handles it and the cart is
                    // untouched.
                    Objects.requireNonNull(submenu);
                    // Items with submenu entries end the switch without changing the cart.
                    if (!submenu.isEmpty()) {
                        break;
                    }

                    CartV2 cart = CartV2.instance;
                    String foodId = foodItem.getFoodid();
                    Objects.requireNonNull(foodId);
                    cart.minusItem(foodId);
                    String foodIdForQuantity = foodItem.getFoodid();
                    Objects.requireNonNull(foodIdForQuantity);
                    // Read after minusItem, so it reflects the removal: a quantity of 2 becomes 1,
                    // and the row shows 1.
                    int quantity = cart.getQuantity(foodIdForQuantity);

                    binding = holder.binding;

                    try {
                        // The values 8 and 0 are View.GONE and View.VISIBLE; a positive quantity
                        // swaps the name text for the rating layout, and zero swaps them back.
                        if (quantity > 0) {
                            binding.foodOldPriceText.setText(String.valueOf(quantity));
                            binding.foodNameText.setVisibility(8);
                            binding.foodRatingLayout.setVisibility(0);
                            adapter.expandedState = UpSellingAdapter.createExpandedState(position, false);
                        } else {
                            binding.foodNameText.setVisibility(0);
                            binding.foodRatingLayout.setVisibility(8);
                        }

                        // The adapter's listener must be a CartSummaryActivity; any other type
                        // throws ClassCastException, which is printed after the cart has already
                        // changed.
                        CartSummaryActivity activity = (CartSummaryActivity) adapter.listener;
                        activity.refreshCart(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // A null view throws here before onAddClicked runs, and this branch does not catch
                // it.
                Objects.requireNonNull(view);
                adapter.onAddClicked(position, holder);
        }

    }

}

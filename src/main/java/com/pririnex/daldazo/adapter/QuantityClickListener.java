/*
 * Click listener for the quantity controls of a food category row; kind picks the action, and the
 * clicked view's tag holds the item's cart key. Kind 0 decrements that item in the shared
 * CartManager. It then rebinds the row at its current adapter position and passes the tag to the
 * owning FoodCategoryFragment through onCategorySelected. Errors inside the branches are printed
 * and swallowed.
 */
package com.pririnex.daldazo.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.cart.CartManager;
import com.pririnex.daldazo.fragment.FoodCategoryFragment;

public final class QuantityClickListener implements View.OnClickListener {
    public final int kind;
    public final FoodCategoryAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public QuantityClickListener(FoodCategoryAdapter owner, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        CartManager instance;
        String tag;
        FoodCategoryFragment foodCategoryFragment;
        int kind = this.kind;
        FoodCategoryAdapter categoryAdapter = this.owner;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // The getClass call only checks for null and sits outside the try blocks, so a null owner
        // throws out of onClick.
        categoryAdapter.getClass();
        switch (kind) {
            case 0:
                try {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows moved rows. It is -1 (NO_POSITION) when the holder is no longer
                    // bound.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    tag = (String) view.getTag();
                    instance = CartManager.instance;
                    instance.decrementItem(tag);
                    categoryAdapter.onBindViewHolder(viewHolder, adapterPosition);
                    // The listener must be a FoodCategoryFragment; any other type throws
                    // ClassCastException, which is caught after the cart has already been
                    // decremented.
                    foodCategoryFragment = (FoodCategoryFragment) categoryAdapter.listener;
                    foodCategoryFragment.onCategorySelected(tag);
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            default:
                try {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    tag = (String) view.getTag();
                    CartManager.instance.getClass();
                    // Always fails; the error is logged and the row is refreshed anyway.
                    try {
                        throw null;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        categoryAdapter.onBindViewHolder(viewHolder, adapterPosition);
                        foodCategoryFragment = (FoodCategoryFragment) categoryAdapter.listener;
                        foodCategoryFragment.onCategorySelected(tag);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
        }
    }
}

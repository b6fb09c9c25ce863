/*
 * Handles the confirmation dialog's buttons. Action 0 dismisses the dialog and moves the cart
 * toward the quantity chosen in it. If the quantity was changed and the dialog's listener is a
 * FoodCategoryFragment, it then refreshes that food item there. Any other action re-sends the
 * click to the dialog's add button.
 */
package com.pririnex.daldazo.dialog;

import android.view.View;

import com.pririnex.daldazo.cart.CartManager;
import com.pririnex.daldazo.fragment.FoodCategoryFragment;
import com.pririnex.daldazo.listeners.RefreshListener;

public final class PreOrderConfirmClickListener implements View.OnClickListener {

    public final int action;
    public final PreOrderConfirmationDialog dialog;

    public PreOrderConfirmClickListener(PreOrderConfirmationDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // confirm click: apply the quantity change to the cart
                {
                    dialog.dismiss();
                    int initialQuantity = dialog.initialQuantity;
                    int quantity = dialog.quantity;
                    int count = 0;
                    // Only the gap between the opening and chosen quantities is applied: with an
                    // opening quantity of 3 and a chosen one of 1, removeItem runs twice for the
                    // food id, and equal values leave the cart untouched.
                    if (initialQuantity > quantity) {
                        for (; count < dialog.initialQuantity - dialog.quantity; count++) {
                            CartManager.instance.removeItem(dialog.foodId);
                        }
                    } else if (initialQuantity < quantity) {
                        while (count < dialog.quantity - dialog.initialQuantity) {
                            // each add attempt fails and is only logged
                            try {
                                throw null;
                            } catch (Exception e) {
                                e.printStackTrace();
                                count++;
                            }
                        }
                    }
                    // The refresh depends on the quantityChanged flag set by the plus and minus
                    // handlers, not on whether the two quantities differ.
                    if (dialog.quantityChanged) {
                        RefreshListener listener = dialog.listener;
                        if (listener instanceof FoodCategoryFragment) {
                            String foodId = dialog.foodId;
                            ((FoodCategoryFragment) listener).refreshFoodItem(foodId);
                        }
                    }
                    return;
                }
            default: // forwards the click to the add button
                {
                    // performClick runs whatever listener the add button has, so this action
                    // behaves the same as tapping that button.
                    dialog.binding.addButton.performClick();
                    return;
                }
        }
    }
}

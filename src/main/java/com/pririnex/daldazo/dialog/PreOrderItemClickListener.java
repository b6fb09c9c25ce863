/*
 * Handles the plus and minus buttons of the pre-order confirmation dialog. For items whose args
 * carry the submenu flag, plus opens FoodCustomizationActivity and closes the dialog, while minus
 * does nothing. For other items, both buttons change the dialog's quantity and set
 * quantityChanged, so the confirm handler refreshes the item later.
 */
package com.pririnex.daldazo.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pririnex.daldazo.activities.FoodCustomizationActivity;
import com.pririnex.daldazo.cart.CartV2;

public final class PreOrderItemClickListener implements View.OnClickListener {

    public final int action;
    public final PreOrderConfirmationDialog dialog;
    public final Bundle args;

    public PreOrderItemClickListener(PreOrderConfirmationDialog dialog, Bundle args, int action) {
        this.action = action;
        this.dialog = dialog;
        this.args = args;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // plus button click
                {
                    if (args.getBoolean("submenu")) {
                        Intent intent = new Intent(dialog.getActivity(), FoodCustomizationActivity.class);
                        intent.putExtra("foodid", dialog.foodId);
                        // The clicked view's tag is cast to String and used to look up the cart
                        // item; a tag of another type would throw ClassCastException.
                        intent.putExtra("cartorderitem", CartV2.instance.getCartItem((String) v.getTag()));
                        ((Activity) dialog.context).startActivityForResult(intent, 0);
                        dialog.dismiss();
                    } else {
                        // 8 is View.GONE and 0 is View.VISIBLE, so the add button gives way to the
                        // quantity controls on the first increase.
                        dialog.binding.addButton.setVisibility(8);
                        dialog.binding.quantityLayout.setVisibility(0);
                        dialog.quantity++;
                        dialog.updateAddButtonState();
                        dialog.quantityChanged = true;
                    }
                    return;
                }
            default: // minus button click
                {
                    if (!args.getBoolean("submenu")) {
                        int quantity = dialog.quantity;
                        // Quantity stops at 0, yet quantityChanged is still set, so a tap at zero
                        // still triggers the refresh on confirm.
                        if (quantity > 0) {
                            dialog.quantity = quantity - 1;
                        }
                        dialog.updateAddButtonState();
                        dialog.quantityChanged = true;
                    }
                    return;
                }
        }
    }
}

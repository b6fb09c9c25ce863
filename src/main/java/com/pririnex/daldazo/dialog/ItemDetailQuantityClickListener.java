/*
 * Plus and minus handler for the item detail dialog: mode 0 adds one and any other mode removes
 * one. Both act on the dialog's cartQuantity field, not on the cart itself. Each change refreshes
 * the add button and sets pendingFlag, so ItemDetailDoneClickListener syncs the cart when the
 * dialog closes. When the bundle's "submenu" flag is set, adding opens FoodCustomizationActivity
 * instead, and removing does nothing.
 */
package com.pririnex.daldazo.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pririnex.daldazo.activities.FoodCustomizationActivity;
import com.pririnex.daldazo.cart.CartV2;

public final class ItemDetailQuantityClickListener implements View.OnClickListener {
    public final int mode;
    public final ItemDetailDialog dialog;
    public final Bundle mBundle;

    public ItemDetailQuantityClickListener(ItemDetailDialog dialog, Bundle mBundle, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.mBundle = mBundle;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                int i = ItemDetailDialog.DEFAULT_COUNT;
                this.dialog.getClass();
                // A bundle without the "submenu" key reads as false, so the plain counter path
                // runs.
                if (this.mBundle.getBoolean("submenu")) {
                    Intent intent = new Intent(this.dialog.getActivity(), (Class<?>) FoodCustomizationActivity.class);
                    intent.putExtra("foodid", this.dialog.foodId);
                    // The clicked view's tag is cast to String and used as the key for looking up
                    // the CartV2 item that goes along as an extra.
                    intent.putExtra("cartorderitem", CartV2.instance.getCartItem((String) v.getTag()));
                    this.dialog.getActivity().startActivity(intent);
                    return;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: the first button is hidden and the footer
                // text is shown once the quantity is being edited.
                this.dialog.binding.firstButton.setVisibility(8);
                this.dialog.binding.footerTextView.setVisibility(0);
                this.dialog.cartQuantity++;
                this.dialog.updateAddButtonState();
                this.dialog.pendingFlag = true;
                return;
            }
            default: {
                int i = ItemDetailDialog.DEFAULT_COUNT;
                this.dialog.getClass();
                if (!this.mBundle.getBoolean("submenu")) {
                    int quantity = this.dialog.cartQuantity;
                    // The count stops at zero: at 0 a minus click leaves it at 0, but it still
                    // refreshes the button and marks the change as pending.
                    if (quantity > 0) {
                        this.dialog.cartQuantity = quantity - 1;
                    }
                    this.dialog.updateAddButtonState();
                    this.dialog.pendingFlag = true;
                }
                return;
            }
        }
    }
}

/*
 * Click handler for the item detail dialog. In mode 0 it closes the dialog and brings the shared
 * cart in line with the quantity chosen there. Any other mode simply clicks the dialog's first
 * button. The dialog holds initialCartQuantity and cartQuantity, and
 * ItemDetailQuantityClickListener changes cartQuantity and sets pendingFlag while the dialog is
 * open. This listener reads those fields at close time.
 */
package com.pririnex.daldazo.dialog;

import android.view.View;

import com.pririnex.daldazo.cart.CartManager;
import com.pririnex.daldazo.fragment.FoodCategoryFragment;
import com.pririnex.daldazo.listeners.RefreshListener;

public final class ItemDetailDoneClickListener implements View.OnClickListener {
    public final int mode;
    public final ItemDetailDialog dialog;

    public ItemDetailDoneClickListener(ItemDetailDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                int i = ItemDetailDialog.DEFAULT_COUNT;
                // The dialog is dismissed first, and the cart sync below still reads the quantity
                // fields kept on the dialog object.
                this.dialog.dismiss();
                // Example: an initial quantity of 3 with 1 chosen gives a diff of 2, so
                // decrementItem runs twice; an initial quantity of 1 with 3 chosen gives a diff of
                // -2.
                int diff = this.dialog.initialCartQuantity - this.dialog.cartQuantity;
                if (diff > 0) {
                    for (int i2 = 0; i2 < this.dialog.initialCartQuantity - this.dialog.cartQuantity; i2++) {
                        CartManager.INSTANCE.decrementItem(this.dialog.foodId);
                    }
                } else if (diff < 0) {
                    for (int i3 = 0; i3 < this.dialog.cartQuantity - this.dialog.initialCartQuantity; i3++) {
                        CartManager cartManagerInstance = CartManager.INSTANCE;
                        cartManagerInstance.getClass();
                        // always throws a NullPointerException, which is only logged
                        try {
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The refresh runs only after a quantity button has set pendingFlag and a listener
                // exists; the listener is cast to FoodCategoryFragment, so any other
                // RefreshListener implementation throws ClassCastException.
                if (this.dialog.pendingFlag && this.dialog.listener != null) {
                    RefreshListener refreshListener = this.dialog.listener;
                    String str = this.dialog.foodId;
                    ((FoodCategoryFragment) refreshListener).onCategorySelected(str);
                    this.dialog.listener.getClass();
                }
                return;
            }
            default: {
                // Other modes reuse the first button's own click handler instead of repeating its
                // logic.
                this.dialog.binding.firstButton.performClick();
                return;
            }
        }
    }
}

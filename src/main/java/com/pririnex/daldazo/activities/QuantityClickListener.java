/*
 * Steps the quantity on a food customization screen by one per tap and shows the new number in
 * titleText: mode 0 adds and any other mode subtracts.
 */
package com.pririnex.daldazo.activities;

import android.view.View;

public final class QuantityClickListener implements View.OnClickListener {
    public final int mode;
    public final FoodCustomizationActivity activity;

    public QuantityClickListener(FoodCustomizationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        FoodCustomizationActivity foodCustomizationActivity = this.activity;
        switch (i) {
            case 0:
                int increased = foodCustomizationActivity.quantity + 1;
                foodCustomizationActivity.quantity = increased;
                foodCustomizationActivity.binding.titleText.setText(String.valueOf(increased));
                return;
            default:
                int current = foodCustomizationActivity.quantity;
                // A decrement at zero does nothing, so the quantity never drops below 0. There is
                // no upper limit, and the price is not recomputed here.
                if (current > 0) {
                    int decreased = current - 1;
                    foodCustomizationActivity.quantity = decreased;
                    foodCustomizationActivity.binding.titleText.setText(String.valueOf(decreased));
                    return;
                }
                return;
        }
    }
}

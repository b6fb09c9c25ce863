/*
 * Steps the quantity of a V2 food customization screen by one per tap, moving totalQuantity in
 * step with quantity. Mode 0 adds one unless totalQuantity has reached foodItem.getQuantity(); any
 * other mode subtracts one while quantity is above zero. Both modes then call updateTotalPrice,
 * even when the tap changed nothing.
 */
package com.pririnex.daldazo.activities;

import android.view.View;
import android.widget.Toast;

import com.pririnex.daldazo.databinding.MenuFragmentBindingBase;

public final class QuantityV2ClickListener implements View.OnClickListener {
    public final int mode;
    public final FoodCustomizationV2Activity activity;

    public QuantityV2ClickListener(FoodCustomizationV2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        FoodCustomizationV2Activity foodCustomizationV2Activity = this.activity;
        switch (i) {
            case 0:
                int defaultIndex = FoodCustomizationV2Activity.DEFAULT_INDEX;
                // The cap is checked on totalQuantity, not quantity. With a limit of 5 and
                // totalQuantity at 5, a tap shows "Max limit for this item is 5" as a long toast
                // and changes nothing.
                if (foodCustomizationV2Activity.totalQuantity >= foodCustomizationV2Activity.foodItem.getQuantity()) {
                    Toast.makeText(foodCustomizationV2Activity, "Max limit for this item is " + foodCustomizationV2Activity.foodItem.getQuantity(), 1).show();
                } else {
                    int increased = foodCustomizationV2Activity.quantity + 1;
                    foodCustomizationV2Activity.quantity = increased;
                    foodCustomizationV2Activity.totalQuantity++;
                    MenuFragmentBindingBase menuFragmentBindingBase = foodCustomizationV2Activity.binding;
                    menuFragmentBindingBase.titleText.setText(String.valueOf(increased));
                }
                foodCustomizationV2Activity.updateTotalPrice();
                return;
            default:
                int defaultIndex2 = FoodCustomizationV2Activity.DEFAULT_INDEX;
                int current = foodCustomizationV2Activity.quantity;
                // The guard looks at quantity only, and totalQuantity drops by one for each
                // decrement that passes it.
                if (current > 0) {
                    int decreased = current - 1;
                    foodCustomizationV2Activity.quantity = decreased;
                    foodCustomizationV2Activity.totalQuantity--;
                    MenuFragmentBindingBase menuFragmentBindingBase2 = foodCustomizationV2Activity.binding;
                    menuFragmentBindingBase2.titleText.setText(String.valueOf(decreased));
                }
                foodCustomizationV2Activity.updateTotalPrice();
                return;
        }
    }
}

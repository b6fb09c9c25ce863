package com.pririnex.daldazo.activities;

import com.pririnex.daldazo.models.menu.FoodItem;

// The customisation screen that also counts the item's total against the item's quantity limit (QuantityV2ClickListener).
public class FoodCustomizationV2Activity extends FoodCustomizationActivity {

    public int totalQuantity;
    public FoodItem foodItem = new FoodItem();
}

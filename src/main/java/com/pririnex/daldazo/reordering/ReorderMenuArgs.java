/*
 * Carries the inputs for reordering items from a restaurant menu: the context, restaurant and food
 * court ids, the list of food items to reorder, and the ReorderCallbackHelper that receives the
 * outcome. Restaurant and menu item are left open for later assignment.
 */
package com.pririnex.daldazo.reordering;

import android.content.Context;

import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.menu.MenuItemResponse;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ReorderMenuArgs {
    public final Context context;
    public final String restaurantId;
    public final String foodCourtId;
    public final ArrayList reOrderFoodItems;
    public final ReorderCallbackHelper menuApiHelper;

    /**
     * These are the only mutable fields; the constructor does not set them, so they start null.
     */
    public Restaurant restaurant;
    public MenuItemResponse menuItem;

    public ReorderMenuArgs(Context context, String restaurantId, String foodCourtId, ArrayList reOrderFoodItems,
            ReorderCallbackHelper menuAPIHelperContract) {
        // All five constructor arguments are required; a null one makes construction fail
        // immediately through the Kotlin null checks.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        Intrinsics.checkNotNullParameter(foodCourtId, "foodCourtId");
        Intrinsics.checkNotNullParameter(reOrderFoodItems, "reOrderFoodItems");
        Intrinsics.checkNotNullParameter(menuAPIHelperContract, "menuAPIHelperContract");
        this.context = context;
        this.restaurantId = restaurantId;
        this.foodCourtId = foodCourtId;
        this.reOrderFoodItems = reOrderFoodItems;
        this.menuApiHelper = menuAPIHelperContract;
    }
}

package com.pririnex.daldazo.reordering;

import android.content.Context;

public final class FoodCourtReorderArgs {
    public final Context context;
    public final String foodcourtId;
    public final String restaurantId;
    public final String orderId;
    public final ReorderCallbackHelper foodCourtAPIHelperContract;

    public FoodCourtReorderArgs(Context context, String foodcourtId, String restaurantId, String orderId,
            ReorderCallbackHelper foodCourtAPIHelperContract) {
        j.a_2.r(context, "context");
        j.a_2.r(foodcourtId, "foodcourtId");
        j.a_2.r(foodCourtAPIHelperContract, "foodCourtAPIHelperContract");
        this.context = context;
        this.foodcourtId = foodcourtId;
        this.restaurantId = restaurantId;
        this.orderId = orderId;
        this.foodCourtAPIHelperContract = foodCourtAPIHelperContract;
    }
}

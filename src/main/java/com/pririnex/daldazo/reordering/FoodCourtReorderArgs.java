/*
 * Immutable set of inputs for reordering from a food court: the context, the food court id,
 * optional restaurant and order ids, and the ReorderCallbackHelper that receives the outcome.
 */
package com.pririnex.daldazo.reordering;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class FoodCourtReorderArgs {
    public final Context context;
    public final String foodcourtId;
    public final String restaurantId;
    public final String orderId;
    public final ReorderCallbackHelper foodCourtAPIHelperContract;

    public FoodCourtReorderArgs(Context context, String foodcourtId, String restaurantId, String orderId,
            ReorderCallbackHelper foodCourtAPIHelperContract) {
        // Context, food court id and callback must not be null or construction fails at once;
        // restaurantId and orderId may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(foodcourtId, "foodcourtId");
        Intrinsics.checkNotNullParameter(foodCourtAPIHelperContract, "foodCourtAPIHelperContract");
        this.context = context;
        this.foodcourtId = foodcourtId;
        this.restaurantId = restaurantId;
        this.orderId = orderId;
        this.foodCourtAPIHelperContract = foodCourtAPIHelperContract;
    }
}

/*
 * Holds a parsed cart-options reply: a type, a message and a display message, a delivery price,
 * the cart options and a map of disabled ids. All fields are final and are read only through
 * getters.
 */
package com.pririnex.daldazo.models.menu;

import com.google.gson.annotations.SerializedName;


import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class UnifiedCartOptionsResponse {
    private final String message;
    @SerializedName("delivery_price")
    private final Double deliveryPrice;
    @SerializedName("cart_options")
    private final ArrayList<OptionsItem> cartOptions;
    @SerializedName("disabled_ids")
    private final HashMap<String, ArrayList<String>> disabledIds;
    private final String type;
    @SerializedName("display_message")
    private final String displayMessage;

    public UnifiedCartOptionsResponse(String type, HashMap<String, ArrayList<String>> disabledIds, String message, ArrayList<OptionsItem> cartOptions, String displayMessage, Double deliveryPrice) {
        // Only type is checked for null here; every other argument may be null. Gson can build
        // instances without running this constructor, because the class has no no-argument
        // constructor.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.disabledIds = disabledIds;
        this.message = message;
        this.cartOptions = cartOptions;
        this.displayMessage = displayMessage;
        this.deliveryPrice = deliveryPrice;
    }

    public final ArrayList<OptionsItem> getCartOptions() {
        return cartOptions;
    }

    public final Double getDeliveryPrice() {
        return deliveryPrice;
    }

    public final HashMap<String, ArrayList<String>> getDisabledIds() {
        return disabledIds;
    }

    public final String getDisplayMessage() {
        return displayMessage;
    }

    public final String getMessage() {
        return message;
    }

    public final String getType() {
        return type;
    }
}

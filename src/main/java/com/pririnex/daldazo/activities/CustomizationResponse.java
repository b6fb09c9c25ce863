package com.pririnex.daldazo.activities;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * What the customisation screen returns for an item: its restaurant, token and table, the food id, the chosen
 * options (as JSON text), the total price, the quantity, the item's tag and the cart line it changes.
 */
public final class CustomizationResponse implements Serializable {
    public final String restaurantId;
    public final String tokenId;
    public final String tableNo;
    public final String foodId;
    public final String itemData;
    public final Double totalPrice;
    public final int quantity;
    public final String tag;
    public final String originalFoodId;

    public CustomizationResponse(String restaurantId, String tokenId, String tableNo, String foodId, JSONObject itemData,
                                 Double totalPrice, int quantity, String tag, String originalFoodId) {
        this.restaurantId = restaurantId;
        this.tokenId = tokenId;
        this.tableNo = tableNo;
        this.foodId = foodId;
        this.itemData = itemData == null ? null : itemData.toString();
        this.totalPrice = totalPrice;
        this.quantity = quantity;
        this.tag = tag;
        this.originalFoodId = originalFoodId;
    }
}

/*
 * Holds one order's QR entry: the code value, name, order id, date and status, restaurant id, a
 * type and a priority. All of these are set and read through plain accessors.
 */
package com.pririnex.daldazo.models.ordersandslots;

import kotlin.jvm.internal.Intrinsics;


public final class QRCode {
    private boolean hideOrderServedButton;
    private String name;
    /**
     * Kept as a String, so no date format is checked here.
     */
    private String orderDate;
    private String orderID;
    private String orderStatus;
    /**
     * Defaults to 9999, and type defaults to "qr". A fresh QRCode therefore has both set, while
     * every other String field starts null.
     */
    private int priority = 9999;
    private String restaurantID;
    private String type = "qr";
    private String value;

    public final boolean getHideOrderServedButton() {
        return hideOrderServedButton;
    }

    public final String getName() {
        return name;
    }

    public final String getOrderDate() {
        return orderDate;
    }

    public final String getOrderID() {
        return orderID;
    }

    public final String getOrderStatus() {
        return orderStatus;
    }

    public final int getPriority() {
        return priority;
    }

    public final String getRestaurantID() {
        return restaurantID;
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    public final void setHideOrderServedButton(boolean hideOrderServedButton) {
        this.hideOrderServedButton = hideOrderServedButton;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public final void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public final void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public final void setPriority(int priority) {
        // Any int is accepted; no range is checked.
        this.priority = priority;
    }

    public final void setRestaurantID(String restaurantID) {
        this.restaurantID = restaurantID;
    }

    public final void setType(String type) {
        // Unlike the other setters, this one throws on null, so type stays non-null from its "qr"
        // start.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}

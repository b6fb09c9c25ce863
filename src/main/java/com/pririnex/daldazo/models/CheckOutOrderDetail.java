/*
 * Order summary that Gson fills from JSON keys such as orderdate, sub_total and foodorderedlist.
 * The money fields are boxed Doubles and the hide flag is a boxed Boolean, so each is null when
 * the JSON omits it. orderId and timestamp carry no SerializedName and are also set by callers
 * through their setters, along with restaurantID and the food list.
 */
package com.pririnex.daldazo.models;

import com.google.gson.annotations.SerializedName;
import com.pririnex.daldazo.models.account.Foodorderlist;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CheckOutOrderDetail {
    @SerializedName("orderdate")
    private String orderDate;
    @SerializedName("formatted_orderid")
    private FormattedOrderID formattedOrderID;
    @SerializedName("sub_total")
    private Double subTotal;
    @SerializedName("total_tax")
    private Double totalTax;
    @SerializedName("total")
    private Double total;
    @SerializedName("orderstatus")
    private String orderStatus;
    @SerializedName("eta_min")
    private String etaMin;
    @SerializedName("foodorderedlist")
    private ArrayList<Foodorderlist> foodOrderedList;
    private String orderId;
    @SerializedName("resturantname")
    private final String restaurantName;
    @SerializedName("restaurantid")
    private String restaurantID;
    @SerializedName("ordertime")
    private String orderTime;
    @SerializedName("hide_time")
    private Boolean hideTime;
    private String timestamp;


    /**
     * Gives the list, the id, the timestamp and the restaurant name non-null starting values. The
     * other fields start null.
     */
    public CheckOutOrderDetail() {
        this.foodOrderedList = new ArrayList<Foodorderlist>();
        this.orderId = "";
        this.timestamp = "";
        this.restaurantName = "";
    }


    public final String getEtaMin() {
        return this.etaMin;
    }


    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * order.
     */
    public final ArrayList<Foodorderlist> getFoodOrderedList() {
        return this.foodOrderedList;
    }


    public final FormattedOrderID getFormattedOrderID() {
        return this.formattedOrderID;
    }


    public final Boolean getHideTime() {
        return this.hideTime;
    }


    public final String getOrderDate() {
        return this.orderDate;
    }

    public final String getOrderId() {
        return this.orderId;
    }


    public final String getOrderStatus() {
        return this.orderStatus;
    }


    public final String getOrderTime() {
        return this.orderTime;
    }


    public final String getRestaurantID() {
        return this.restaurantID;
    }


    public final String getRestaurantName() {
        return this.restaurantName;
    }


    /**
     * May return null. Unboxing it directly to a double would then throw a NullPointerException,
     * and the same holds for getTotal and getTotalTax.
     */
    public final Double getSubTotal() {
        return this.subTotal;
    }



    public final String getTimestamp() {
        return this.timestamp;
    }


    public final Double getTotal() {
        return this.total;
    }


    public final Double getTotalTax() {
        return this.totalTax;
    }

    public final void setFoodOrderedList(ArrayList<Foodorderlist> foodOrderedList) {
        // Throws on null, so this setter cannot replace the list with null.
        Intrinsics.checkNotNullParameter(foodOrderedList, "<set-?>");
        this.foodOrderedList = foodOrderedList;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final void setRestaurantID(String restaurantID) {
        this.restaurantID = restaurantID;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}

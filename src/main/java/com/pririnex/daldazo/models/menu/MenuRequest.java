/*
 * Holds the body of a menu request that Gson writes to JSON under the keys given in each
 * @SerializedName. The constructor fills in the push id, an empty pre-order type, an empty extras
 * object and an empty slot list. It therefore needs the application context in AppManager to be
 * set before any instance is built. Callers then set the food court, restaurant list and pre-order
 * fields through the setters.
 */
package com.pririnex.daldazo.models.menu;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.pririnex.daldazo.fcm.NotificationHelper;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.utils.AppManager;


import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MenuRequest extends BaseRequest {
    @SerializedName("foodcourtid")
    private String foodcourtid;

    @SerializedName("restaurantidlist")
    private List<String> restaurantidlist;

    /**
     * A primitive that starts false, so unlike the reference fields it is never null and Gson
     * always writes a value for it.
     */
    @SerializedName("preorder")
    private boolean preorder;

    @SerializedName("preordertype")
    private String preordertype;

    /**
     * Kept as a plain String, so no timestamp format is checked here.
     */
    @SerializedName("preordertimestamp")
    private String preordertimestamp;

    @SerializedName("pushid")
    private String pushid;

    @SerializedName("extras")
    private MenuExtras extras;

    @SerializedName("scheduledslots_array")
    private List<String> scheduledslotsArray;

    public final String getFoodcourtid() {
        return foodcourtid;
    }

    public final void setFoodcourtid(String foodcourtid) {
        this.foodcourtid = foodcourtid;
    }

    public final List<String> getRestaurantidlist() {
        return restaurantidlist;
    }

    public final void setRestaurantidlist(List<String> restaurantidlist) {
        this.restaurantidlist = restaurantidlist;
    }

    public final boolean getPreorder() {
        return this.preorder;
    }

    public final void setPreorder(boolean preorder) {
        this.preorder = preorder;
    }

    public final String getPreordertype() {
        return preordertype;
    }

    public final void setPreordertype(String preordertype) {
        this.preordertype = preordertype;
    }

    public final String getPreordertimestamp() {
        return preordertimestamp;
    }

    public final void setPreordertimestamp(String preordertimestamp) {
        this.preordertimestamp = preordertimestamp;
    }

    public final String getPushid() {
        return pushid;
    }

    public final void setPushid(String pushid) {
        this.pushid = pushid;
    }

    public final MenuExtras getExtras() {
        return extras;
    }

    public final void setExtras(MenuExtras extras) {
        this.extras = extras;
    }

    public final List<String> getScheduledslotsArray() {
        return scheduledslotsArray;
    }

    public final void setScheduledslotsArray(List<String> scheduledslotsArray) {
        // Throws on null, so the field keeps a non-null list from construction onward.
        Intrinsics.checkNotNullParameter(scheduledslotsArray, "<set-?>");
        this.scheduledslotsArray = scheduledslotsArray;
    }

    public MenuRequest() {
        this.preordertype = "";
        // AppManager's context must already be set; checkNotNull throws on null rather than
        // passing it on to getRegistrationId.
        Context context = AppManager.holder.getInstance().appContext;
        Intrinsics.checkNotNull(context);
        // Prefixes the registration id with the literal "FCM=", so a registration id abc gives a
        // pushid of "FCM=abc".
        this.pushid = "FCM=".concat(NotificationHelper.getRegistrationId(context));
        this.extras = new MenuExtras();
        this.scheduledslotsArray = new ArrayList<>();
    }
}

/*
 * Holds the views of a foodcourt list row as final fields, filled once from constructor arguments.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pririnex.daldazo.models.foodcourt.Foodcourts;

public abstract class FoodcourtItemBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Always 0; it is set in the static block and, being final, never changes.
     */
    public static final int defaultValue;

    /**
     * The constructor does not set this, so it starts as null.
     */
    public Foodcourts mFoodcourt;

    public final TextView address;

    public final LinearLayout foodcourtItemView;

    public final TextView distanceText;

    public final AppCompatImageView foodcourtIcon;

    public final TextView hoursText;

    public final TextView ratingText;

    public final TextView statusText;

    public final TextView title;

    static {
        defaultValue = 0;
    }

    /**
     * Zero observable local fields are declared to ViewDataBinding. Arguments are stored by
     * position, not by name: distance goes to title, eta to distanceText, mealTimings to hoursText
     * and price to ratingText.
     */
    public FoodcourtItemBindingBase(Object _bindingComponent, View _root, TextView address, LinearLayout foodcourtItemView, TextView distance, TextView eta, AppCompatImageView foodcourtIcon, TextView mealTimings, TextView price, TextView statusText) {
        super(_bindingComponent, _root, 0);
        this.address = address;
        this.foodcourtItemView = foodcourtItemView;
        this.title = distance;
        this.distanceText = eta;
        this.foodcourtIcon = foodcourtIcon;
        this.hoursText = mealTimings;
        this.ratingText = price;
        this.statusText = statusText;
    }
}

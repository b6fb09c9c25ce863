/*
 * Holds the text views and root layout of one food order entry, which the constructor stores, plus
 * a foodOrder field that this class never sets.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.models.account.Foodorderlist;

public abstract class FoodOrderListBinding extends androidx.databinding.ViewDataBinding {
    public final TextView nameText;
    public final TextView priceText;
    public final ConstraintLayout rootLayout;
    public final TextView quantityText;
    public final TextView statusText;
    public Foodorderlist foodOrder;

    public FoodOrderListBinding(Object obj, View view, TextView nameText, TextView priceText, ConstraintLayout rootLayout, TextView quantityText, TextView statusText) {
        // No observable fields are declared, so the base class watches nothing for this binding.
        super(obj, view, 0);
        this.nameText = nameText;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.quantityText = quantityText;
        this.statusText = statusText;
    }
}

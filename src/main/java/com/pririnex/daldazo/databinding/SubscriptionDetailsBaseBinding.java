/*
 * Holds the thirteen views of a subscription details screen: back button, delivery fee row and
 * text, discount, order date and time, sub-header, disclaimer, success icon, title, total fee,
 * per-meal total and a weekly list. The constructor passes 0 observable fields to ViewDataBinding
 * and only stores the views.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class SubscriptionDetailsBaseBinding extends ViewDataBinding {
    public final CustomButton backButton;
    public final LinearLayout deliveryFeeLayout;
    public final AppCompatTextView deliveryFeeText;
    public final AppCompatTextView discountPriceText;
    public final TextView orderDateText;
    public final TextView orderTimeText;
    public final TextView subHeaderText;
    public final TextView subscriptionDisclaimerText;
    public final AppCompatImageView successIcon;
    public final TextView titleText;
    public final AppCompatTextView totalFeeText;
    public final AppCompatTextView totalPerMealPriceText;
    public final RecyclerView weeklySubRecyclerView;

    /**
     * Parameters are positional. The four AppCompatTextViews go to delivery fee, discount, total
     * fee and per-meal total, and the five TextViews go to order date, order time, sub-header,
     * disclaimer and title. Swapping two views of the same type therefore compiles but puts values
     * in the wrong view.
     */
    public SubscriptionDetailsBaseBinding(Object obj, View view, CustomButton customButton, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, AppCompatImageView appCompatImageView, TextView textView5, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.backButton = customButton;
        this.deliveryFeeLayout = linearLayout;
        this.deliveryFeeText = appCompatTextView;
        this.discountPriceText = appCompatTextView2;
        this.orderDateText = textView;
        this.orderTimeText = textView2;
        this.subHeaderText = textView3;
        this.subscriptionDisclaimerText = textView4;
        this.successIcon = appCompatImageView;
        this.titleText = textView5;
        this.totalFeeText = appCompatTextView3;
        this.totalPerMealPriceText = appCompatTextView4;
        this.weeklySubRecyclerView = recyclerView;
    }
}

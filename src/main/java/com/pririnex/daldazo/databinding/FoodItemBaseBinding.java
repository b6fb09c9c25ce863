/*
 * Abstract base for a food list item binding. It keeps eleven view references supplied by the
 * subclass, plus a mutable itemCount that the subclass binds to the quantity text. Fields are
 * assigned by constructor position, and 0 observed fields are declared to ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class FoodItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView addImageView;
    public final AppCompatImageView foodImageView;
    public final TextView offerTextView;
    public final TextView preDiscountPriceTextView;
    public final CustomTextView quantityTextView;
    public final ImageView removeImageView;
    /**
     * The only non-final field. FoodItemBinding3 writes it through setItemCount and reads it in
     * executeBindings and in its text-change listener.
     */
    public int itemCount;
    public final ConstraintLayout availabilityLayout;
    public final CustomTextView noImageOfferTextView;
    public final ConstraintLayout quantityControlsView;
    public final TextView priceTextView;
    public final TextView availableOnlyCafeTextView;

    /**
     * Similar types are easy to swap here. customTextView goes to noImageOfferTextView and
     * customTextView2 to quantityTextView; textView is the price, textView2 the pre-discount
     * price, textView3 the cafe-only text and textView4 the offer; imageView is remove and
     * imageView2 is add.
     */
    public FoodItemBaseBinding(Object obj, View view, CustomTextView customTextView, TextView textView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, ConstraintLayout constraintLayout2, CustomTextView customTextView2, TextView textView4, ImageView imageView, ImageView imageView2) {
        super(obj, view, 0);
        this.noImageOfferTextView = customTextView;
        this.priceTextView = textView;
        this.foodImageView = appCompatImageView;
        this.availabilityLayout = constraintLayout;
        this.preDiscountPriceTextView = textView2;
        this.availableOnlyCafeTextView = textView3;
        this.quantityControlsView = constraintLayout2;
        this.quantityTextView = customTextView2;
        this.offerTextView = textView4;
        this.removeImageView = imageView;
        this.addImageView = imageView2;
    }
}

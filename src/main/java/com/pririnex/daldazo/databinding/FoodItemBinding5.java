/*
 * Holds references to the views of a food item layout, which the caller supplies. The constructor
 * stores each passed view in a final field, looks up addButton itself by id, and leaves foodItem
 * for other code to set. No binding logic runs in this class.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.theme.CustomTextView;
import android.widget.Button;
import com.pririnex.compass.foodbook.R;

public abstract class FoodItemBinding5 extends androidx.databinding.ViewDataBinding {
    public final TextView foodAddonsText;
    public final LinearLayout foodAddonsLayout;
    public final LinearLayout foodRatingLayout;
    public final TextView foodTagText;
    public final TextView foodSizeText;
    public final LinearLayout foodSizeLayout;
    public final CustomTextView addImageView;
    public final CustomTextView removeImageView;
    public final CustomTextView foodOldPriceText;
    public final CustomTextView foodNameText;
    public final TextView foodDescriptionText;
    public final TextView foodCountText;
    public final TextView foodCaloriesText;
    public final AppCompatImageView foodImage;
    public final com.stripe.android.databinding.d_2 includedLayout;
    public final RecyclerView addonsRecyclerView;
    /**
     * The only mutable field; nothing in this class assigns it, so it stays null until other code
     * sets it.
     */
    public FoodItem foodItem;
    public final Button addButton;

    public FoodItemBinding5(Object obj, View view, CustomTextView foodNameText, CustomTextView foodPriceText, TextView foodTagText, LinearLayout foodRatingLayout, com.stripe.android.databinding.d_2 includedLayout, AppCompatImageView foodImage, TextView foodCountText, LinearLayout foodSizeLayout, TextView foodSizeText, TextView foodCaloriesText, LinearLayout foodAddonsLayout, TextView foodAddonsText, TextView foodDescriptionText, CustomTextView foodOldPriceText, CustomTextView foodPriceAfterText, RecyclerView addonsRecyclerView) {
        // Zero observable local fields are declared, so the base class tracks no field changes for
        // this binding.
        super(obj, view, 0);
        this.foodNameText = foodNameText;
        this.addImageView = foodPriceText;
        this.foodTagText = foodTagText;
        this.foodRatingLayout = foodRatingLayout;
        this.includedLayout = includedLayout;
        this.foodImage = foodImage;
        this.foodCountText = foodCountText;
        this.foodSizeLayout = foodSizeLayout;
        this.foodSizeText = foodSizeText;
        this.foodCaloriesText = foodCaloriesText;
        this.foodAddonsLayout = foodAddonsLayout;
        this.foodAddonsText = foodAddonsText;
        this.foodDescriptionText = foodDescriptionText;
        this.foodOldPriceText = foodOldPriceText;
        this.removeImageView = foodPriceAfterText;
        this.addonsRecyclerView = addonsRecyclerView;
        // Unlike the other views, addButton comes from a lookup in the inflated tree. findViewById
        // returns null when the layout has no view with that id, so callers must check it before
        // use, and a view of another class under that id throws ClassCastException here.
        this.addButton = view.findViewById(R.id.addButton);
    }
}

/*
 * Abstract binding base for a food item detail screen. A subclass maps and casts the views,
 * including an included search-bar binding and a second nested binding object, and passes them to
 * the constructor, which stores each in a public final field. The item to show lives in mFoodItem.
 * Subclasses implement setFoodItem to store it and schedule a rebind, and getFoodItem returns
 * whatever was last stored.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.stripe.android.databinding.d_2;

public abstract class FoodItemDetailBinding3 extends androidx.databinding.ViewDataBinding {

    public final CustomTextView addImageView;

    public final CustomButton addToCartButton;

    public final TextView dietaryNoteTextView;

    public final LinearLayout changeQuantityLayout;

    public final ConstraintLayout constraintLayout2;

    public final com.stripe.android.databinding.d_2 drsLayout;

    public final TextView errorMessage;

    public final FilterSearchBinding filterSearch;

    public final SearchView filterSearchView;

    public final AppCompatImageView productImageView;

    public final TextView foodItemPriceTextView;

    public final TextView foodNameTextView;

    public final CustomTextView quantityTextView;

    public final RecyclerView recyclerView;

    public final CustomTextView removeImageView;

    public final Toolbar toolbar;
    /**
     * Null until setFoodItem runs. The shown subclass treats null as an empty item and binds null
     * texts.
     */
    public FoodItem mFoodItem;
    public final d_2 drsLayoutBinding;
    public final FilterSearchBinding searchViewBinding;

    public FoodItemDetailBinding3(Object bindingComponent, View view, CustomTextView addImageView, CustomButton addToCartButton, TextView dietaryNoteTextView, LinearLayout changeQuantityLayout, ConstraintLayout constraintLayout2, com.stripe.android.databinding.d_2 drsLayout, TextView errorMessage, FilterSearchBinding filterSearch, SearchView filterSearchView, AppCompatImageView productImageView, TextView foodItemPriceTextView, TextView foodNameTextView, CustomTextView quantityTextView, RecyclerView recyclerView, CustomTextView removeImageView, Toolbar toolbar) {
        // Reserves one observable slot. The shown subclass's onFieldChange treats slot 0 as the
        // included search binding.
        super(bindingComponent, view, 1);
        this.addImageView = addImageView;
        this.addToCartButton = addToCartButton;
        this.dietaryNoteTextView = dietaryNoteTextView;
        this.changeQuantityLayout = changeQuantityLayout;
        this.constraintLayout2 = constraintLayout2;
        this.drsLayout = drsLayout;
        this.errorMessage = errorMessage;
        this.filterSearch = filterSearch;
        this.filterSearchView = filterSearchView;
        this.productImageView = productImageView;
        this.foodItemPriceTextView = foodItemPriceTextView;
        this.foodNameTextView = foodNameTextView;
        this.quantityTextView = quantityTextView;
        this.recyclerView = recyclerView;
        this.removeImageView = removeImageView;
        this.toolbar = toolbar;
        // drsLayoutBinding and searchViewBinding are second names for the same objects as
        // drsLayout and filterSearch, so both names always see identical state.
        this.drsLayoutBinding = this.drsLayout;
        this.searchViewBinding = this.filterSearch;
    }

    public FoodItem getFoodItem() {
        return mFoodItem;
    }

    public abstract void setFoodItem(FoodItem foodItem);
}

/*
 * Abstract data binding base for a food item detail layout. It stores the views given to its
 * constructor, looks up eight more by id under the root, and leaves the food item, quantity and
 * veg setters to a subclass. The count and quantity getters share one field, and setCount routes
 * through the abstract setQuantity, so what a subclass does there decides what the getters return.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.databinding.d_2;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;
import android.widget.EditText;

public abstract class FoodItemDetailBinding extends ViewDataBinding {

    public final TextView addButtonText;

    public final LinearLayout addonLayout;

    public final RecyclerView allergensRecyclerView;

    public final ConstraintLayout amountLayout;

    public final LinearLayout buttonLayout;

    public final ConstraintLayout cartLayout;

    public final TextView countText;

    public final TextView descriptionText;

    public final TextView discountText;

    public final View dividerView;

    public final LinearLayout extraLayout;

    public final LinearLayout infoLayout;

    public final Group priceGroup;

    public final ConstraintLayout quantityLayout;

    public final ConstraintLayout prepLayout;

    public final TextView prepTimeText;

    public final TextView prepTimeBelowText;

    public final ProgressBar loadingBar;

    public final TextView nameText;

    public final AppCompatEditText noteEditText;

    public final TextView offerText;

    public final TextView oldPriceText;

    public final TextView priceText;

    public final TextView quantityText;

    public final TextView ratingText;

    public final TextView removeText;

    public final ImageView nonVegIcon;

    public final ImageView vegIcon;

    public final ImageView spiceIcon;

    public final d_2 summaryLayoutBinding;

    public final TextView subtotalText;

    public final TextView taxText;

    public final AppCompatImageView thumbnailImage;

    public final TextView totalText;

    public final TextView vegLabelText;

    public final Group stockGroup;

    public final TextView removeImageView;

    /**
     * Read by getCount and getQuantity. Nothing in this class writes it, so it stays 0 unless a
     * subclass assigns it.
     */
    public int itemCount;

    /**
     * Public and not written by this class. Because setFoodItem is abstract, whether the item is
     * stored here depends on the subclass.
     */
    public FoodItem foodItem;

    /**
     * Returned by getVeg and, like itemCount, left at its default of false unless a subclass
     * assigns it.
     */
    public boolean vegFlag;
    /**
     * Most fields from here down are found by id under the root in the constructor rather than
     * passed in, so each is null when the inflated layout has no view with that id.
     */
    public final CustomTextView addButton;
    public final CustomTextView addImageView;
    public final LinearLayout countLayout;
    public final ConstraintLayout drsLayout;
    public final EditText quantityEditText;
    public final Group ratingGroup;
    public final ImageView wbiIndicator;
    public final LinearLayout optionsLayout;
    public final TextView ratingTextView;

    /**
     * Parameters are positional and many share the type TextView, so a caller that swaps two of
     * them still compiles but binds the wrong views.
     */
    public FoodItemDetailBinding(Object _bindingComponent, View _root, TextView addButtonText, TextView countText, RecyclerView allergensRecyclerView, TextView descriptionText, Group priceGroup, TextView discountText, LinearLayout addonLayout, d_2 summaryLayoutBinding, ConstraintLayout amountLayout, AppCompatEditText noteEditText, AppCompatImageView thumbnailImage, ConstraintLayout cartLayout, TextView prepTimeText, View dividerView, TextView prepTimeBelowText, TextView nameText, TextView offerText, TextView oldPriceText, ConstraintLayout quantityLayout, TextView priceText, TextView quantityText, TextView ratingText, LinearLayout buttonLayout, LinearLayout extraLayout, TextView removeText, TextView subtotalText, TextView taxText, ProgressBar loadingBar, TextView totalText, Group stockGroup, TextView vegLabelText, LinearLayout infoLayout, TextView stockText, ConstraintLayout prepLayout, ImageView nonVegIcon, ImageView vegIcon, ImageView spiceIcon) {
        // Zero means this binding registers no observable local fields with the data binding
        // runtime.
        super(_bindingComponent, _root, 0);
        this.addButtonText = addButtonText;
        this.addonLayout = addonLayout;
        this.allergensRecyclerView = allergensRecyclerView;
        this.amountLayout = amountLayout;
        this.buttonLayout = buttonLayout;
        this.cartLayout = cartLayout;
        this.countText = countText;
        this.summaryLayoutBinding = summaryLayoutBinding;
        this.descriptionText = descriptionText;
        this.discountText = discountText;
        this.dividerView = dividerView;
        this.extraLayout = extraLayout;
        this.infoLayout = infoLayout;
        this.priceGroup = priceGroup;
        this.quantityLayout = quantityLayout;
        this.prepLayout = prepLayout;
        this.prepTimeText = prepTimeText;
        this.prepTimeBelowText = prepTimeBelowText;
        this.loadingBar = loadingBar;
        this.nameText = nameText;
        this.noteEditText = noteEditText;
        this.offerText = offerText;
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.ratingText = ratingText;
        this.removeText = removeText;
        this.nonVegIcon = nonVegIcon;
        this.vegIcon = vegIcon;
        this.spiceIcon = spiceIcon;
        this.subtotalText = subtotalText;
        this.taxText = taxText;
        this.thumbnailImage = thumbnailImage;
        this.totalText = totalText;
        this.vegLabelText = vegLabelText;
        this.stockGroup = stockGroup;
        this.removeImageView = stockText;
        // findViewById searches the view tree under the root and returns null when no view has
        // that id. The generic result is cast to the field's type, so a view of another type with
        // that id throws ClassCastException here.
        this.addButton = _root.findViewById(R.id.addButton);
        this.addImageView = _root.findViewById(R.id.addImageView);
        this.countLayout = _root.findViewById(R.id.countLayout);
        this.drsLayout = _root.findViewById(R.id.drsLayout);
        this.quantityEditText = _root.findViewById(R.id.quantityEditText);
        this.ratingGroup = _root.findViewById(R.id.ratingGroup);
        this.wbiIndicator = _root.findViewById(R.id.wbiIndicator);
        this.optionsLayout = _root.findViewById(R.id.optionsLayout);
        this.ratingTextView = vegLabelText;
    }

    /**
     * Declared abstract, so the subclass decides whether the item is kept in foodItem and when a
     * rebind is requested.
     */
    public abstract void setFoodItem(FoodItem foodItem);

    public abstract void setQuantity(int itemCount);
    public abstract void setVeg(boolean vegFlag);

    public int getCount() {
        return itemCount;
    }

    /**
     * Delegates to the abstract setQuantity, so itemCount changes only if that implementation
     * stores the value.
     */
    public void setCount(int count) {
        setQuantity(count);
    }

    public boolean getVeg() {
        return vegFlag;
    }

    /**
     * Returns the same value as getCount, since both read itemCount.
     */
    public int getQuantity() {
        return itemCount;
    }
}

/*
 * Holds the views of a compact menu item card, along with a CompactMenuItem field that stays unset
 * here. Views passed to the constructor are stored directly, while a second group is looked up by
 * id under the root view at construction time. Those lookups give null where the inflated layout
 * lacks the id, so code using those fields must check for null. No dirty flags, variables or bind
 * step are defined here.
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
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.models.scanandgo.CompactMenuItem;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.compass.foodbook.R;
import com.stripe.android.databinding.d_2;

public abstract class CompactMenuItemBindingBase extends ViewDataBinding {

    /**
     * Not final and never assigned in this class, so it is null until something outside sets it.
     */
    public CompactMenuItem menuItem;

    /**
     * Receives the constructor's nameTextView argument.
     */
    public final CustomTextView addButton;

    public final CustomTextView priceTextView;

    public final LinearLayout changeQuantityView;

    public final ConstraintLayout rootLayout;

    /**
     * Binding object of an included layout, typed d_2; drsInclude points to this same object.
     */
    public final com.stripe.android.databinding.d_2 includedBinding;

    public final ConstraintLayout cardLayout;

    public final AppCompatEditText noteEditText;

    /**
     * Receives the thumbnailImageView argument.
     */
    public final AppCompatImageView foodImage;

    public final ConstraintLayout addLayout;

    /**
     * Receives the caloriesTextView argument.
     */
    public final TextView foodNameText;

    public final TextView discountTextView;

    /**
     * Receives the dividerView argument.
     */
    public final View unavailableView;

    public final TextView offerTextView;

    public final TextView unitTextView;

    public final LinearLayout optionsLayout;

    public final LinearLayout counterLayout;

    public final TextView countTextView;

    public final TextView minusTextView;

    public final TextView plusTextView;

    public final ProgressBar progressBar;

    public final CustomTextView descriptionTextView;

    /**
     * Receives the taxTextView argument.
     */
    public final TextView ratingTextView;

    public final LinearLayout extrasLayout;

    public final CustomTextView subtitleTextView;

    public final ImageView badgeImageView;

    /**
     * Receives the expandImageView argument.
     */
    public final ImageView vegLabelText;

    /**
     * view33 and view34 receive the topDivider and bottomDivider arguments.
     */
    public final View view33;

    public final View view34;
    /**
     * This field and those below it are not constructor arguments; they are found under the root
     * by id at construction and may be null.
     */
    public final TextView bulkQuantityTextView;
    public final ConstraintLayout detailsLayout;
    public final d_2 drsInclude;
    public final ConstraintLayout drsLayout;
    public final ConstraintLayout imageLayout;
    public final TextView imagePromotionTextView;
    public final ImageView itemImageView;
    public final TextView itemPriceTextView;
    public final ConstraintLayout prepTimeImageLayout;
    public final TextView prepTimeImageTextView;
    public final ConstraintLayout prepTimeLayout;
    public final TextView prepTimeTextView;
    public final TextView promotionTextView;
    public final TextView quantityTextView;
    public final ConstraintLayout ratingLayout;
    public final View secondaryView;
    public final View tertiaryView;
    public final View vegIndicator;
    public final ConstraintLayout ratingSection;
    public final TextView ratingPrompt;
    public final TextView cancelSearchText;
    /**
     * Looked up by R.id.progress_circular, not by an id that matches the field name.
     */
    public final ProgressBar ratingProgressBar;

    public CompactMenuItemBindingBase(Object _bindingComponent, View _root,
            CustomTextView nameTextView, CustomTextView priceTextView,
            LinearLayout containerLayout, ConstraintLayout rootLayout,
            com.stripe.android.databinding.d_2 includedBinding,
            ConstraintLayout cardLayout, AppCompatEditText noteEditText,
            AppCompatImageView thumbnailImageView, ConstraintLayout addLayout,
            TextView caloriesTextView, TextView discountTextView, View dividerView,
            TextView offerTextView, TextView unitTextView, LinearLayout optionsLayout,
            LinearLayout counterLayout, TextView countTextView, TextView minusTextView,
            TextView plusTextView, ProgressBar progressBar, CustomTextView descriptionTextView,
            TextView taxTextView, LinearLayout extrasLayout, CustomTextView subtitleTextView,
            ImageView badgeImageView, ImageView expandImageView, View topDivider,
            View bottomDivider) {
        // Zero observed local fields, so nothing in this base listens for changes, including in
        // the included binding.
        super(_bindingComponent, _root, 0);
        // Each field is fixed by this assignment list, not by the parameter names. For example,
        // nameTextView becomes addButton, caloriesTextView becomes foodNameText, and taxTextView
        // becomes ratingTextView.
        this.addButton = nameTextView;
        this.priceTextView = priceTextView;
        this.changeQuantityView = containerLayout;
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.cardLayout = cardLayout;
        this.noteEditText = noteEditText;
        this.foodImage = thumbnailImageView;
        this.addLayout = addLayout;
        this.foodNameText = caloriesTextView;
        this.discountTextView = discountTextView;
        this.unavailableView = dividerView;
        this.offerTextView = offerTextView;
        this.unitTextView = unitTextView;
        this.optionsLayout = optionsLayout;
        this.counterLayout = counterLayout;
        this.countTextView = countTextView;
        this.minusTextView = minusTextView;
        this.plusTextView = plusTextView;
        this.progressBar = progressBar;
        this.descriptionTextView = descriptionTextView;
        this.ratingTextView = taxTextView;
        this.extrasLayout = extrasLayout;
        this.subtitleTextView = subtitleTextView;
        this.badgeImageView = badgeImageView;
        this.vegLabelText = expandImageView;
        this.view33 = topDivider;
        this.view34 = bottomDivider;
        // findViewById searches the root and its descendants and returns null when the id is
        // absent. A layout without these views therefore leaves the matching fields null instead
        // of failing. If a view is found with a type that differs from its field, the generic cast
        // throws ClassCastException here.
        this.bulkQuantityTextView = _root.findViewById(R.id.bulkQuantityTextView);
        this.detailsLayout = _root.findViewById(R.id.detailsLayout);
        // Aliases the binding passed in rather than looking anything up, so both fields share one
        // object.
        this.drsInclude = this.includedBinding;
        this.drsLayout = _root.findViewById(R.id.drsLayout);
        this.imageLayout = _root.findViewById(R.id.imageLayout);
        this.imagePromotionTextView = _root.findViewById(R.id.imagePromotionTextView);
        this.itemImageView = _root.findViewById(R.id.itemImageView);
        this.itemPriceTextView = _root.findViewById(R.id.itemPriceTextView);
        this.prepTimeImageLayout = _root.findViewById(R.id.prepTimeImageLayout);
        this.prepTimeImageTextView = _root.findViewById(R.id.prepTimeImageTextView);
        this.prepTimeLayout = _root.findViewById(R.id.prepTimeLayout);
        this.prepTimeTextView = _root.findViewById(R.id.prepTimeTextView);
        this.promotionTextView = _root.findViewById(R.id.promotionTextView);
        this.quantityTextView = _root.findViewById(R.id.quantityTextView);
        this.ratingLayout = _root.findViewById(R.id.ratingLayout);
        this.secondaryView = _root.findViewById(R.id.secondaryView);
        this.tertiaryView = _root.findViewById(R.id.tertiaryView);
        this.vegIndicator = _root.findViewById(R.id.vegIndicator);
        this.ratingSection = _root.findViewById(R.id.ratingSection);
        this.ratingPrompt = _root.findViewById(R.id.ratingPrompt);
        this.cancelSearchText = _root.findViewById(R.id.cancelSearchText);
        // The result depends on which view carries progress_circular under this root, since
        // findViewById returns the first match it finds.
        this.ratingProgressBar = _root.findViewById(R.id.progress_circular);
    }
}

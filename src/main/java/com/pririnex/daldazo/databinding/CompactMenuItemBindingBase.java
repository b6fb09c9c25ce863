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

public abstract class CompactMenuItemBindingBase extends ViewDataBinding {

    public CompactMenuItem menuItem;

    public final CustomTextView addButton;

    public final CustomTextView priceTextView;

    public final LinearLayout changeQuantityView;

    public final ConstraintLayout rootLayout;

    public final com.stripe.android.databinding.d_2 includedBinding;

    public final ConstraintLayout cardLayout;

    public final AppCompatEditText noteEditText;

    public final AppCompatImageView foodImage;

    public final ConstraintLayout addLayout;

    public final TextView foodNameText;

    public final TextView discountTextView;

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

    public final TextView ratingTextView;

    public final LinearLayout extrasLayout;

    public final CustomTextView subtitleTextView;

    public final ImageView badgeImageView;

    public final ImageView vegLabelText;

    public final View view33;

    public final View view34;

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
        super(_bindingComponent, _root, 0);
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
    }
}

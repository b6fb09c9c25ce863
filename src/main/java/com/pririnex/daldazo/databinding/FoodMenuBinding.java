/*
 * Base binding for a menu screen layout that keeps direct references to its cards, images, text
 * views, recycler lists, search view and an included component as public final fields.
 * Twenty-three fields come from constructor arguments. The last two are looked up on the root view
 * by id, so a layout without those ids leaves them null. No variables are bound here.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pririnex.compass.foodbook.R;

public abstract class FoodMenuBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatImageView imageView;
    public final TextView titleTextView;
    public final ImageView iconImageView;
    public final ConstraintLayout headerLayout;
    public final TextView priceTextView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemsRecyclerView;
    public final SearchView searchView;
    public final TextView subtitleTextView;
    public final TextView detailTextView;
    public final ConstraintLayout orderCardLayout;
    public final RecyclerView optionsRecyclerView;
    public final ConstraintLayout bottomLayout;
    public final ImageView badgeImageView;
    public final com.stripe.android.databinding.c_2 includedBinding;
    public final LinearLayout actionsLayout;
    public final TextView footerTextView;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView statusImageView;
    public final TextView timestampTextView;
    public final TextView quantityTextView;
    public final TextView actionTextView;
    /**
     * Unlike the fields above, this one and helpButton are not constructor arguments; they are
     * resolved from root by id.
     */
    public final TextView countryNameTextView;
    public final TextView helpButton;

    /**
     * Each argument is stored by position with no checks. Passing views in a different order still
     * compiles when the types match, but it wires the wrong view to a field.
     */
    public FoodMenuBinding(final Object dataBindingComponent, final View root, final MaterialCardView cardView, final AppCompatImageView imageView, final TextView titleTextView, final ImageView iconImageView, final ConstraintLayout headerLayout, final TextView priceTextView, final ConstraintLayout contentLayout, final RecyclerView itemsRecyclerView, final SearchView searchView, final TextView subtitleTextView, final TextView detailTextView, final ConstraintLayout orderCardLayout, final RecyclerView optionsRecyclerView, final ConstraintLayout bottomLayout, final ImageView badgeImageView, final com.stripe.android.databinding.c_2 includedBinding, final LinearLayout actionsLayout, final TextView footerTextView, final ConstraintLayout footerLayout, final AppCompatImageView statusImageView, final TextView timestampTextView, final TextView quantityTextView, final TextView actionTextView) {
        // The third argument, 0, tells ViewDataBinding there are no observable fields to track, so
        // nothing here triggers an automatic rebind.
        super(dataBindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.iconImageView = iconImageView;
        this.headerLayout = headerLayout;
        this.priceTextView = priceTextView;
        this.contentLayout = contentLayout;
        this.itemsRecyclerView = itemsRecyclerView;
        this.searchView = searchView;
        this.subtitleTextView = subtitleTextView;
        this.detailTextView = detailTextView;
        this.orderCardLayout = orderCardLayout;
        this.optionsRecyclerView = optionsRecyclerView;
        this.bottomLayout = bottomLayout;
        this.badgeImageView = badgeImageView;
        this.includedBinding = includedBinding;
        this.actionsLayout = actionsLayout;
        this.footerTextView = footerTextView;
        this.footerLayout = footerLayout;
        this.statusImageView = statusImageView;
        this.timestampTextView = timestampTextView;
        this.quantityTextView = quantityTextView;
        this.actionTextView = actionTextView;
        // findViewById returns null when root has no view with this id. Callers must check this
        // field and helpButton for null before using them.
        this.countryNameTextView = root.findViewById(R.id.countryNameTextView);
        this.helpButton = root.findViewById(R.id.helpButton);
    }
}

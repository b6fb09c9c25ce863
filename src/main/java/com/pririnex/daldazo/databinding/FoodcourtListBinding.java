/*
 * Abstract binding base for a food court card with an image, an icon, a title, a subtitle, a
 * rating, a price and two nested lists. It stores the views a subclass hands in and observes no
 * fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class FoodcourtListBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;

    public final LinearLayout cardLayout;

    public final RecyclerView outletRecyclerView;

    public final CustomTextView priceTextView;

    public final RecyclerView recyclerView;

    public final ImageView foodImageView;

    public final ImageView iconImageView;

    public final TextView ratingTextView;

    public final TextView subtitleTextView;

    public final TextView titleTextView;

    /**
     * Parameter order differs from field order, so a subclass must pass views in this signature's
     * order, with foodImageView first and ratingTextView last. Several parameters share a type,
     * such as the two RecyclerViews and the TextViews, so a swapped pair still compiles.
     */
    public FoodcourtListBinding(Object bindingComponent, View view, ImageView foodImageView, ImageView iconImageView, LinearLayout cardLayout, RecyclerView recyclerView, TextView titleTextView, TextView subtitleTextView, CardView cardView, RecyclerView outletRecyclerView, CustomTextView priceTextView, TextView ratingTextView) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
        this.cardLayout = cardLayout;
        this.outletRecyclerView = outletRecyclerView;
        this.priceTextView = priceTextView;
        this.recyclerView = recyclerView;
        this.foodImageView = foodImageView;
        this.iconImageView = iconImageView;
        this.ratingTextView = ratingTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }
}

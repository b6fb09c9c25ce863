/*
 * Holds the views of one restaurant card and the Restaurant it shows. RestaurantItemBindingImpl
 * implements setRestaurant, which stores that object and rebinds the name, description and
 * separator. Most views arrive through the constructor, while three are looked up by id from the
 * root view.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.compass.foodbook.R;

public abstract class RestaurantItemBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView discountImageView;
    public final TextView infoTextView;
    public final AppCompatImageView logoImageView;
    public final ConstraintLayout offerContainer;
    public final TextView offerTextView;
    public final TextView openingTimeTextView;
    public final TextView orderPerSlotTextView;
    public final TextView pendingOrderTextView;
    /**
     * Not final: the subclass's setRestaurant assigns it, and its executeBindings reads it.
     */
    public Restaurant restaurant;
    public final LinearLayout restaurantLinearLayout;
    public final TextView restaurantNameTextView;
    public final TextView restaurantDescriptionTextView;
    public final TextView restaurantRatingTextView;
    public final View separator;
    public final TextView offerAvailableTextView;
    public final View offerBadgeView;
    public final View setRestaurant;

    /**
     * Arguments are positional. The first six TextViews go to rating, order-per-slot, offer, info,
     * description and name, in that order. Then view2 becomes the separator, and the last two
     * TextViews become pending-order and opening-time.
     */
    public RestaurantItemBinding(Object obj, View view, CardView cardView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view2, TextView textView7, TextView textView8) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.logoImageView = appCompatImageView;
        this.restaurantLinearLayout = linearLayout;
        this.discountImageView = appCompatImageView2;
        this.offerContainer = constraintLayout;
        this.restaurantRatingTextView = textView;
        this.orderPerSlotTextView = textView2;
        this.offerTextView = textView3;
        this.infoTextView = textView4;
        this.restaurantDescriptionTextView = textView5;
        this.restaurantNameTextView = textView6;
        this.separator = view2;
        this.pendingOrderTextView = textView7;
        this.openingTimeTextView = textView8;
        // These three come from findViewById and are null when the layout lacks the id, so they
        // must be null-checked before use.
        this.offerAvailableTextView = view.findViewById(R.id.offerAvailableTextView);
        this.offerBadgeView = view.findViewById(R.id.offerBadgeView);
        this.setRestaurant = view.findViewById(R.id.setRestaurant);
    }

    /**
     * The subclass's setVariable calls this when the variable id is BR.restaurant.
     */
    public abstract void setRestaurant(Restaurant restaurant);
}

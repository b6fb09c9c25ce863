/*
 * Abstract base for a review list item binding. It keeps seven view references, including an
 * AppCompatRatingBar and a plain RatingBar, and declares no observed fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReviewItemBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView foodImageView;
    public final TextView nameTextView;
    public final AppCompatRatingBar ratingBar;
    public final TextView ratingTextView;
    public final ConstraintLayout reviewLayout;
    public final TextView userCountTextView;
    public final RatingBar userRatingBar;

    /**
     * Mapping is positional: textView is the name, textView2 the rating text and textView3 the
     * user count, while appCompatRatingBar fills ratingBar and ratingBar2 fills userRatingBar.
     */
    public ReviewItemBaseBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, AppCompatRatingBar appCompatRatingBar, TextView textView2, TextView textView3, RatingBar ratingBar2) {
        super(obj, view, 0);
        this.foodImageView = imageView;
        this.reviewLayout = constraintLayout;
        this.nameTextView = textView;
        this.ratingBar = appCompatRatingBar;
        this.ratingTextView = textView2;
        this.userCountTextView = textView3;
        this.userRatingBar = ratingBar2;
    }
}

/*
 * Abstract binding for a cart summary screen that stores its views, including three RecyclerViews
 * and a nested TermsAcceptBinding, as final fields. Twelve come from constructor arguments in a
 * fixed order; the login button and the help text are found by id under the root instead.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.compass.foodbook.R;

public abstract class CartSummaryBinding2 extends ViewDataBinding {

    public final ImageView closeImage;

    public final AppCompatCheckBox agreeCheckBox;

    public final RecyclerView suggestionsRecycler;
    public final ConstraintLayout summaryLayout;
    public final CustomTextView titleTextView;
    public final TextView noteTextView;
    public final CustomButton confirmButton;
    public final RecyclerView itemsRecycler;
    public final ConstraintLayout footerLayout;
    public final RecyclerView addonsRecycler;
    public final TextView totalTextView;
    public final TermsAcceptBinding summaryBinding;
    public final CustomButton loginButton;
    public final TextView oldLoginHelpButton;

    /**
     * The parameter order differs from the field order, and several parameters share a type (three
     * RecyclerViews, two ConstraintLayouts, two TextViews), so a swapped argument still compiles
     * but binds the wrong view.
     */
    public CartSummaryBinding2(Object bindingComponent, View root, ImageView closeImage, CustomButton confirmButton,TextView noteTextView, AppCompatCheckBox agreeCheckBox, CustomTextView titleTextView, RecyclerView itemsRecycler, RecyclerView addonsRecycler, ConstraintLayout summaryLayout, TextView totalTextView, ConstraintLayout footerLayout,  RecyclerView suggestionsRecycler,TermsAcceptBinding summaryBinding) {
        // Passes 0 local observable fields, so this binding does not watch any LiveData or
        // observable of its own.
        super(bindingComponent, root, 0);
        this.closeImage = closeImage;
        this.confirmButton = confirmButton;
        this.noteTextView = noteTextView;
        this.agreeCheckBox = agreeCheckBox;
        this.titleTextView = titleTextView;
        this.itemsRecycler = itemsRecycler;
        this.addonsRecycler = addonsRecycler;
        this.summaryLayout = summaryLayout;
        this.totalTextView = totalTextView;
        this.footerLayout = footerLayout;
        this.suggestionsRecycler = suggestionsRecycler;
        this.summaryBinding = summaryBinding;
        // Both lookups return null when the inflated layout lacks the id, so callers should check
        // loginButton and oldLoginHelpButton before use.
        this.loginButton = root.findViewById(R.id.loginButton);
        this.oldLoginHelpButton = root.findViewById(R.id.oldLoginHelpButton);
    }


}

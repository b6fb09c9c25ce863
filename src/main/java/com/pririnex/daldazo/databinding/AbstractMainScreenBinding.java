/*
 * Base data-binding holder that gathers the views of a screen into public fields. These include
 * two lists, an included binding, three auto-complete text fields, a progress layout, several text
 * views, two buttons, a card and a scroll container. Most references come in through the
 * constructor. One field aliases the included binding, and three more are looked up by id from the
 * root view at construction time. It declares no variables or bindings of its own, so a subclass
 * must supply executeBindings and the rest.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.views.CustomProgressLayout;
import com.pririnex.compass.foodbook.R;
import com.stripe.android.databinding.d_2;

public abstract class AbstractMainScreenBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final com.stripe.android.databinding.d_2 includedLayout;
    public final CustomButton continueButton;
    public final AutoCompleteTextView emailField;
    public final CustomProgressLayout progressLayout;
    public final TextView titleText;
    public final CardView cardView;
    public final TextView subtitleText;
    public final TextView captionText;
    public final RecyclerView secondRecyclerView;
    public final CustomTextView headerText;
    public final NestedScrollView scrollContainer;
    public final AutoCompleteTextView phoneField;
    public final AutoCompleteTextView countryField;
    public final AppCompatImageView imageView;
    public final ConstraintLayout contentLayout;
    public final TextView helpText;
    public final CustomButton secondaryButton;
    public final d_2 allergensLayout;
    public final ConstraintLayout preferencesLayout;
    public final AppCompatImageView profileImageView;
    public final TextView titleView;

    /**
     * Views arrive by position, so the subclass call must follow this parameter order exactly.
     * Several parameters share a type (four TextViews, three AutoCompleteTextViews, two
     * RecyclerViews, two CustomButtons), and swapping two of them would still compile but fill the
     * wrong fields.
     */
    public AbstractMainScreenBinding(Object obj, View view, RecyclerView recyclerView,
                                     com.stripe.android.databinding.d_2 includedBinding,
                                     CustomButton customButton, AutoCompleteTextView autoCompleteTextView,
                                     CustomProgressLayout customProgressLayout, TextView textView, CardView cardView,
                                     TextView textView2, TextView textView3, RecyclerView recyclerView2,
                                     CustomTextView customTextView, NestedScrollView nestedScrollView,
                                     AutoCompleteTextView autoCompleteTextView2, AutoCompleteTextView autoCompleteTextView3,
                                     AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout,
                                     TextView textView4, CustomButton customButton2) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.includedLayout = includedBinding;
        this.continueButton = customButton;
        this.emailField = autoCompleteTextView;
        this.progressLayout = customProgressLayout;
        this.titleText = textView;
        this.cardView = cardView;
        this.subtitleText = textView2;
        this.captionText = textView3;
        this.secondRecyclerView = recyclerView2;
        this.headerText = customTextView;
        this.scrollContainer = nestedScrollView;
        this.phoneField = autoCompleteTextView2;
        this.countryField = autoCompleteTextView3;
        this.imageView = appCompatImageView;
        this.contentLayout = constraintLayout;
        this.helpText = textView4;
        this.secondaryButton = customButton2;
        // Both fields end up holding the same object, so a change made through one is visible
        // through the other.
        this.allergensLayout = this.includedLayout;
        // These three views are not constructor parameters. They are searched for in the root's
        // view tree each time a binding is built, and findViewById yields null when the layout has
        // no view with that id.
        this.preferencesLayout = view.findViewById(R.id.preferencesLayout);
        this.profileImageView = view.findViewById(R.id.profileImageView);
        this.titleView = view.findViewById(R.id.titleView);
    }
}

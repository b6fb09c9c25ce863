/*
 * Abstract holder for a pre-order layout's root, title, date text view and manage card, stored as
 * final public fields from the constructor; it registers no observable fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class PreOrderContentBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CustomTextView titleTextView;
    public final AppCompatTextView preOrderDateTextView;
    /**
     * Typed as AppCompatTextView, so code using it gets text view methods, not card ones.
     */
    public final AppCompatTextView manageCard;

    public PreOrderContentBinding(final Object bindingComponent, final View view, final ConstraintLayout rootLayout, final CustomTextView titleTextView, final AppCompatTextView preOrderDateTextView, final AppCompatTextView manageCard) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.preOrderDateTextView = preOrderDateTextView;
        this.manageCard = manageCard;
    }
}

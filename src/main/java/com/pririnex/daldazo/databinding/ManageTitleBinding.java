/*
 * Abstract binding base for a title row with a manage label. It keeps the root layout and both
 * text views passed in by a subclass.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class ManageTitleBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView manageTextView;

    public final ConstraintLayout rootLayout;

    public final CustomTextView titleTextView;

    public ManageTitleBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, CustomTextView titleTextView, AppCompatTextView manageTextView) {
        // Zero observable slots, so nothing in this base is watched for changes.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
        this.manageTextView = manageTextView;
    }
}

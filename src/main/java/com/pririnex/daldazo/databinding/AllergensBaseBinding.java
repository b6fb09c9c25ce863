/*
 * Abstract base for the allergens binding. It stores the constraint layout, recycler view, yes
 * button and subtitle passed in by the subclass, and looks up two more buttons itself. The 0 given
 * to ViewDataBinding declares no observed fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;
import android.widget.Button;
import com.pririnex.compass.foodbook.R;

public abstract class AllergensBaseBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView allergensRecyclerView;
    public final CustomTextView allergensSubTitleTextView;
    public final CustomButton allergensAlertYesButton;
    public final ConstraintLayout allergensLayout;
    public final Button cancelButton;
    public final Button continueButton;

    public AllergensBaseBinding(View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, CustomButton customButton, CustomTextView customTextView, Object obj) {
        super(obj, view, 0);
        this.allergensAlertYesButton = customButton;
        this.allergensSubTitleTextView = customTextView;
        this.allergensRecyclerView = recyclerView;
        this.allergensLayout = constraintLayout;
        // These two buttons are found with findViewById under the given view rather than passed
        // in, so if either id is absent from that view's hierarchy the field stays null.
        this.cancelButton = view.findViewById(R.id.cancelButton);
        this.continueButton = view.findViewById(R.id.continueButton);
    }
}

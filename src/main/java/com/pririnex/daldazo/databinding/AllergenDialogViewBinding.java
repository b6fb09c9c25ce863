/*
 * Adds no fields or behaviour to `ListContainerBinding`. Its constructor hands the recycler view,
 * empty-state text view and container layout straight to the parent.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AllergenDialogViewBinding extends ListContainerBinding {
    public AllergenDialogViewBinding(Object bindingComponent, View root, RecyclerView recyclerView,
            TextView emptyStateTextView, ConstraintLayout containerLayout) {
        super(bindingComponent, root, recyclerView, emptyStateTextView, containerLayout);
    }
}

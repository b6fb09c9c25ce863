/*
 * Holds a list container's layout, recycler view and empty-state text, plus a price text view
 * looked up by id.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.pririnex.compass.foodbook.R;

public abstract class ListContainerBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final TextView emptyStateTextView;
    public final RecyclerView recyclerView;
    public final TextView priceTextView;

    public ListContainerBinding(Object obj, View view, RecyclerView recyclerView, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.emptyStateTextView = textView;
        this.containerLayout = constraintLayout;
        // This one is not passed in. findViewById returns null when the inflated layout has no
        // priceTextView, so callers must check before use.
        this.priceTextView = view.findViewById(R.id.priceTextView);
    }
}

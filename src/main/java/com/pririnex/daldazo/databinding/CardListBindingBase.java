/*
 * Holds final references to the views of a list-in-a-card layout so subclasses and callers can
 * reach them without lookups. Eight views arrive ready-made through the constructor, which
 * forwards the binding component and root to ViewDataBinding. Only the spinner view is looked up
 * here, by id, under the root view.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pririnex.compass.foodbook.R;

public abstract class CardListBindingBase extends ViewDataBinding {

    public final TextView titleTextView;
    public final Group emptyStateGroup;
    public final TextView subtitleTextView;
    public final ProgressBar loadingProgressBar;
    public final TextView emptyMessageTextView;
    public final RecyclerView listRecyclerView;
    public final CardView cardView;
    public final TextView footerTextView;
    /**
     * This view is found by id rather than passed in. findViewById returns null when the layout
     * under targetView has no view with that id, so callers must check it before use.
     */
    public final View runningSpinkit;

    public CardListBindingBase(Object bindingComponent, View targetView, TextView titleTextView,
                               Group emptyStateGroup,
                               TextView subtitleTextView,
                               ProgressBar loadingProgressBar,
                               TextView emptyMessageTextView,
                               RecyclerView listRecyclerView,
                               CardView cardView,
                               TextView footerTextView) {
        // The final 0 registers no observable fields for ViewDataBinding to track.
        super(bindingComponent, targetView, 0);
        this.titleTextView = titleTextView;
        this.emptyStateGroup = emptyStateGroup;
        this.subtitleTextView = subtitleTextView;
        this.loadingProgressBar = loadingProgressBar;
        this.emptyMessageTextView = emptyMessageTextView;
        this.listRecyclerView = listRecyclerView;
        this.cardView = cardView;
        this.footerTextView = footerTextView;
        this.runningSpinkit = targetView.findViewById(R.id.runningSpinkit);
    }

}

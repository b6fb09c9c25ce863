/*
 * Holds the views of a list screen with a switch, buttons, texts, a progress bar and a recycler
 * view, and has no variables or binding logic. The constructor stores the 14 views passed in and
 * finds the two ConstraintLayouts itself by id.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomSwitch;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririnex.compass.foodbook.R;

public abstract class SwitchButtonListBinding extends androidx.databinding.ViewDataBinding {

    public final CustomSwitch enableSwitch;
    public final Button saveButton;
    public final TextView titleText;
    public final CustomButton actionButton;
    public final LinearLayout contentLayout;
    public final TextView subtitleText;
    public final TextView emptyText;
    public final Button retryButton;
    public final RecyclerView itemsRecyclerView;
    public final TextView headerText;
    public final TextView footerText;
    public final ProgressBar loadingProgress;
    public final TextView noteText;
    public final TextView infoText;
    public final ConstraintLayout loaderLayout;
    public final ConstraintLayout errorLayout;

    /**
     * The first two parameters are stored as enableSwitch and saveButton; the others are stored
     * under their own names.
     */
    public SwitchButtonListBinding(Object obj, View view, CustomSwitch customSwitch, Button button,
                               TextView titleText, CustomButton actionButton, LinearLayout contentLayout, TextView subtitleText,
                               TextView emptyText, Button retryButton, RecyclerView itemsRecyclerView, TextView headerText,
                               TextView footerText, ProgressBar loadingProgress, TextView noteText, TextView infoText) {
        super(obj, view, 0);
        this.enableSwitch = customSwitch;
        this.saveButton = button;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.retryButton = retryButton;
        this.itemsRecyclerView = itemsRecyclerView;
        this.headerText = headerText;
        this.footerText = footerText;
        this.loadingProgress = loadingProgress;
        this.noteText = noteText;
        this.infoText = infoText;
        // Both layouts come from findViewById on the root. Each is null when the layout has no
        // view with that id, and a view of another class under that id throws ClassCastException
        // during construction.
        this.loaderLayout = view.findViewById(R.id.loaderLayout);
        this.errorLayout = view.findViewById(R.id.errorLayout);
    }
}

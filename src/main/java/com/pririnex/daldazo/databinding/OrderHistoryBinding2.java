/*
 * Abstract binding for an order history detail screen that keeps its views as final fields and
 * holds the OrderHistoryViewModel read by the subclass when it binds the discount and total text.
 * The view model field starts null; the subclass setViewModel assigns it and marks the binding
 * dirty, whereas assigning the field directly skips that step.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.home.history.OrderHistoryViewModel;
import com.pririnex.daldazo.theme.CustomButton;

public abstract class OrderHistoryBinding2 extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final ImageView goBackImage;
    public final ConstraintLayout progressLayout;
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView orderItemsRecycler;
    public final CustomButton reorderButton;
    public final TextView totalTextView;
    public final TextView discountTextView;
    public final TextView orderIdTextView;
    public final TextView refundPolicyTextView;
    public final TextView screenTitleTextView;
    public OrderHistoryViewModel viewModel;

    /**
     * Eleven views arrive in a fixed order, among them five TextViews and two ConstraintLayouts,
     * so the order must match the indices the caller reads from its view array.
     */
    public OrderHistoryBinding2(Object bindingComponent, View root, TextView orderIdTextView, ConstraintLayout contentLayout, TextView discountTextView, CustomButton reorderButton, ImageView goBackImage, TextView screenTitleTextView, RecyclerView orderItemsRecycler, ProgressBar progressBar, ConstraintLayout progressLayout, TextView refundPolicyTextView, TextView totalTextView) {
        // Reserves two local observable ids, which the subclass uses for the discount LiveData (id
        // 0) and the total LiveData (id 1).
        super(bindingComponent, root, 2);
        this.orderIdTextView = orderIdTextView;
        this.contentLayout = contentLayout;
        this.discountTextView = discountTextView;
        this.reorderButton = reorderButton;
        this.goBackImage = goBackImage;
        this.screenTitleTextView = screenTitleTextView;
        this.orderItemsRecycler = orderItemsRecycler;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.refundPolicyTextView = refundPolicyTextView;
        this.totalTextView = totalTextView;
    }
}

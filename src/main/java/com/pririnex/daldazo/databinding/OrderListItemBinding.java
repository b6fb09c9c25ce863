/*
 * Holds the title, amount and container views of one order row, along with the Foodorderlist it
 * shows.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.daldazo.models.account.Foodorderlist;

public abstract class OrderListItemBinding extends androidx.databinding.ViewDataBinding {
    public final TextView amountTextView;
    public final ConstraintLayout containerLayout;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public Foodorderlist foodOrder;
    public final TextView titleTextView;

    /**
     * The view comes first and the tag object last; the first TextView becomes the title and the
     * second the amount.
     */
    public OrderListItemBinding(View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, Object obj) {
        super(obj, view, 0);
        this.containerLayout = constraintLayout;
        this.titleTextView = textView;
        this.amountTextView = textView2;
    }
}

/*
 * Abstract binding for a rewards screen. It stores the title, subtitle, message and footer text
 * views, the list and the action button passed to its constructor, and has no variables or
 * observed fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class RewardsBinding extends ViewDataBinding {

    public final TextView titleTextView;
    public final RecyclerView itemsRecyclerView;

    public final TextView subtitleTextView;
    public final TextView messageTextView;
    public final CustomButton actionButton;
    public final CustomTextView footerTextView;

    /**
     * Arguments are stored as given, in parameter order; the base receives zero, so it tracks no
     * observable fields.
     */
    public RewardsBinding(Object _bindingComponent, View _root, TextView titleTextView, RecyclerView itemsRecyclerView, TextView subtitleTextView, TextView messageTextView, CustomButton actionButton, CustomTextView footerTextView) {
        super(_bindingComponent, _root, 0);
        this.titleTextView = titleTextView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.subtitleTextView = subtitleTextView;
        this.messageTextView = messageTextView;
        this.actionButton = actionButton;
        this.footerTextView = footerTextView;
    }
}

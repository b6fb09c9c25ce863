/*
 * Holds typed references to an action row's icon, title, subtitle and action button so that
 * subclasses can reach them without lookups; it defines no binding step of its own.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class ActionRowBindingBase extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final TextView titleTextView;

    public final CustomButton actionButton;

    public final TextView subtitleTextView;

    public ActionRowBindingBase(Object _bindingComponent, View _root, AppCompatImageView icon,
            TextView titleTextView, CustomButton actionButton, TextView subtitleTextView) {
        // Zero is the count of observed local fields, so this row never receives field-change
        // callbacks.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.titleTextView = titleTextView;
        this.actionButton = actionButton;
        this.subtitleTextView = subtitleTextView;
    }
}

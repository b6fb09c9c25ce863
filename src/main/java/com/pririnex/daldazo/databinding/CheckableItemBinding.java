/*
 * Abstract data-binding holder for a checkable list row. A concrete subclass passes in an inflated
 * title text view, a check box, a root ConstraintLayout and a MaterialButton, and the constructor
 * stores them in public final fields for adapters to read. It declares no bindable variables and
 * tells ViewDataBinding to track zero observable local fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public final TextView titleTextView;

    public final CheckBox selectCheckBox;

    public final ConstraintLayout rootLayout;

    public final MaterialButton actionButton;
    public final MaterialButton grantButton;
    public final TextView closeDialogTextView;
    public final CheckBox disableLocationCheckBox;

    /**
     * $localFieldObjects is forwarded unchanged as the binding component, and the trailing 0 given
     * to the base constructor is the count of observable fields, which is none here.
     */
    public CheckableItemBinding(Object $localFieldObjects, View root, TextView titleTextView, CheckBox checkBox, ConstraintLayout view, MaterialButton materialButton) {
        super($localFieldObjects, root, 0);
        this.titleTextView = titleTextView;
        this.selectCheckBox = checkBox;
        this.rootLayout = view;
        this.actionButton = materialButton;
        this.grantButton = materialButton;
        this.closeDialogTextView = titleTextView;
        this.disableLocationCheckBox = checkBox;
    }
}

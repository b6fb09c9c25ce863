package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.google.android.material.button.MaterialButton;

public abstract class CheckableItemBinding extends p {
    public final TextView titleTextView;

    public final CheckBox selectCheckBox;

    public final ConstraintLayout rootLayout;

    public final MaterialButton actionButton;

    public CheckableItemBinding(Object $localFieldObjects, View root, TextView titleTextView, CheckBox checkBox, ConstraintLayout view, MaterialButton materialButton) {
        super(0, root, $localFieldObjects);
        this.titleTextView = titleTextView;
        this.selectCheckBox = checkBox;
        this.rootLayout = view;
        this.actionButton = materialButton;
    }
}

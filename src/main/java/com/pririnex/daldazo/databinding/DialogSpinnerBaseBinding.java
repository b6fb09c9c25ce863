package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class DialogSpinnerBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final Button cancelButton;
    public final Button confirmButton;
    public final Spinner firstSpinner;
    public final TextView titleTextView;
    public final ConstraintLayout rootLayout;
    public final Spinner secondSpinner;

    public DialogSpinnerBaseBinding(Object obj, View view, Button button, Button button2, Spinner spinner, TextView textView, ConstraintLayout constraintLayout, Spinner spinner2) {
        super(obj, view, 0);
        this.cancelButton = button;
        this.confirmButton = button2;
        this.firstSpinner = spinner;
        this.titleTextView = textView;
        this.rootLayout = constraintLayout;
        this.secondSpinner = spinner2;
    }
}

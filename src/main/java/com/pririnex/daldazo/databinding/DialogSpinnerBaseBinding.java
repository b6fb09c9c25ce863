/*
 * Abstract data-binding base for a dialog with spinners and buttons. Six views arrive through the
 * constructor, and five more are looked up by id under the root view, once, during construction.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririnex.compass.foodbook.R;

public abstract class DialogSpinnerBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final Button cancelButton;
    public final Button confirmButton;
    public final Spinner firstSpinner;
    public final TextView titleTextView;
    public final ConstraintLayout rootLayout;
    public final Spinner secondSpinner;
    public final Button closeButton;
    public final Spinner endMonthSpinner;
    public final TextView errorText;
    public final Spinner startMonthSpinner;
    public final Button submitButton;

    /**
     * The six passed views are stored in parameter order, so the first Spinner becomes
     * firstSpinner and the second becomes secondSpinner.
     */
    public DialogSpinnerBaseBinding(Object obj, View view, Button button, Button button2, Spinner spinner, TextView textView, ConstraintLayout constraintLayout, Spinner spinner2) {
        super(obj, view, 0);
        this.cancelButton = button;
        this.confirmButton = button2;
        this.firstSpinner = spinner;
        this.titleTextView = textView;
        this.rootLayout = constraintLayout;
        this.secondSpinner = spinner2;
        // findViewById searches the root and its descendants and yields null when no view has that
        // id. Because these fields are final, a matching view added later is never picked up.
        this.closeButton = view.findViewById(R.id.closeButton);
        this.endMonthSpinner = view.findViewById(R.id.endMonthSpinner);
        this.errorText = view.findViewById(R.id.errorText);
        this.startMonthSpinner = view.findViewById(R.id.startMonthSpinner);
        this.submitButton = view.findViewById(R.id.submitButton);
    }
}

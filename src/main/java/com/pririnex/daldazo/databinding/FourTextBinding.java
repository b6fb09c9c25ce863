/*
 * Holds four text views for a layout, stored by the constructor in first-to-fourth argument order.
 * That order differs from the order in which the fields are declared, and the class has no
 * variables or binding logic.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class FourTextBinding extends androidx.databinding.ViewDataBinding {
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;

    public FourTextBinding(Object obj, View view, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}

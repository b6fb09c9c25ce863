/*
 * Abstract binding base holding the views of a slot and cafeteria selection section, each set once
 * from constructor arguments.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class SlotsCafeteriaBaseBinding extends ViewDataBinding {
    public final TextView cafeteriaHeader;
    public final TextView cafeteriaInfo;
    public final LinearLayout cartOptionsContainer;
    public final View divider;
    public final CustomButton proceedButton;
    public final ProgressBar progressBar;
    public final TextView slotsHeader;
    public final TextView slotsInfo;

    /**
     * The parameter names are generic, so their order is what matters. textView and textView2
     * become the cafeteria header and info, and textView3 and textView4 become the slots header
     * and info. The options container, divider, proceed button and progress bar come in between.
     */
    public SlotsCafeteriaBaseBinding(Object obj, View view, TextView textView, TextView textView2, LinearLayout linearLayout, View view2, CustomButton customButton, ProgressBar progressBar2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.cafeteriaHeader = textView;
        this.cafeteriaInfo = textView2;
        this.cartOptionsContainer = linearLayout;
        this.divider = view2;
        this.proceedButton = customButton;
        this.progressBar = progressBar2;
        this.slotsHeader = textView3;
        this.slotsInfo = textView4;
    }
}

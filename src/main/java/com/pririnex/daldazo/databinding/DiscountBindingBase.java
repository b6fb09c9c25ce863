/*
 * Abstract holder for a discount row's amount text, header text and remove icon, kept in final
 * public fields set by the constructor; it registers no observable fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DiscountBindingBase extends androidx.databinding.ViewDataBinding {
    public final TextView discountAmountTextView;
    public final TextView headerTextView;
    /**
     * Filled from the view with id removeDiscount in DiscountBinding.
     */
    public final ImageView removeDiscountImageView;

    public DiscountBindingBase(final Object bindingComponent, final View view, final TextView discountAmountTextView, final TextView headerTextView, final ImageView removeDiscountImageView) {
        // A local field count of 0 means nothing observable is tracked at this level.
        super(bindingComponent, view, 0);
        this.discountAmountTextView = discountAmountTextView;
        this.headerTextView = headerTextView;
        this.removeDiscountImageView = removeDiscountImageView;
    }
}

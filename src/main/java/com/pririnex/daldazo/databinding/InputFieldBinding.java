/*
 * Holds references to an input row's icon, edit field and submit button; the layout has no bound
 * variables.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class InputFieldBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconImageView;
    public final EditText inputEditText;
    public final CustomButton submitButton;

    /**
     * Parameters come in the order icon, button, edit text, which differs from the field order.
     */
    public InputFieldBinding(Object obj, View view, ImageView imageView, CustomButton customButton, EditText editText) {
        super(obj, view, 0);
        this.iconImageView = imageView;
        this.submitButton = customButton;
        this.inputEditText = editText;
    }
}

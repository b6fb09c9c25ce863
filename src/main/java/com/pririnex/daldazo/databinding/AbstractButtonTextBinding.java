/*
 * Base data-binding holder for a layout with a button and a title text view. Both views are
 * supplied by a subclass constructor, and the parent is told that no observable fields are
 * tracked.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public abstract class AbstractButtonTextBinding extends ViewDataBinding {
    public final CustomButton submitButton;
    public final CustomTextView titleView;

    public AbstractButtonTextBinding(Object obj, View view, CustomButton customButton, CustomTextView customTextView) {
        super(obj, view, 0);
        this.submitButton = customButton;
        this.titleView = customTextView;
    }
}

/*
 * Holds a banner layout's root ConstraintLayout and its CustomTextView for subclasses; the 0
 * passed to ViewDataBinding means no observable fields are tracked, so the class only stores
 * views.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class TextBannerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    
    public final CustomTextView textView;

    public TextBannerBinding(Object obj, View view, ConstraintLayout constraintLayout, CustomTextView customTextView) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.textView = customTextView;
    }

}

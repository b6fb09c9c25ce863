/*
 * Base data-binding holder that exposes an icon image, a linear content layout and a label text
 * view. A subclass constructor supplies all three, and passing zero to the parent means no
 * observable fields are tracked.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView labelView;

    public AbstractIconLayoutBinding(Object obj, View view, AppCompatImageView appCompatImageView, LinearLayout linearLayout, TextView textView) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.contentLayout = linearLayout;
        this.labelView = textView;
    }
}

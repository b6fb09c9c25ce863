/*
 * Abstract binding that exposes a single TextView and observes no fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class SimpleTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView textView;

    public SimpleTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}

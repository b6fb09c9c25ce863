/*
 * Base data-binding holder for a layout whose only exposed view is a check box supplied by a
 * subclass.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckBoxBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public AbstractCheckBoxBinding(Object obj, View view, CheckBox checkBox) {
        super(obj, view, 0);
        this.checkBox = checkBox;
    }
}

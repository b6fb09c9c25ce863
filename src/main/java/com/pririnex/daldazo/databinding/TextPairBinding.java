/*
 * Holds two text views supplied by a subclass and passes 0 observed fields to the base. The static
 * defaultIndex is fixed at 0 by the static block.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public static final int defaultIndex;
    public final TextView firstText;
    public final TextView secondText;

    static {
        defaultIndex = 0;
    }

    public TextPairBinding(Object _bindingComponent, View _root, TextView _firstText, TextView _secondText) {
        super(_bindingComponent, _root, 0);
        this.firstText = _firstText;
        this.secondText = _secondText;
    }
}

package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p;

public abstract class TextPairBinding extends p {
    public static final int defaultIndex;
    public final TextView firstText;
    public final TextView secondText;

    static {
        defaultIndex = 0;
    }

    public TextPairBinding(Object _bindingComponent, View _root, TextView _firstText, TextView _secondText) {
        super(0, _root, _bindingComponent);
        this.firstText = _firstText;
        this.secondText = _secondText;
    }
}

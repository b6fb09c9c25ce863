/*
 * Holds a title and a subtitle text view as final fields, both set once by the constructor with
 * zero observable fields declared.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleSubtitleBindingBase extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    public TitleSubtitleBindingBase(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}

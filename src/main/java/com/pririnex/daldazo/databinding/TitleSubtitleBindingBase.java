package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleSubtitleBindingBase extends androidx.databinding.p {

    public final TextView titleText;

    public final TextView subtitleText;

    public TitleSubtitleBindingBase(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}

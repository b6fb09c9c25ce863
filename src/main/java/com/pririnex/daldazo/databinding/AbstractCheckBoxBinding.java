package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.p;

public abstract class AbstractCheckBoxBinding extends p {
    public final CheckBox checkBox;

    public AbstractCheckBoxBinding(Object obj, View view, CheckBox checkBox) {
        super(0, view, obj);
        this.checkBox = checkBox;
    }
}

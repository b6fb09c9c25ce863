package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p;

public abstract class MessageBaseBinding extends p {

    public final TextView messageText;

    public MessageBaseBinding(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.messageText = textView;
    }
}

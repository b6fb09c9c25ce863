package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.p;

public abstract class AbstractStampCollectionBinding extends p {
    public final TextView stampDate;
    public final TextView stampNumber;
    public final TextView stampOrderId;
    public final TextView stampTime;

    public AbstractStampCollectionBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(0, view, obj);
        this.stampDate = textView;
        this.stampNumber = textView2;
        this.stampOrderId = textView3;
        this.stampTime = textView4;
    }
}

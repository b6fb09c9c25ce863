package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.p;

public abstract class AbstractIconLayoutBinding extends p {
    public final AppCompatImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView labelView;

    public AbstractIconLayoutBinding(Object obj, View view, AppCompatImageView appCompatImageView, LinearLayout linearLayout, TextView textView) {
        super(0, view, obj);
        this.iconView = appCompatImageView;
        this.contentLayout = linearLayout;
        this.labelView = textView;
    }
}

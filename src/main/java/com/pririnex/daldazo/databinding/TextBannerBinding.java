package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class TextBannerBinding extends p {

    public final ConstraintLayout rootLayout;
    
    public final CustomTextView textView;

    public TextBannerBinding(Object obj, View view, ConstraintLayout constraintLayout, CustomTextView customTextView) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
        this.textView = customTextView;
    }

}

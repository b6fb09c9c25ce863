package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

public abstract class TitleSubtitleBinding extends p {
    public final TextView titleTextView;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleTextView;

    public TitleSubtitleBinding(Object $localFieldObjects, View root, TextView view, ConstraintLayout rootLayout, TextView subtitleTextView) {
        super(0, root, $localFieldObjects);
        this.titleTextView = view;
        this.rootLayout = rootLayout;
        this.subtitleTextView = subtitleTextView;
    }
}

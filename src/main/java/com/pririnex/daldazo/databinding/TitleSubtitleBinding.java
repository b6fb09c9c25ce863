/*
 * Abstract binding holding a title text view, a root ConstraintLayout and a subtitle text view for
 * a two-line row. A subclass supplies the views, and the constructor stores them with no
 * observable fields tracked.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public final TextView titleTextView;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleTextView;

    public TitleSubtitleBinding(Object $localFieldObjects, View root, TextView view, ConstraintLayout rootLayout, TextView subtitleTextView) {
        super($localFieldObjects, root, 0);
        this.titleTextView = view;
        this.rootLayout = rootLayout;
        this.subtitleTextView = subtitleTextView;
    }
}

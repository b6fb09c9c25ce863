package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LinearTitleBinding extends androidx.databinding.p {
  public final LinearLayout containerLayout;
  public final TextView titleTextView;

  public LinearTitleBinding(Object bindingComponent, View root, LinearLayout containerLayout, TextView titleTextView) {
    super(0, root, bindingComponent);
    this.containerLayout = containerLayout;
    this.titleTextView = titleTextView;
  }
}

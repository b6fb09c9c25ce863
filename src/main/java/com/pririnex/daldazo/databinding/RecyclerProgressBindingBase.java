package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBindingBase extends androidx.databinding.p {

  public final TextView titleTextView;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  public RecyclerProgressBindingBase(View _root, ProgressBar progressBar,
      TextView titleTextView, RecyclerView recyclerView, Object _bindingComponent) {
    super(0, _root, _bindingComponent );
    this.titleTextView = titleTextView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}

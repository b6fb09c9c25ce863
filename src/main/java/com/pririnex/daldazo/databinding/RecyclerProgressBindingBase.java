/*
 * Holds a layout's title text, RecyclerView and ProgressBar as final fields, set once by a
 * subclass.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerProgressBindingBase extends androidx.databinding.ViewDataBinding {

  public final TextView titleTextView;

  public final RecyclerView recyclerView;

  public final ProgressBar progressBar;

  /**
   * Unlike the other bases, this one takes _root first and the binding component last; super still
   * receives them in its own order.
   */
  public RecyclerProgressBindingBase(View _root, ProgressBar progressBar,
      TextView titleTextView, RecyclerView recyclerView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleTextView = titleTextView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
  }
}

/*
 * Abstract base binding that stores six views of a scrolling screen with a progress bar, plus the
 * binding of an included terms layout, in final fields set once by its constructor. It passes 0 as
 * the observable field count to ViewDataBinding and has no binding logic of its own.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class ProgressScrollBinding extends androidx.databinding.ViewDataBinding {
  public ProgressScrollBinding(Object object, View root, AppCompatImageView imageView, NestedScrollView scrollView, ProgressBar progressBar, CustomButton actionButton, RecyclerView recyclerView, TermsAcceptBinding includedBinding) {
    super(object, root, 0);
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.includedBinding = includedBinding;
  }

  /**
   * Binding of the included layout, kept so callers can reach its views through this object.
   */
  public final TermsAcceptBinding includedBinding;

  public final AppCompatImageView imageView;

  public final CustomButton actionButton;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;
}

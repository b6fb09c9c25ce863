package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomButton;

public abstract class ProgressScrollBinding extends androidx.databinding.p {
  public ProgressScrollBinding(Object object, View root, AppCompatImageView imageView, NestedScrollView scrollView, ProgressBar progressBar, CustomButton actionButton, RecyclerView recyclerView, TermsAcceptBinding includedBinding) {
    super(0, root, object);
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.includedBinding = includedBinding;
  }

  public final TermsAcceptBinding includedBinding;

  public final AppCompatImageView imageView;

  public final CustomButton actionButton;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;
}

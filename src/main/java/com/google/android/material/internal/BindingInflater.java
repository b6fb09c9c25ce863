package com.google.android.material.internal;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** The app's list-item binding inflater (the same helper as {@link e_2#e}). */
public final class BindingInflater {

  public static ViewDataBinding inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String message) {
    return e_2.e(parent, layoutId, root, attachToRoot, message);
  }
}

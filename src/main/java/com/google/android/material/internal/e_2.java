package com.google.android.material.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.utils.AppManager;

import kotlin.jvm.internal.Intrinsics;

/** The app's outlined helpers: inflate a list-item binding, getString, the date picker's listener. */
public final class e_2 {

  /** Inflates the layout's data binding with the parent's inflater. */
  public static ViewDataBinding e(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String message) {
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot);
    Intrinsics.checkNotNullExpressionValue(binding, message);
    return binding;
  }

  public static String f(Context context, int resId, String message) {
    String string = context.getString(resId);
    Intrinsics.checkNotNullExpressionValue(string, message);
    return string;
  }

  /** The date picker's fallback listener, its target fragment; nothing reads it. */
  public static Object s(Object targetFragment) {
    return targetFragment;
  }

  /** Whether the cart is a subscription's weekly meal cart (the session object is not read). */
  public static boolean z(Object session) {
    return AppManager.hasCart();
  }
}

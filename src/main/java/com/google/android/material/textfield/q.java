/*
 * Replaces the spoken description of one progress bar's host view. The delegate keeps the bar so
 * that the string is read from the bar's context each time the node info is built.
 */
package com.google.android.material.textfield;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ProgressBar;

import com.pririnex.compass.foodbook.R;

import kotlin.jvm.internal.Intrinsics;

/** Accessibility of the payment progress bar: it is announced as the request being processed. */
public final class q extends View.AccessibilityDelegate {
  public final ProgressBar a;

  public q(ProgressBar progressBar) {
    this.a = progressBar;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    Intrinsics.checkNotNullParameter(host, "host");
    Intrinsics.checkNotNullParameter(info, "info");
    // The default info is filled first, so the description set on the next line is the one that
    // stays.
    super.onInitializeAccessibilityNodeInfo(host, info);
    info.setContentDescription(androidx.core.view.s.M(this.a.getContext().getString(R.string.processing_your_request)));
  }
}

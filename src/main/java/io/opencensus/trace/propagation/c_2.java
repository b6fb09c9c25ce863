package io.opencensus.trace.propagation;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Holds a weak reference to the activity the app started with. */
public final class c_2 {
  public static WeakReference<Activity> a;

  public static void e(WeakReference<Activity> activity) {
    a = activity;
  }
}

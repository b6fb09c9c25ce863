package io.opencensus.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.Intrinsics;

/** The app's drawable helper for the discount-code field. */
public final class b_2 {

  /** A rounded field background with a border in the colour. */
  public static Drawable q(Context context, int color) {
    Intrinsics.checkNotNullParameter(context, "context");
    float density = context.getResources().getDisplayMetrics().density;
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setCornerRadius(8 * density);
    drawable.setStroke(Math.round(1 * density), color);
    drawable.setColor(0);
    return drawable;
  }
}

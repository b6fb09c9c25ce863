package androidx.core.view;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** The app's outlined helpers: string concatenation, hash code steps, getString and debug log. */
public final class g0 {

  public static String p(String prefix, Object value) {
    return prefix + value;
  }

  /** One step of a data class hash code: (acc + text.hashCode()) * multiplier. */
  public static int c(String text, int acc, int multiplier) {
    return (acc + text.hashCode()) * multiplier;
  }

  public static String m(View view, int resId, String message) {
    String string = view.getContext().getString(resId);
    Intrinsics.checkNotNullExpressionValue(string, message);
    return string;
  }

  public static void A(String label, int value, String tag) {
    Log.d(tag, label + value);
  }
}

package kotlin.collections;

import android.view.View;

/** The app's density helper: dp to whole pixels for the view's screen. */
public final class o {

  public static int O(View view, int dp) {
    return Math.round(dp * view.getResources().getDisplayMetrics().density);
  }
}

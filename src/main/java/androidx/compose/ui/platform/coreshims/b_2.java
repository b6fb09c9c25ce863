/*
 * Asks the view's parents to scroll until its whole drawing area is visible, allowing a smooth
 * rather than immediate scroll.
 */
package androidx.compose.ui.platform.coreshims;

import android.graphics.Rect;
import android.view.View;

/** Brings a focused input field fully on screen (case 4). */
public final class b_2 implements Runnable {
  public final View a;
  public final int b;

  public b_2(View view, int caseIndex) {
    this.a = view;
    this.b = caseIndex;
  }

  @Override
  public final void run() {
    Rect rect = new Rect();
    // The drawing rectangle is in the view's own coordinates, which is what
    // requestRectangleOnScreen expects.
    this.a.getDrawingRect(rect);
    this.a.requestRectangleOnScreen(rect, false);
  }
}

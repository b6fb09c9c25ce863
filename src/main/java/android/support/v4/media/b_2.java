package android.support.v4.media;

import com.pririnex.daldazo.listeners.SearchListener;

/**
 * The screen that opened a permission dialog: the case index says which screen the target is
 * (0 add-address map, 1 select location, 2 food court, 3 scan and go, 4 order history storage),
 * read by the dialog's button listener.
 */
public final class b_2 implements SearchListener {
  public final int a;
  public final Object b;

  public b_2(Object target, int caseIndex) {
    this.a = caseIndex;
    this.b = target;
  }
}

package androidx.lifecycle;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** The lazy height of the debug flag's band (case 8): 20dp in pixels. */
public final class l_2 implements Function0<Float> {
  public final View a;
  public final int b;

  public l_2(View view, int caseIndex) {
    this.a = view;
    this.b = caseIndex;
  }

  @Override
  public final Float invoke() {
    return Float.valueOf(kotlin.collections.o.O(this.a, 20));
  }
}

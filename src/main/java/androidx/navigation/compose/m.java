package androidx.navigation.compose;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

/** The lazy text view of the debug flag (case 3). */
public final class m implements Function0<TextView> {
  public final Context a;
  public final int b;

  public m(Context context, int caseIndex) {
    this.a = context;
    this.b = caseIndex;
  }

  @Override
  public final TextView invoke() {
    return new TextView(this.a);
  }
}

package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function0;

/**
 * The lazy owner of a fragment's view-model lazy (cases 22 and 24): the owner the producer gives.
 */
public final class p implements Function0<Object> {
  public final Function0 a;
  public final int b;

  public p(Function0 ownerProducer, int caseIndex) {
    this.a = ownerProducer;
    this.b = caseIndex;
  }

  @Override
  public final Object invoke() {
    return this.a.invoke();
  }
}

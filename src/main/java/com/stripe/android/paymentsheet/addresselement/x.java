package com.stripe.android.paymentsheet.addresselement;

import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of the checkout cart flow (case 1): each emission, a pair of the cart items and the
 * total, is kept in the two references.
 */
public final class x implements FlowCollector<Object> {
  public final int a;
  public final Ref.ObjectRef b;
  public final Ref.ObjectRef c;
  public final CheckOutSuccessActivity d;

  public x(int caseIndex, Ref.ObjectRef itemsRef, Ref.ObjectRef totalRef, CheckOutSuccessActivity activity) {
    this.a = caseIndex;
    this.b = itemsRef;
    this.c = totalRef;
    this.d = activity;
  }

  @Override
  public final Object emit(Object value, Continuation<? super Unit> continuation) {
    if (value instanceof Pair) {
      this.b.element = ((Pair) value).getFirst();
      this.c.element = ((Pair) value).getSecond();
    } else {
      this.b.element = value;
    }
    return Unit.INSTANCE;
  }
}

package androidx.navigation.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a Kotlin function; every case index (the source
 * file it came from) behaves the same.
 */
public final class k_2 implements Observer<Object> {
  public final int a;
  public final Function1 b;

  public k_2(int caseIndex, Function1 function) {
    this.a = caseIndex;
    this.b = function;
  }

  @Override
  public final void onChanged(Object value) {
    this.b.invoke(value);
  }
}

package com.google.firebase.crashlytics.internal.send;

/**
 * Runs once a cart row is laid out (case 11 CartItemViewHolder, case 12 CartItemViewHolder2).
 * What it did to the row is not known; it changes nothing.
 */
public final class b_2 implements Runnable {
  public final Object a;
  public final Object b;
  public final int c;

  public b_2(Object first, Object second, int caseIndex) {
    this.a = first;
    this.b = second;
    this.c = caseIndex;
  }

  @Override
  public final void run() {
  }
}

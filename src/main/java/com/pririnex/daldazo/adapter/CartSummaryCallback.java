/*
 * Receives an int from the cart item adapter and forwards it to the cart summary screen's
 * out-of-stock message, returning Unit as a Kotlin one-argument function.
 */
package com.pririnex.daldazo.adapter;

import com.pririnex.daldazo.chekout.CartSummaryActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CartSummaryCallback implements Function1 {
   public final int kind;
   public final CartItemAdapter2 owner;


   public CartSummaryCallback(final CartItemAdapter2 owner, final int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Both kind values take the same path: the argument is unboxed to int, so a non-Integer value
    * throws ClassCastException and null throws NullPointerException. The owner's activity is cast
    * to CartSummaryActivity, so owners hosted by any other activity fail the cast.
    */
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      CartItemAdapter2 owner = this.owner;
      int intValue = (Integer)value;
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter(owner, "this$0");
         ((CartSummaryActivity)owner.activity).showOutOfStockMessage(intValue);
         return unit;
      default:
         Intrinsics.checkNotNullParameter(owner, "this$0");
         ((CartSummaryActivity)owner.activity).showOutOfStockMessage(intValue);
         return unit;
      }
   }
}

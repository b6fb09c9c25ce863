/*
 * Static helpers for the cart adapter: one returns the adapter's shared recycled view pool, the
 * other splits a food id and records the result in shared adapter state.
 */
package com.pririnex.daldazo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.cart.CartV2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public abstract class CartHelper {

   public static RecyclerView.RecycledViewPool getSharedRecycledViewPool() {
      return CartItemAdapter2.sharedViewPool;
   }

   /**
    * Keeps the text before the first "~", or the whole id when there is none, so "12~3" with true
    * gives ("12", true). It also resets CartV2.instance.lastIndex to 0 and stores the pair in
    * CartItemAdapterState.lastNoSubItemFoodIdPair.
    */
   public static Pair splitFoodId(String foodID, boolean flag) {
      Intrinsics.checkNotNullParameter(foodID, "foodID");
      CartV2.instance.lastIndex = 0;
      return CartItemAdapterState.lastNoSubItemFoodIdPair = new Pair(kotlin.text.StringsKt.substringBefore(foodID, "~", foodID), Boolean.valueOf(flag));
   }
}

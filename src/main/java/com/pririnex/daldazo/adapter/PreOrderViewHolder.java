/*
 * Holds the views of one pre-order row: a nested RecyclerView for the order's items, plus its date
 * and time texts, found once when the row is created.
 */
package com.pririnex.daldazo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import kotlin.jvm.internal.Intrinsics;

public final class PreOrderViewHolder extends RecyclerView.ViewHolder {
   public final RecyclerView itemsRecyclerView;
   public final TextView orderDateText;
   public final TextView orderTimeText;

   /**
    * Each view is found by id; a layout missing any of the three ids throws here. The casts
    * require a RecyclerView and two text views.
    */
   public PreOrderViewHolder(final View view) {
      super(view);
      View found = view.findViewById(R.id.preOrderItemsRecyclerView);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.itemsRecyclerView = (RecyclerView)found;
      found = view.findViewById(R.id.orderDateTextView);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.orderDateText = (TextView)found;
      found = view.findViewById(R.id.orderTimeTextView);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.orderTimeText = (TextView)found;
   }
}

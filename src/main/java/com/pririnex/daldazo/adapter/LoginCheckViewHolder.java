/*
 * Holds the checkbox and the text view of one login consent row, found once when the row is
 * created.
 */
package com.pririnex.daldazo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCheckViewHolder extends RecyclerView.ViewHolder {

   public final AppCompatCheckBox checkBox;
   public final TextView spannableText;


   /**
    * Both views are found by id; a layout missing either id throws at creation, and the casts
    * require a checkbox and a text view.
    */
   public LoginCheckViewHolder(final View view) {
      super(view);
      View found = view.findViewById(R.id.login_checkbox);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.checkBox = (AppCompatCheckBox)found;
      found = view.findViewById(R.id.spannable_text);
      Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
      this.spannableText = (TextView)found;
   }
}

package com.google.android.gms.dynamite;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** The app's add-button helper: the button shows whether the item is in the cart. */
public final class f_2 {

  public static void P(View addButton, boolean inCart) {
    Intrinsics.checkNotNullParameter(addButton, "addButton");
    addButton.setSelected(inCart);
  }
}

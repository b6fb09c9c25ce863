package com.baseflow.geolocator.location;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.dialog.DialogMarker;
import com.pririnex.daldazo.dialog.RedirectToCartAlertDialog;
import com.pririnex.daldazo.models.offer.Discount;
import com.pririnex.daldazo.offers_loyalty.promotions.PromotionBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** The app's cart accessor and the factories of two of its dialogs. */
public final class g_2 {

  /** The cart of the session. */
  public static CartV2 m() {
    return CartV2.instance;
  }

  /** The message dialog: title, message and one button that closes it. */
  public static DialogFragment n(String message, String title, String buttonText, DialogMarker listener) {
    Intrinsics.checkNotNullParameter(message, "message");
    return new RedirectToCartAlertDialog(title, message, buttonText, listener);
  }

  /** The bottom sheet that lists the discounts among the items. */
  public static DialogFragment p(List items) {
    Intrinsics.checkNotNullParameter(items, "items");
    ArrayList discounts = new ArrayList();
    for (Object item : items) {
      if (item instanceof Discount) {
        discounts.add(item);
      }
    }
    Bundle arguments = new Bundle();
    arguments.putParcelableArrayList("discounts", discounts);
    PromotionBottomSheetDialogFragment fragment = new PromotionBottomSheetDialogFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}

package io.flutter.plugins.sharedpreferences;

import com.pririnex.daldazo.dialog.CheckoutCallback;
import com.pririnex.daldazo.dialog.RedirectAlertDialog;
import com.pririnex.daldazo.models.order.PlaceOrderFailResponse;

import kotlin.jvm.internal.Intrinsics;

/** The app's factory of the redirect alert shown when placing an order fails. */
public final class c_2 {

  public static RedirectAlertDialog s(PlaceOrderFailResponse response, CheckoutCallback listener) {
    Intrinsics.checkNotNullParameter(response, "response");
    RedirectAlertDialog dialog = new RedirectAlertDialog();
    dialog.response = response;
    dialog.listener = listener;
    return dialog;
  }
}

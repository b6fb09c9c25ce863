package io.flutter.plugins.sharedpreferences;

import android.os.Bundle;

import com.google.gson.Gson;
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
    // kept in the arguments for the alert the system makes again after a rotation or a restart
    Bundle arguments = new Bundle();
    arguments.putString("response", new Gson().toJson(response));
    dialog.setArguments(arguments);
    return dialog;
  }
}

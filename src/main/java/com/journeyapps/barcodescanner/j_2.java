/*
 * One class serves many dialog button handlers. The constructor pairs a target object with a case
 * index, and onClick casts the target to the type that case expects before acting on it. An index
 * not listed falls to the default branch, so a target of the wrong type fails with a
 * ClassCastException only when the button is clicked. Only cases 7 and 10 use the dialog or the
 * button index.
 */
package com.journeyapps.barcodescanner;

import android.content.DialogInterface;
import android.content.Intent;

import com.pririnex.daldazo.adapter.DialogClickListener;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.account.profile.ProfileActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.payment.SodexoPaymentWebViewActivity;
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity;
import com.pririnex.daldazo.subscription.SubscriptionDetailsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button listener shared by several screens; the case index picks which handler runs and
 * the target is the object that handler works on. Cases 4, 7, 9 and 12 are the "clear cart"
 * buttons, which empty the cart and then carry on with what the user was doing.
 */
public final class j_2 implements DialogInterface.OnClickListener {
  public final Object a;
  public final int b;

  public j_2(Object target, int caseIndex) {
    this.a = target;
    this.b = caseIndex;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.b) {
      case 4:
        HomeDashboardActivity homeDashboardActivity = (HomeDashboardActivity) this.a;
        // Throws if the target is null, before the cart is touched.
        Intrinsics.checkNotNullParameter(homeDashboardActivity, "$activity");
        CartV2.instance.clearCart();
        // The count is set to zero right after clearing, so anything observing the view model
        // shows the empty cart before handleEmptyCartBack runs.
        homeDashboardActivity.getFoodCourtViewModel().cartCount.setValue(0);
        homeDashboardActivity.getFoodCourtViewModel().handleEmptyCartBack();
        return;
      case 6:
        ProfileActivity profileActivity = (ProfileActivity) this.a;
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        ProfileActivity.onBackPressedDefault(profileActivity);
        return;
      case 7:
        FoodCourtFragment foodCourtFragment = (FoodCourtFragment) this.a;
        Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
        // Clearing is delegated to DialogClickListener in its food-court mode with the same dialog
        // and button. Then the pre-order date is reloaded and the pre-order dialog shown again.
        new DialogClickListener(DialogClickListener.MODE_FOODCOURT_CLEAR_CART, foodCourtFragment.requireContext(), foodCourtFragment, null).onClick(dialog, which);
        foodCourtFragment.loadPreOrderDate();
        foodCourtFragment.showPreOrderDialog();
        return;
      case 9:
        MenuActivity menuActivity = (MenuActivity) this.a;
        Intrinsics.checkNotNullParameter(menuActivity, "this$0");
        CartV2.instance.clearCart();
        // The cart is emptied before leaving, so the screen returned to already sees it empty.
        menuActivity.onBackPressed();
        return;
      case 10:
        Function1 func = (Function1) this.a;
        // Case 10 is the only one that accepts a null target: the callback is then skipped, but
        // the dialog is still cancelled.
        if (func != null) {
          func.invoke(Boolean.FALSE);
        }
        dialog.cancel();
        return;
      case 11:
        SodexoPaymentWebViewActivity sodexoPaymentWebViewActivity = (SodexoPaymentWebViewActivity) this.a;
        Intrinsics.checkNotNullParameter(sodexoPaymentWebViewActivity, "this$0");
        Intent intent = new Intent();
        intent.putExtra("result", "fail");
        // Result code -1 is RESULT_OK even though the extra says fail, so the caller has to read
        // the result extra rather than the code.
        sodexoPaymentWebViewActivity.setResult(-1, intent);
        sodexoPaymentWebViewActivity.finish();
        return;
      case 12:
        ScanAndGoActivity scanAndGoActivity = (ScanAndGoActivity) this.a;
        Intrinsics.checkNotNullParameter(scanAndGoActivity, "this$0");
        CartV2.instance.clearCart();
        scanAndGoActivity.onBackPressed();
        return;
      // Every index not listed above, such as 5 or 8, lands here and expects a
      // SubscriptionDetailsActivity.
      default:
        SubscriptionDetailsActivity subscriptionDetailsActivity = (SubscriptionDetailsActivity) this.a;
        Intrinsics.checkNotNullParameter(subscriptionDetailsActivity, "this$0");
        subscriptionDetailsActivity.finish();
        return;
    }
  }
}

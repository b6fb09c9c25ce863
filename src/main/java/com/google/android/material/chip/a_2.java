package com.google.android.material.chip;

import android.widget.CompoundButton;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.views.PaymentInfoActivity;
import com.pririnex.daldazo.databinding.TermsAcceptBinding;
import com.pririnex.daldazo.theme.CustomSwitch;
import com.pririnex.daldazo.theme.TriStateCheckbox;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checked-change listener shared by several screens and views; the case index picks which handler
 * runs and the target is the object that handler works on.
 */
public final class a_2 implements CompoundButton.OnCheckedChangeListener {
  public final int a;
  public final Object b;

  public a_2(Object target, int caseIndex) {
    this.a = caseIndex;
    this.b = target;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    switch (this.a) {
      case 1:
        // Smart cash on or off: the payment summary is worked out again.
        PaymentInfoActivity paymentInfoActivity = (PaymentInfoActivity) this.b;
        Intrinsics.checkNotNullParameter(paymentInfoActivity, "this$0");
        CartV2.instance.useEcash = isChecked;
        paymentInfoActivity.updatePaymentSummary();
        paymentInfoActivity.updatePlaceOrderButtonText();
        return;
      case 2:
        // Accepting the terms clears the error shown on the checkbox.
        TermsAcceptBinding termsAcceptBinding = (TermsAcceptBinding) this.b;
        Intrinsics.checkNotNullParameter(termsAcceptBinding, "$this_with");
        if (isChecked) {
          termsAcceptBinding.iAcceptCheckBox.setError(null);
        }
        return;
      case 3:
        CustomSwitch customSwitch = (CustomSwitch) this.b;
        Intrinsics.checkNotNullParameter(customSwitch, "this$0");
        if (customSwitch.customCheckedListener != null) {
          customSwitch.customCheckedListener.onCheckedChanged(isChecked);
        }
        return;
      default:
        // Each tap moves to the next of the three states.
        TriStateCheckbox triStateCheckbox = (TriStateCheckbox) this.b;
        Intrinsics.checkNotNullParameter(triStateCheckbox, "this$0");
        triStateCheckbox.state = (triStateCheckbox.state + 1) % 3;
        triStateCheckbox.updateButtonDrawable();
        return;
    }
  }
}

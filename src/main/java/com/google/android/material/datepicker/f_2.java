package com.google.android.material.datepicker;

import android.view.View;

import com.pririnex.daldazo.login.ChooseCountryActivity;
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/** Focus listener of the search fields; case 9 is the country list, case 10 the scan-and-go search. */
public final class f_2 implements View.OnFocusChangeListener {
  public final int a;
  public final Object b;

  public f_2(Object target, int caseIndex) {
    this.a = caseIndex;
    this.b = target;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    switch (this.a) {
      case 9:
        ChooseCountryActivity chooseCountryActivity = (ChooseCountryActivity) this.b;
        Intrinsics.checkNotNullParameter(chooseCountryActivity, "this$0");
        if (!hasFocus) {
          AppUtils.hideKeyboard(chooseCountryActivity, view);
        }
        return;
      default:
        // The results list shows while the search field has the focus.
        ScanAndGoActivity scanAndGoActivity = (ScanAndGoActivity) this.b;
        Intrinsics.checkNotNullParameter(scanAndGoActivity, "this$0");
        scanAndGoActivity.mBinding.resultsRecyclerView.setVisibility(hasFocus ? 0 : 8);
        return;
    }
  }
}

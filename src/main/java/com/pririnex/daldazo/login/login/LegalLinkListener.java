/*
 * Opens a support or legal page through LoginViewModel.fetchPage, choosing the string resource and
 * page key by linkType: 0 for support, 1 for terms and conditions, 2 for the privacy policy, and
 * any other value for the legal notice.
 */
package com.pririnex.daldazo.login.login;

import android.content.Context;
import android.view.View;

import com.pririnex.compass.foodbook.R;

import kotlin.text.StringsKt;

public final class LegalLinkListener implements View.OnClickListener {
  public final int linkType;
  public final LoginBottomSheet sheet;

  public LegalLinkListener(LoginBottomSheet sheet, int linkType) {
    this.linkType = linkType;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View view) {
    // Every branch reads the view model and requireContext at click time, so a click after the
    // sheet has detached throws IllegalStateException from requireContext.
    switch (linkType) {
      case 0:
        LoginViewModel viewModel = sheet.getViewModel();
        Context context = sheet.requireContext();

        String parameter = sheet.getString(R.string.support);
        viewModel.fetchPage(context, parameter, "support");
        return;

      case 1:
        LoginViewModel viewModel1 = sheet.getViewModel();
        Context context1 = sheet.requireContext();

        String parameter1 = sheet.getString(R.string.terms_and_conditions);
        viewModel1.fetchPage(context1, parameter1, "termsandconditions");
        return;

      case 2:
        LoginViewModel viewModel2 = sheet.getViewModel();
        Context context2 = sheet.requireContext();

        String privacyPolicyText = sheet.getString(R.string.privacypolicylink);
        // Only the privacy-policy string is trimmed before it is passed; the other branches pass
        // the resource as loaded.
        String privacyPolicyLink = StringsKt.trim(privacyPolicyText).toString();
        viewModel2.fetchPage(context2, privacyPolicyLink, "privacypolicy");
        return;

      default:
        LoginViewModel viewModel3 = sheet.getViewModel();
        Context context3 = sheet.requireContext();

        String legalNotice = sheet.getString(R.string.legal_notice);
        viewModel3.fetchPage(context3, legalNotice, "legalnotice");
        return;
    }
  }
}

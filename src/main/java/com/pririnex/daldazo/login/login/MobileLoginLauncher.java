/*
 * On any text, launches the stored intent through the bottom sheet's resultLauncher with
 * param_for_mobile set to true; the text itself is ignored.
 */
package com.pririnex.daldazo.login.login;

import android.content.Intent;

import com.pririnex.daldazo.listeners.TextListener;

public final class MobileLoginLauncher implements TextListener {

    public final LoginBottomSheet bottomSheet;
    public final Intent intent;

    public MobileLoginLauncher(LoginBottomSheet bottomSheet, Intent isMobile) {
        this.bottomSheet = bottomSheet;
        intent = isMobile;
    }

    @Override
    public final void onText(String t) {
        // Flags the intent for mobile login before launching it
        Intent mobileIntent = intent.putExtra("param_for_mobile", true);
        bottomSheet.resultLauncher.launch(mobileIntent);
    }
}

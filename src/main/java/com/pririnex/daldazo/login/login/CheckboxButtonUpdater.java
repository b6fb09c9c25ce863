/*
 * Keeps the login button in step with the terms checkbox. On each login-check result it asks the
 * bottom sheet's view model whether the button should be disabled, given whether the checkbox is
 * ticked, and applies that answer to the button. Both switch branches run the same body, so kind
 * does not change the result.
 */
package com.pririnex.daldazo.login.login;

import com.pririnex.daldazo.databinding.CartSummaryBinding2;
import com.pririnex.daldazo.listeners.LoginCheckListener;
import com.pririnex.daldazo.listeners.ResultListener;
import com.pririnex.daldazo.theme.CustomButton;

import kotlin.jvm.internal.Intrinsics;

public final class CheckboxButtonUpdater implements LoginCheckListener {

    // Selects which callback body runs
    public final int kind;
    public final LoginBottomSheet bottomSheet;
    public final CartSummaryBinding2 binding;

    public CheckboxButtonUpdater(LoginBottomSheet bottomSheet, CartSummaryBinding2 binding, int kind) {
        this.kind = kind;
        this.bottomSheet = bottomSheet;
        this.binding = binding;
    }

    @Override
    public final void onResult(Object response) {
        switch (kind) {
            case 0: {
                // The response must be non-null, but its contents are never read; only the
                // checkbox state feeds the decision.
                Intrinsics.checkNotNullParameter(response, "response");
                boolean disabled = bottomSheet.getViewModel()
                        .shouldDisableButton(binding.summaryBinding.termsCheckbox.isChecked());
                CustomButton button = binding.loginButton;
                // The same flag sets the disabled colouring and, negated, the enabled state, so
                // the button's look and behaviour match.
                button.setDisableAndEnableColor(disabled);
                button.setEnabled(!disabled);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(response, "response");
                boolean disabled = bottomSheet.getViewModel()
                        .shouldDisableButton(binding.summaryBinding.termsCheckbox.isChecked());
                CustomButton button = binding.loginButton;
                button.setDisableAndEnableColor(disabled);
                button.setEnabled(!disabled);
                return;
            }
        }
    }
}

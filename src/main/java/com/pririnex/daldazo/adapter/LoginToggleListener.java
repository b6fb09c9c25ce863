/*
 * Reacts to a checkbox or switch toggle in one of two ways chosen by kind. Kind 0 records the new
 * state on a LoginCheck and forwards it to the adapter's optional result listener; any other kind
 * asks the login sheet's view model whether the confirm button should be disabled and applies both
 * its colour and enabled state. The roles of owner and item change with kind, so the constructor
 * arguments must match the chosen branch.
 */
package com.pririnex.daldazo.adapter;

import android.widget.CompoundButton;

import com.pririnex.daldazo.databinding.CartSummaryBinding2;
import com.pririnex.daldazo.listeners.ResultListener;
import com.pririnex.daldazo.login.login.LoginBottomSheet;
import com.pririnex.daldazo.models.dynamiclanding.LoginCheck;
import com.pririnex.daldazo.theme.CustomButton;

import kotlin.jvm.internal.Intrinsics;

public final class LoginToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final Object item;
    public final int kind;

    public LoginToggleListener(Object owner, Object privacyToS, int i) {
        kind = i;
        this.owner = owner;
        this.item = privacyToS;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                LoginCheck loginCheck = (LoginCheck) owner;
                LoginCheckAdapter loginCheckAdapter = (LoginCheckAdapter) item;
                Intrinsics.checkNotNullParameter(loginCheck, "$item");
                Intrinsics.checkNotNullParameter(loginCheckAdapter, "this$0");
                // The item is updated before the listener runs, so a listener reading the items
                // sees the new value.
                loginCheck.setSelected(isChecked);
                ResultListener listener = loginCheckAdapter.checkListener;
                if (listener != null) {
                    listener.onResult(isChecked);
                }
                break;
            default:
                LoginBottomSheet loginBottomSheet = (LoginBottomSheet) owner;
                CartSummaryBinding2 bottomSheetLoginBinding = (CartSummaryBinding2) item;
                int by = LoginBottomSheet.DEFAULT_ID;

                Intrinsics.checkNotNullParameter(loginBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetLoginBinding, "$bottomSheetLoginBinding");

                boolean isDisabled = loginBottomSheet.getViewModel().shouldDisableButton(isChecked);
                CustomButton confirmButton = bottomSheetLoginBinding.confirmButton;
                // Colour and enabled state are set together so the button never looks enabled
                // while ignoring taps, or the reverse.
                confirmButton.setDisableAndEnableColor(isDisabled);
                confirmButton.setEnabled(!isDisabled);
                break;
        }
    }
}

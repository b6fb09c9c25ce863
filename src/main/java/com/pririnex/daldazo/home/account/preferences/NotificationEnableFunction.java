package com.pririnex.daldazo.home.account.preferences;

import com.pririnex.daldazo.databinding.ListMyPreferanceViewBinding;

// The notification switch of the preferences list was turned on or off
public interface NotificationEnableFunction {
    void invoke(boolean isChecked, ListMyPreferanceViewBinding binding);
}

/*
 * Binds a preference list row whose only named view is a CustomSwitch, which it passes straight to
 * SwitchItemBindingBase.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import com.pririnex.daldazo.theme.CustomSwitch;

public abstract class ListMyPreferanceViewBinding extends SwitchItemBindingBase {
    public ListMyPreferanceViewBinding(Object bindingComponent, View root, CustomSwitch switchView) {
        super(bindingComponent, root, switchView);
    }
}

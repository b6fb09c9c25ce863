/*
 * Keeps the single CustomSwitch of a switch row for subclasses. The super call registers zero
 * observable local fields with ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import com.pririnex.daldazo.theme.CustomSwitch;

public abstract class SwitchItemBindingBase extends androidx.databinding.ViewDataBinding {
  public final CustomSwitch switchView;

  public SwitchItemBindingBase(Object _bindingComponent, View _root, CustomSwitch switchView) {
    super(_bindingComponent, _root, 0);
    this.switchView = switchView;
  }
}

package com.pririnex.daldazo.databinding;

import android.view.View;

import com.pririnex.daldazo.theme.CustomSwitch;

public abstract class SwitchItemBindingBase extends androidx.databinding.p {
  public final CustomSwitch switchView;

  public SwitchItemBindingBase(Object _bindingComponent, View _root, CustomSwitch switchView) {
    super(0, _root, _bindingComponent);
    this.switchView = switchView;
  }
}

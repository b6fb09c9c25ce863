package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.p;

import com.pririnex.daldazo.theme.CustomTabLayout;

public abstract class TabsBaseBinding extends p {

  public final CustomTabLayout tabLayout;

  public TabsBaseBinding(Object bindingComponent, View root, CustomTabLayout tabLayout) {
    super(0, root, bindingComponent);
    this.tabLayout = tabLayout;
  }
}

/*
 * Exposes one CustomTabLayout as a public field set through the constructor. Zero local fields are
 * passed, so nothing is observed.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.theme.CustomTabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {

  public final CustomTabLayout tabLayout;

  public TabsBaseBinding(Object bindingComponent, View root, CustomTabLayout tabLayout) {
    super(bindingComponent, root, 0);
    this.tabLayout = tabLayout;
  }
}

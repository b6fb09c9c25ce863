/*
 * Abstract holder for a single menu RecyclerView kept in a final field; LOCAL_FIELD_COUNT 0
 * matches the zero observable fields given to ViewDataBinding.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuRecyclerBinding extends androidx.databinding.ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public final RecyclerView menuRecyclerView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public MenuRecyclerBinding(Object bindingComponent, View root, RecyclerView menuRecyclerView) {
    super(bindingComponent, root, 0);
    this.menuRecyclerView = menuRecyclerView;
  }
}

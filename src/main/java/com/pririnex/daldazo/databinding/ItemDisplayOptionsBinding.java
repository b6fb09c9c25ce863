/*
 * Binds an option row from two given views plus an `optionTitle` view found by id in the root.
 * `optionTitle` stays null when the layout lacks that id.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.pririnex.compass.foodbook.R;

public abstract class ItemDisplayOptionsBinding extends ViewDataBinding {

  public final TextView optionLabel;
  public final TextView optionValue;
  public final TextView optionTitle;

  public ItemDisplayOptionsBinding(Object bindingComponent, View root, TextView optionLabel,
      TextView optionValue) {
    super(bindingComponent, root, 0);
    this.optionLabel = optionLabel;
    this.optionValue = optionValue;
    this.optionTitle = root.findViewById(R.id.optionTitle);
  }
}

package com.google.common.base;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.daldazo.databinding.FoodItemBinding2;

/** Two-way binding of the size text (case 10): the edited text goes back into the item position. */
public final class r implements InverseBindingListener {
  public final FoodItemBinding2 a;
  public final int b;

  public r(FoodItemBinding2 binding, int caseIndex) {
    this.a = binding;
    this.b = caseIndex;
  }

  @Override
  public final void onChange() {
    String text = TextViewBindingAdapter.getTextString(this.a.sizeTextView);
    try {
      this.a.setItemPosition(Integer.parseInt(text));
    } catch (NumberFormatException e) {
      // A text that is not a number leaves the value as it was.
    }
  }
}

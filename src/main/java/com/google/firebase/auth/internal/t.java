package com.google.firebase.auth.internal;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.daldazo.databinding.FoodItemBinding3;

/** Two-way binding of the item count text (case 10): the edited text goes back into itemCount. */
public final class t implements InverseBindingListener {
  public final FoodItemBinding3 a;
  public final int b;

  public t(FoodItemBinding3 binding, int caseIndex) {
    this.a = binding;
    this.b = caseIndex;
  }

  @Override
  public final void onChange() {
    String text = TextViewBindingAdapter.getTextString(this.a.quantityTextView);
    try {
      this.a.itemCount = Integer.parseInt(text);
    } catch (NumberFormatException e) {
      // A text that is not a number leaves the count as it was.
    }
  }
}

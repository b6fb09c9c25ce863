package com.google.firebase.auth;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.daldazo.databinding.FoodItemDetailBinding2;

/** Two-way binding of the quantity text (case 5): the edited text goes back into the quantity. */
public final class s implements InverseBindingListener {
  public final FoodItemDetailBinding2 a;
  public final int b;

  public s(FoodItemDetailBinding2 binding, int caseIndex) {
    this.a = binding;
    this.b = caseIndex;
  }

  @Override
  public final void onChange() {
    String text = TextViewBindingAdapter.getTextString(this.a.quantityCountText);
    try {
      this.a.setQuantity(Integer.parseInt(text));
    } catch (NumberFormatException e) {
      // A text that is not a number leaves the quantity as it was.
    }
  }
}

/*
 * Abstract holder for a payment form card with a title, a price EditText and a check box, kept as
 * final fields for subclasses. ViewDataBinding is told of zero observable local fields. The
 * constructor takes its four views ready-made and does no lookups of its own.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

public abstract class PluxeeFormBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialTextView titleTextView;
  public final EditText priceEditText;
  public final CardView cardView;
  public final CheckBox usePluxeeCheckBox;
  public final CheckBox useEcashCheckBox;

  public PluxeeFormBinding(Object bindingComponent, View root, MaterialTextView titleTextView, EditText priceEditText,
      CardView cardView, CheckBox usePluxeeCheckBox) {
    super(bindingComponent, root, 0);
    this.titleTextView = titleTextView;
    this.priceEditText = priceEditText;
    this.cardView = cardView;
    this.usePluxeeCheckBox = usePluxeeCheckBox;
    this.useEcashCheckBox = this.usePluxeeCheckBox;
  }
}

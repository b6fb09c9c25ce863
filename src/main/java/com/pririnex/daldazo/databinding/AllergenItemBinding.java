/*
 * Abstract base for an allergen row holding a check box, an image and a name text view, plus the
 * Allergen that a subclass reads when binding. ViewDataBinding is told there are zero observable
 * local fields.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririnex.daldazo.models.menu.Allergen;

public abstract class AllergenItemBinding extends androidx.databinding.ViewDataBinding {
  public Allergen mAllergen;
  public final CheckBox allergenCheckBox;
  public final ImageView allergenImage;
  public final TextView allergenNameTextView;

  public AllergenItemBinding(Object bindingComponent, View root, CheckBox allergenCheckBox, ImageView allergenImage,
      TextView allergenNameTextView) {
    super(bindingComponent, root, 0);
    this.allergenCheckBox = allergenCheckBox;
    this.allergenImage = allergenImage;
    this.allergenNameTextView = allergenNameTextView;
  }
}

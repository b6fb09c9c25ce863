package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririnex.daldazo.models.menu.Allergen;

public abstract class AllergenItemBinding extends androidx.databinding.p {
  public Allergen mAllergen;
  public final CheckBox allergenCheckBox;
  public final ImageView allergenImage;
  public final TextView allergenNameTextView;

  public AllergenItemBinding(Object bindingComponent, View root, CheckBox allergenCheckBox, ImageView allergenImage,
      TextView allergenNameTextView) {
    super(0, root, bindingComponent);
    this.allergenCheckBox = allergenCheckBox;
    this.allergenImage = allergenImage;
    this.allergenNameTextView = allergenNameTextView;
  }
}

/*
 * Holds the three views of the allergens layout as public final fields, so callers reach them
 * without lookups. Subclasses resolve the views and pass them up through the one constructor.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomTextView;

public abstract class AllergensBaseBinding2 extends ViewDataBinding {

  public final RecyclerView allergensList;
  public final CustomTextView closeAllergens;
  public final TextView selectedAllergens;

  public AllergensBaseBinding2(Object bindingComponent, View root, RecyclerView allergensList,
      CustomTextView closeAllergens, TextView selectedAllergens) {
    // Zero local fields means this binding registers no observable objects.
    super(bindingComponent, root, 0);
    this.allergensList = allergensList;
    this.closeAllergens = closeAllergens;
    this.selectedAllergens = selectedAllergens;
  }
}

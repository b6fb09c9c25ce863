/*
 * Abstract binding for a Sodexo card section holding its ID text, card container and two check
 * boxes. Three views come from the constructor; usePluxeeCheckBox is found by id under the root
 * and is null if the layout lacks that id.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pririnex.compass.foodbook.R;

public abstract class SodexoBinding extends ViewDataBinding {
   public final MaterialTextView sodexoIdTextView;
   public final CardView sodexocard;
   public final CheckBox sodexoenabled;
   public final CheckBox usePluxeeCheckBox;

   /**
    * sodexoenabled and usePluxeeCheckBox are separate fields and need not refer to the same view.
    */
   public SodexoBinding(Object bindingComponent, View root, MaterialTextView sodexoIdTextView, CardView sodexocard, CheckBox sodexoenabled) {
      super(bindingComponent, root, 0);
      this.sodexoIdTextView = sodexoIdTextView;
      this.sodexocard = sodexocard;
      this.sodexoenabled = sodexoenabled;
      this.usePluxeeCheckBox = root.findViewById(R.id.usePluxeeCheckBox);
   }
}

/*
 * Concrete binding for a location dialog on top of CheckableItemBinding; all views come in through
 * the constructor, and the class has no variables or observed fields, so its overrides only keep a
 * dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.pririnex.compass.foodbook.R;

public final class LocationDialogBindingImpl extends CheckableItemBinding {
   /**
    * Assigns the dialog's six view ids indices 1 to 6: location text, grant button, description,
    * cafe selector, close text and the don't-show check box.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Zero after construction; only invalidateAll sets it (to 1) and only executeBindings clears
    * it, and this value is all hasPendingBindings reads.
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(R.id.locationTextView, 1);
      viewIndexes.put(R.id.grantButton, 2);
      viewIndexes.put(R.id.descriptionLocation, 3);
      viewIndexes.put(R.id.select_cafe, 4);
      viewIndexes.put(R.id.closeDialogTextView, 5);
      viewIndexes.put(R.id.dontShowLocationDialogCheckBox, 6);
   }

   /**
    * Arguments go to the parent unchanged, in the order text view, check box, layout, button.
    */
   public LocationDialogBindingImpl(Object bindingComponent, View root, TextView textView, CheckBox checkBox, ConstraintLayout layout, MaterialButton button) {
      super(bindingComponent, root, textView, checkBox, layout, button);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false: with no registered observables, no change can mark this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}

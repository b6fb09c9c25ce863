/*
 * Concrete binding for the Sodexo section that forwards its three views to SodexoBinding and, with
 * no variables or observables, only tracks a dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;
import com.pririnex.compass.foodbook.R;

public final class SodexoBindingImpl extends SodexoBinding {
   /**
    * Assigns four ids indices 1 to 4, among them useSudexoCheckBox; the constructor receives its
    * views directly and does not read this map.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Starts at 0 because the constructor does not call invalidateAll; invalidateAll sets 1 and
    * requests a rebind, and executeBindings sets it back to 0.
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(R.id.useSudexoCheckBox, 1);
      viewIndexes.put(R.id.sodexoImageView, 2);
      viewIndexes.put(R.id.sodexoIDTextView, 3);
      viewIndexes.put(R.id.sodexoBalnaceTextView, 4);
   }

   public SodexoBindingImpl(Object bindingComponent, View root, MaterialTextView sodexoIdTextView, CardView sodexocard, CheckBox sodexoenabled) {
      super(bindingComponent, root, sodexoIdTextView, sodexocard, sodexoenabled);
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
      // Always false, since no observable is registered that could mark this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns false for every id, so setting any binding variable on this layout has no effect.
      return false;
   }
}

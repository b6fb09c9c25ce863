/*
 * Concrete binding for a label and value row built on TitleSubtitleBinding; it binds no variables,
 * so its overrides only manage a one-value dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class LabelValueBindingImpl extends TitleSubtitleBinding {
   /**
    * Gives labelTextView, guidelines and valueTextView indices 1 to 3; the constructor here
    * receives its views directly and does not read this map.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings reports
    * false until invalidateAll sets it to 1.
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(R.id.labelTextView, 1);
      viewIndexes.put(R.id.guidelines, 2);
      viewIndexes.put(R.id.valueTextView, 3);
   }

   public LabelValueBindingImpl(Object bindingComponent, View root, TextView titleTextView, ConstraintLayout rootLayout, TextView subtitleTextView) {
      super(bindingComponent, root, titleTextView, rootLayout, subtitleTextView);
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
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // No variable id is handled; returning false tells the caller the variable was not applied.
      return false;
   }
}

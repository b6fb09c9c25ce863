/*
 * Concrete binding for the calendar dialog that finds its views in the inflated root through
 * mapBindings, passes three of them to the parent and tracks pending work in one dirty flag. It
 * has no variables and no observed fields, so executeBindings only clears the flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.daldazo.calendarview.CalendarView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class CalendarDialogBindingImpl extends CalendarDialogBinding {
   /**
    * Gives each layout id a fixed slot in the array that mapBindings returns; slot 0 has no entry
    * and is read as the root ConstraintLayout.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIndexes.put(R.id.dateFilterLabel, 1);
      viewIndexes.put(R.id.dateFilterSubLabel, 2);
      viewIndexes.put(R.id.item_quantity_global_layout, 3);
      viewIndexes.put(R.id.custom_CalendarView, 4);
      viewIndexes.put(R.id.confirm_Button, 5);
      viewIndexes.put(R.id.cancelDialog_Button, 6);
   }

   public CalendarDialogBindingImpl(View root) {
      // The array size 7 must cover indices 0 through 6, the largest being cancelDialog_Button.
      this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIndexes));
   }

   private CalendarDialogBindingImpl(View root, Object[] boundViews) {
      // Slots 1, 5 and 4 are dateFilterLabel, confirm_Button and custom_CalendarView in
      // viewIndexes; the other mapped views are not kept in fields.
      super(null, root, (TextView) boundViews[1], (CustomButton) boundViews[5], (CalendarView) boundViews[4]);
      ((ConstraintLayout) boundViews[0]).setTag(null);
      this.setRootTag(root);
      // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until the first
      // executeBindings.
      this.invalidateAll();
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
      return false;
   }
}

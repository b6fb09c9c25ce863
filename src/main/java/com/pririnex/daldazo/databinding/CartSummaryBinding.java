/*
 * Wraps a cart summary layout whose views (a group, the root layout, text views, a clear button
 * and two buttons) are passed in already found and forwarded unchanged to the parent. No variables
 * or observed fields exist, so binding work is only setting and clearing the dirty flag under the
 * instance lock. The lock pairs invalidateAll with executeBindings and hasPendingBindings.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pririnex.compass.foodbook.R;

public final class CartSummaryBinding extends CartSummaryBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Maps nine layout ids to slot indices 1 through 9. Slot 0 is the root's position in a
      // mapBindings array.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.viewAllergensInfoButton, 1);
      sViewsWithIds.put(R.id.linearLayout12, 2);
      sViewsWithIds.put(R.id.clearCartImageButton, 3);
      sViewsWithIds.put(R.id.cartInfoTextView, 4);
      sViewsWithIds.put(R.id.cartItemsTextView, 5);
      sViewsWithIds.put(R.id.cartTotalBillTextView, 6);
      sViewsWithIds.put(R.id.descriptionTextview, 7);
      sViewsWithIds.put(R.id.proceed, 8);
      sViewsWithIds.put(R.id.cartGroup, 9);
   }

   /**
    * Unlike most bindings here, this one neither maps the hierarchy nor calls invalidateAll.
    * mDirtyFlags keeps its default 0, so hasPendingBindings returns false until invalidateAll
    * runs.
    */
   public CartSummaryBinding(Object component, View root, Group cartGroup, ConstraintLayout rootLayout, TextView cartInfoTextView, AppCompatTextView descriptionTextView, ImageButton clearCartImageButton, TextView cartTotalBillTextView, Button viewAllergensButton, Button proceedButton) {
      super(component, root, cartGroup, rootLayout, cartInfoTextView, descriptionTextView, clearCartImageButton, cartTotalBillTextView, viewAllergensButton, proceedButton);
   }

   @Override
   public final void executeBindings() {
      // Only clears the flag. With no variables, no view is changed by a rebind.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads the flag under the same lock that writers take, so a value set on another thread is
      // seen here. Any nonzero value, including 1 from invalidateAll, counts as pending.
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Called outside the lock. requestRebind schedules executeBindings rather than running it
      // inline, so holding the lock here would gain nothing.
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

/*
 * Finds the views of a cart-options layout once, at construction, and hands a week-number text
 * view and an options container to the parent binding. There are no variables and no observed
 * fields. mDirtyFlags therefore only records whether a rebind was requested, and executeBindings
 * only clears it. Construction order matters: map the hierarchy, clear the root tag, attach this
 * binding to the root, then invalidate.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class CartOptionsBinding extends LinearTitleBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Keys are view ids and values are slot indices in the array that mapBindings returns. Slot
      // 0 is the root itself, so with ids at slots 1 and 2 the constructor below asks for 3 slots.
      viewsWithIds.put(R.id.weekNum, 1);
      sViewsWithIds.put(R.id.cartOptionsContainer, 2);
   }

   public CartOptionsBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
   }

   private CartOptionsBinding(View root, Object[] views) {
      // Arguments follow the parent's parameter order, not slot order: the container from slot 2
      // comes before the text view from slot 1.
      super(null, root, (LinearLayout)views[2], (TextView)views[1]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.setRootTag(root);
      // Sets the flag to 1 and calls requestRebind, so hasPendingBindings reports true until the
      // next executeBindings.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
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

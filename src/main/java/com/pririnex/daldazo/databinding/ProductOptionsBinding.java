/*
 * Binds a product-option row whose root is a LinearLayout. It finds four views once and passes the
 * option radio group and price text to the parent. The root's tag is cleared, this binding is
 * attached to it and a first rebind is requested. With no variables, a rebind only sets
 * mDirtyFlags back to 0.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pririnex.compass.foodbook.R;

public final class ProductOptionsBinding extends ItemBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Slots 1 to 4 in id order. Slot 4 must hold a RadioGroup and slot 2 a TextView for the
      // casts below to succeed.
      viewsWithIds.put(R.id.categoryNameTextView, 1);
      sViewsWithIds.put(R.id.priceTextView, 2);
      sViewsWithIds.put(R.id.subCategoryNameTextView, 3);
      sViewsWithIds.put(R.id.optiongroup, 4);
   }

   public ProductOptionsBinding(View root) {
      // 5 slots: the root at 0 plus four ids.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
   }

   private ProductOptionsBinding(View root, Object[] views) {
      // The radio group from slot 4 comes first, then the price text from slot 2, in the parent's
      // parameter order.
      super(null, root, (RadioGroup)views[4], (TextView)views[2]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag((Object)null);
      this.setRootTag(root);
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

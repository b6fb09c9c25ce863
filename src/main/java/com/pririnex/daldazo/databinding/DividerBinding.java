/*
 * Binds a divider layout whose root is a LinearLayout. It clears the root's tag, attaches this
 * binding to the root and schedules a first rebind. The view at the divider id is looked up but
 * not stored. The rebind only resets the dirty flag, because no variables or observed fields
 * exist.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pririnex.compass.foodbook.R;

public final class DividerBinding extends DividerBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.dividerView, 1);
   }

   public DividerBinding(View root) {
      // Asks for 2 slots: 0 for the root and 1 for the divider id in sViewsWithIds.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
   }

   private DividerBinding(View root, Object[] views) {
      // Local field count is 0 because nothing here is observed.
      super((Object)null, root, 0);
      this.mDirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag((Object)null);
      this.setRootTag(root);
      // Must run after setRootTag so the binding is already attached to its root when the rebind
      // is requested.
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

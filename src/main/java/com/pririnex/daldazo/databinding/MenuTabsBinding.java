/*
 * Binds a tabbed-menu layout whose root is a LinearLayout by finding its tab layout and pager once
 * and passing both to the parent. After mapping, the root's tag is cleared, this binding is
 * attached to the root and a rebind is requested. Dirty-flag handling is the only state kept,
 * because the binding has no variables.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pririnex.compass.foodbook.R;

public final class MenuTabsBinding extends MenuTabsBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // The tab layout takes slot 1 and the pager slot 2, which fixes the array indices used in
      // the private constructor.
      viewsWithIds.put(R.id.menuTabLayout, 1);
      sViewsWithIds.put(R.id.menuViewPager, 2);
   }

   public MenuTabsBinding(View root) {
      // 3 slots: the root at 0 plus the two ids.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
   }

   private MenuTabsBinding(View root, Object[] views) {
      // Casts fail with ClassCastException if the layout puts another widget type under either id.
      super(null, root, (TabLayout)views[1], (ViewPager2)views[2]);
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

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
      viewsWithIds.put(R.id.menuTabLayout, 1);
      sViewsWithIds.put(R.id.menuViewPager, 2);
   }

   public MenuTabsBinding(View root) {
      Object[] views = androidx.databinding.p.l(root, 3, null, sViewsWithIds);
      super(null, root, (TabLayout)views[1], (ViewPager2)views[2]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)views[0]).setTag((Object)null);
      this.s(root);
      this.j();
   }

   @Override
   public final void a() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean h() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void j() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.o();
   }

   @Override
   public final boolean m(int localFieldId, int fieldId, Object object) {
      return false;
   }
}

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
      viewsWithIds.put(R.id.weekNum, 1);
      sViewsWithIds.put(R.id.cartOptionsContainer, 2);
   }

   public CartOptionsBinding(View root) {
      Object[] views = androidx.databinding.p.l(root, 3, null, sViewsWithIds);
      LinearLayout cartOptionsContainer = (LinearLayout)views[2];
      TextView weekNum = (TextView)views[1];
      super(null, root, cartOptionsContainer, weekNum);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag((Object)null);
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

package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.pririnex.compass.foodbook.R;

public final class DialogDividerBinding extends ItemBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.newIconImageView, 1);
      sViewsWithIds.put(R.id.title, 2);
      sViewsWithIds.put(R.id.divider, 3);
      sViewsWithIds.put(R.id.positiveButton, 4);
   }

   public DialogDividerBinding(View root) {
      Object[] views = androidx.databinding.p.l(root, 5, null, sViewsWithIds);
      MaterialDivider divider = (MaterialDivider)views[3];
      ImageView newIconImageView = (ImageView)views[1];
      TextView positiveButton = (TextView)views[4];
      TextView titleTextView = (TextView)views[2];
      super(null, root, newIconImageView, titleTextView);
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

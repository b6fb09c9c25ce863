/*
 * Binds a selectable card layout by finding its five child views once and passing them to the card
 * parent in the parent's order. The root ConstraintLayout's tag is cleared and this binding is
 * attached to it. mDirtyFlags is the only state: it starts at -1, invalidateAll makes it 1, and
 * executeBindings clears it to 0 under the instance lock.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class SelectableCardBinding extends CardBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // The check image takes slot 1, the card image 2, the title 3, the subtitle 4 and the delete
      // button 5.
      viewsWithIds.put(R.id.checkImageView, 1);
      sViewsWithIds.put(R.id.cardImageView, 2);
      sViewsWithIds.put(R.id.titleTextView, 3);
      sViewsWithIds.put(R.id.subTitleTextView, 4);
      sViewsWithIds.put(R.id.deleteCardButton, 5);
   }

   public SelectableCardBinding(View root) {
      // 6 slots: the root at 0 plus five ids.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
   }

   private SelectableCardBinding(View root, Object[] views) {
      // The parent wants card image, check image, delete button, subtitle, then title, so the
      // slots are read as 2, 1, 5, 4, 3.
      super(null, root, (AppCompatImageView)views[2], (AppCompatImageView)views[1], (AppCompatImageView)views[5], (TextView)views[4], (TextView)views[3]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.setRootTag(root);
      // Leaves mDirtyFlags at 1 with a rebind requested, so hasPendingBindings is true until
      // executeBindings runs.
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

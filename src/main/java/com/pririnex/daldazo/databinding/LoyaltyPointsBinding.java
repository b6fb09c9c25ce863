/*
 * Finds the loyalty-points layout's views once, through one mapBindings pass over 16 slots, and
 * hands 14 of them to the parent in the parent's parameter order. It clears the root
 * ConstraintLayout's tag, attaches this binding to the root and schedules a first rebind. No
 * variables or observed fields exist, so a rebind only resets mDirtyFlags under the instance lock.
 * hasPendingBindings then reports false until invalidateAll sets the flag again.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTabLayout;

public final class LoyaltyPointsBinding extends LoyaltyPointsBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Each id gets its own slot from 1 to 15, and slot 0 is the root.
      viewsWithIds.put(R.id.tabContainerCard, 1);
      sViewsWithIds.put(R.id.tabLayout, 2);
      sViewsWithIds.put(R.id.loyaltyPointsAvailable, 3);
      sViewsWithIds.put(R.id.availablePointsTextView, 4);
      sViewsWithIds.put(R.id.dividerView, 5);
      sViewsWithIds.put(R.id.referralCodeLinearLayout, 6);
      sViewsWithIds.put(R.id.couponTextView, 7);
      sViewsWithIds.put(R.id.referralMessage, 8);
      sViewsWithIds.put(R.id.discountRecyclerView, 9);
      sViewsWithIds.put(R.id.welcomeImageView, 10);
      sViewsWithIds.put(R.id.welcomeMessageTextView, 11);
      sViewsWithIds.put(R.id.loyaltyErrorMessageTextView, 12);
      sViewsWithIds.put(R.id.loyaltyErrorMessageGroup, 13);
      sViewsWithIds.put(R.id.offerErrorMessageTextView, 14);
      sViewsWithIds.put(R.id.progressBar, 15);
   }

   public LoyaltyPointsBinding(View root) {
      // 16 slots: the root at 0 plus the 15 ids above.
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 16, null, sViewsWithIds));
   }

   private LoyaltyPointsBinding(View root, Object[] views) {
      // Arguments follow the parent's parameter order, not slot order. For example,
      // availablePointsTextView comes from slot 4 and is the first argument, while the tab
      // container card from slot 1 is the twelfth. A view missing from the layout leaves its slot
      // null, and that null is passed on.
      super(null, root, (TextView)views[4], (TextView)views[7], (RecyclerView)views[9], (View)views[5], (Group)views[13], (TextView)views[12], (TextView)views[3], (TextView)views[14], (ProgressBar)views[15], (LinearLayout)views[6], (TextView)views[8], (CardView)views[1], (CustomTabLayout)views[2], (TextView)views[11]);
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)views[0]).setTag((Object)null);
      this.setRootTag(root);
      // invalidateAll changes the -1 set just above to 1 and requests a rebind, so
      // hasPendingBindings is true until the first executeBindings.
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

/*
 * Holds the views of a reward details screen, including a WebView and two progress bars, collected
 * via the viewIds table into a 17-slot array and handed to DetailBaseBinding. No data is bound:
 * invalidateAll sets bit 1 and requests a rebind, and executeBindings just clears the flags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class RewardDetailsBinding extends DetailBaseBinding {
   /**
    * All bits set at first; the constructor's invalidateAll narrows this to 1.
    */
   public long mDirtyFlags = -1L;
   public static final SparseIntArray viewIds = new SparseIntArray();

   public RewardDetailsBinding(View root) {
      // 17 slots: 0 holds the root ConstraintLayout, 1 through 16 come from viewIds.
      this(root, mapBindings(null, root, 17, null, viewIds));
   }

   private RewardDetailsBinding(View root, Object[] bindings) {
      // Argument order is fixed by the DetailBaseBinding constructor, not by slot number; e.g.
      // slot 16, addButtonGroup, is the first view passed.
      super(
         null,
         root,
         (Group)bindings[16],
         (CustomButton)bindings[15],
         (CardView)bindings[3],
         (WebView)bindings[6],
         (ImageView)bindings[9],
         (CardView)bindings[8],
         (TextView)bindings[11],
         (TextView)bindings[2],
         (TextView)bindings[10],
         (TextView)bindings[1],
         (TextView)bindings[4],
         (CustomTextView)bindings[12],
         (ProgressBar)bindings[13],
         (LinearLayout)bindings[5],
         (ProgressBar)bindings[7]
      );
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Associates this binding with the root so it can be retrieved from that view.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // Nothing to set on the views, so a rebind only empties the pending flags.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
      return false;
   }

   static {
      // Each id's number is its slot in the bindings array; e.g. detailsQRCode is slot 6, which
      // the constructor passes as the WebView.
      viewIds.put(R.id.detailsRewardName, 1);
      viewIds.put(R.id.detailsRewardExpiry, 2);
      viewIds.put(R.id.detailsQRCardView, 3);
      viewIds.put(R.id.detailsRewardQRStatus, 4);
      viewIds.put(R.id.qrCodeParent, 5);
      viewIds.put(R.id.detailsQRCode, 6);
      viewIds.put(R.id.webViewProgressBar, 7);
      viewIds.put(R.id.detailsRewardBannerParent, 8);
      viewIds.put(R.id.detailsRewardBannerImage, 9);
      viewIds.put(R.id.detailsRewardLabel, 10);
      viewIds.put(R.id.detailsRewardDescription, 11);
      viewIds.put(R.id.detailsRewardTermsAndConditions, 12);
      viewIds.put(R.id.progressBar, 13);
      viewIds.put(R.id.detailsRewardSeparator, 14);
      viewIds.put(R.id.addRewardButton, 15);
      viewIds.put(R.id.addButtonGroup, 16);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}

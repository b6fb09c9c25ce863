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
   public long mDirtyFlags = -1L;
   public static final SparseIntArray viewIds = new SparseIntArray();

   public RewardDetailsBinding(View root) {
      Object[] bindings = mapBindings(null, root, 17, null, viewIds);
      Group addButtonGroup = (Group)bindings[16];
      CustomButton addRewardButton = (CustomButton)bindings[15];
      CardView detailsQRCardView = (CardView)bindings[3];
      WebView detailsQRCode = (WebView)bindings[6];
      ImageView detailsRewardBannerImage = (ImageView)bindings[9];
      CardView detailsRewardBannerParent = (CardView)bindings[8];
      TextView detailsRewardDescription = (TextView)bindings[11];
      TextView detailsRewardExpiry = (TextView)bindings[2];
      TextView detailsRewardLabel = (TextView)bindings[10];
      TextView detailsRewardName = (TextView)bindings[1];
      TextView detailsRewardQRStatus = (TextView)bindings[4];
      View detailsRewardSeparator = (View)bindings[14];
      CustomTextView detailsRewardTermsAndConditions = (CustomTextView)bindings[12];
      ProgressBar progressBar = (ProgressBar)bindings[13];
      LinearLayout qrCodeParent = (LinearLayout)bindings[5];
      ProgressBar webViewProgressBar = (ProgressBar)bindings[7];
      super(
         null,
         root,
         addButtonGroup,
         addRewardButton,
         detailsQRCardView,
         detailsQRCode,
         detailsRewardBannerImage,
         detailsRewardBannerParent,
         detailsRewardDescription,
         detailsRewardExpiry,
         detailsRewardLabel,
         detailsRewardName,
         detailsRewardQRStatus,
         detailsRewardTermsAndConditions,
         progressBar,
         qrCodeParent,
         webViewProgressBar
      );
      ((ConstraintLayout)bindings[0]).setTag(null);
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
}

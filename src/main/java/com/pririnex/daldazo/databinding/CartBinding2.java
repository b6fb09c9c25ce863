package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomMaterialButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.utils.AppUtils;

public final class CartBinding2 extends FormBaseBinding {
   public long mDirtyFlags = -1L;
   public static final SparseIntArray viewIds = new SparseIntArray();

   public CartBinding2(View root) {
      Object[] bindings = l(root, 67, null, viewIds);
      CustomButton addDeliveryAddress = (CustomButton)bindings[13];
      CustomTextView addMoreItem = (CustomTextView)bindings[3];
      CustomTextView addNewAddress = (CustomTextView)bindings[21];
      CardView addressCardView = (CardView)bindings[16];
      TextView addressErrorMessage = (TextView)bindings[20];
      TextView addressHeader = (TextView)bindings[15];
      TextView allergensInfoTitle = (TextView)bindings[1];
      CustomButton applyCodeButton = (CustomButton)bindings[29];
      TextView cancelDisclaimer = (TextView)bindings[66];
      LinearLayout cartOptionsContainer = (LinearLayout)bindings[12];
      CardView cartPaymenView = (CardView)bindings[30];
      TextView cashBackTextView = (TextView)bindings[61];
      CustomTextView changeAddressTextView = (CustomTextView)bindings[19];
      CardView container = (CardView)bindings[27];
      CardView creditsAppliedCardView = (CardView)bindings[62];
      TextView creditsHeader = (TextView)bindings[63];
      RecyclerView creditsRecyclerView = (RecyclerView)bindings[64];
      TextView defaultAddressTextView = (TextView)bindings[18];
      TextView defaultTypeTextView = (TextView)bindings[17];
      ConstraintLayout deliveryAddressLayout = (ConstraintLayout)bindings[14];
      MaterialTextView deliveryAmountTextView = (MaterialTextView)bindings[43];
      AppCompatTextView deliveryFeeHeader = (AppCompatTextView)bindings[37];
      LinearLayout deliveryFeeLayout = (LinearLayout)bindings[36];
      AppCompatTextView deliveryFeeTextView = (AppCompatTextView)bindings[38];
      TextView deliveryTextViewHeader = (TextView)bindings[42];
      TextView discountAmountTextView = (TextView)bindings[45];
      TextView discountAppliedTextView = (TextView)bindings[44];
      TextView discountDescriptionTextView = (TextView)bindings[46];
      AppCompatTextView discountPrice = (AppCompatTextView)bindings[40];
      Group discountTextViewGroup = (Group)bindings[56];
      View divider = (View)bindings[41];
      LinearLayout offerBannerLayout = (LinearLayout)bindings[22];
      TextView offerBannerTextView = (TextView)bindings[23];
      TextView offerDisclaimer = (TextView)bindings[25];
      AppCompatTextView perMealPrice = (AppCompatTextView)bindings[34];
      CardView preOrderCard = (CardView)bindings[8];
      TextView preOrderDate = (TextView)bindings[10];
      TextView preOrderDateDaysCountLabel = (TextView)bindings[11];
      TextView preOrderDateLabel = (TextView)bindings[9];
      AppCompatEditText promoCodeEditText = (AppCompatEditText)bindings[28];
      TextView promoCodeHeader = (TextView)bindings[26];
      ConstraintLayout promoCodeLayout = (ConstraintLayout)bindings[24];
      MaterialTextView removeDiscountTextView = (MaterialTextView)bindings[65];
      CardView salesCardView = (CardView)bindings[59];
      RecyclerView salesRecyclerView = (RecyclerView)bindings[60];
      CustomMaterialButton scanItemButton = (CustomMaterialButton)bindings[2];
      MaterialTextView subTotalAmountTextView = (MaterialTextView)bindings[58];
      TextView subTotalAmountTitleTextView = (TextView)bindings[57];
      LinearLayout subscriptionDiscount = (LinearLayout)bindings[39];
      LinearLayout subscriptionLayout = (LinearLayout)bindings[32];
      LinearLayout subscriptionPrice = (LinearLayout)bindings[33];
      LinearLayout taxBreakContainer = (LinearLayout)bindings[47];
      TextView taxCharges = (TextView)bindings[50];
      TextView taxChargesTV = (TextView)bindings[48];
      ImageView taxInfo = (ImageView)bindings[49];
      Group taxViewGroup = (Group)bindings[51];
      Group totalAmountTextGroup = (Group)bindings[55];
      MaterialTextView totalAmountTextView = (MaterialTextView)bindings[54];
      TextView totalAmountTitleTextView = (TextView)bindings[53];
      ConstraintLayout totalAmountView = (ConstraintLayout)bindings[31];
      View totalDivider = (View)bindings[52];
      AppCompatTextView totalPerMealPrice = (AppCompatTextView)bindings[35];
      ConstraintLayout upSellingContainer = (ConstraintLayout)bindings[5];
      RecyclerView upSellingRecyclerView = (RecyclerView)bindings[7];
      CustomTextView viewAllergensInfoButton = (CustomTextView)bindings[4];
      TextView youMightTryHeader = (TextView)bindings[6];
      super(
         null,
         root,
         addDeliveryAddress,
         addMoreItem,
         addNewAddress,
         addressErrorMessage,
         addressHeader,
         allergensInfoTitle,
         applyCodeButton,
         cancelDisclaimer,
         cartOptionsContainer,
         cartPaymenView,
         cashBackTextView,
         changeAddressTextView,
         creditsAppliedCardView,
         creditsRecyclerView,
         defaultAddressTextView,
         defaultTypeTextView,
         deliveryAddressLayout,
         deliveryAmountTextView,
         deliveryFeeLayout,
         deliveryFeeTextView,
         deliveryTextViewHeader,
         discountPrice,
         offerBannerLayout,
         offerBannerTextView,
         offerDisclaimer,
         perMealPrice,
         preOrderCard,
         preOrderDate,
         preOrderDateDaysCountLabel,
         promoCodeEditText,
         promoCodeLayout,
         salesCardView,
         salesRecyclerView,
         scanItemButton,
         subTotalAmountTextView,
         subTotalAmountTitleTextView,
         subscriptionLayout,
         taxBreakContainer,
         taxInfo,
         totalPerMealPrice,
         upSellingContainer,
         upSellingRecyclerView,
         viewAllergensInfoButton
      );
      this.timeTextView.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      this.s(root);
      this.j();
   }

   @Override
   public final void a() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Mark which visibility branch the flavor check selects
      if ((dirtyFlags & 1L) != 0L) {
         dirtyFlags |= AppUtils.getAppFlavor() == "bonappetit" ? 4L : 2L;
      }

      if ((dirtyFlags & 1L) != 0L) {
         this.timeTextView.setVisibility(AppUtils.getAppFlavor() == "bonappetit" ? 0 : 8);
      }
   }

   @Override
   public final boolean h() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void j() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.o();
   }

   @Override
   public final boolean m(int localFieldId, int fieldId, Object obj) {
      return false;
   }

   static {
      viewIds.put(R.id.scanItemButton, 2);
      viewIds.put(R.id.addMoreItem, 3);
      viewIds.put(R.id.viewAllergensInfoButton, 4);
      viewIds.put(R.id.upSellingContainer, 5);
      viewIds.put(R.id.youMightTryHeader, 6);
      viewIds.put(R.id.upSellingRecyclerView, 7);
      viewIds.put(R.id.preOrderCard, 8);
      viewIds.put(R.id.preOrderDateLabel, 9);
      viewIds.put(R.id.preOrderDate, 10);
      viewIds.put(R.id.preOrderDateDaysCountLabel, 11);
      viewIds.put(R.id.cartOptionsContainer, 12);
      viewIds.put(R.id.addDeliveryAddress, 13);
      viewIds.put(R.id.deliveryAddressLayout, 14);
      viewIds.put(R.id.addressHeader, 15);
      viewIds.put(R.id.addressCardView, 16);
      viewIds.put(R.id.defaultTypeTextView, 17);
      viewIds.put(R.id.defaultAddressTextView, 18);
      viewIds.put(R.id.changeAddressTextView, 19);
      viewIds.put(R.id.addressErrorMessage, 20);
      viewIds.put(R.id.addNewAddress, 21);
      viewIds.put(R.id.offerBannerLayout, 22);
      viewIds.put(R.id.offerBannerTextView, 23);
      viewIds.put(R.id.promoCodeLayout, 24);
      viewIds.put(R.id.offerDisclaimer, 25);
      viewIds.put(R.id.promoCodeHeader, 26);
      viewIds.put(R.id.container, 27);
      viewIds.put(R.id.promoCodeEditText, 28);
      viewIds.put(R.id.applyCodeButton, 29);
      viewIds.put(R.id.cartPaymenView, 30);
      viewIds.put(R.id.totalAmountView, 31);
      viewIds.put(R.id.subscriptionLayout, 32);
      viewIds.put(R.id.subscriptionPrice, 33);
      viewIds.put(R.id.perMealPrice, 34);
      viewIds.put(R.id.totalPerMealPrice, 35);
      viewIds.put(R.id.deliveryFeeLayout, 36);
      viewIds.put(R.id.deliveryFeeHeader, 37);
      viewIds.put(R.id.deliveryFeeTextView, 38);
      viewIds.put(R.id.subscriptionDiscount, 39);
      viewIds.put(R.id.discountPrice, 40);
      viewIds.put(R.id.divider, 41);
      viewIds.put(R.id.deliveryTextViewHeader, 42);
      viewIds.put(R.id.deliveryAmountTextView, 43);
      viewIds.put(R.id.discountAppliedTextView, 44);
      viewIds.put(R.id.discountAmountTextView, 45);
      viewIds.put(R.id.discountDescriptionTextView, 46);
      viewIds.put(R.id.taxBreakContainer, 47);
      viewIds.put(R.id.taxChargesTV, 48);
      viewIds.put(R.id.taxInfo, 49);
      viewIds.put(R.id.taxCharges, 50);
      viewIds.put(R.id.taxViewGroup, 51);
      viewIds.put(R.id.totalDivider, 52);
      viewIds.put(R.id.totalAmountTitleTextView, 53);
      viewIds.put(R.id.totalAmountTextView, 54);
      viewIds.put(R.id.totalAmountTextGroup, 55);
      viewIds.put(R.id.discountTextViewGroup, 56);
      viewIds.put(R.id.subTotalAmountTitleTextView, 57);
      viewIds.put(R.id.subTotalAmountTextView, 58);
      viewIds.put(R.id.salesCardView, 59);
      viewIds.put(R.id.salesRecyclerView, 60);
      viewIds.put(R.id.cashBackTextView, 61);
      viewIds.put(R.id.creditsAppliedCardView, 62);
      viewIds.put(R.id.creditsHeader, 63);
      viewIds.put(R.id.creditsRecyclerView, 64);
      viewIds.put(R.id.removeDiscountTextView, 65);
      viewIds.put(R.id.cancelDisclaimer, 66);
   }
}

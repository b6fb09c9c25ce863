/*
 * Holds the views of a cart screen, found in one pass over the inflated layout, and sets only one
 * thing itself: the visibility of timeTextView. The static viewIds table maps each view id to a
 * slot in a 67-entry array; the constructor fills that array with mapBindings, hands chosen slots
 * to the FormBaseBinding constructor, and calls invalidateAll. invalidateAll sets bit 1 and
 * requests a rebind, and executeBindings, on seeing bit 1, shows or hides timeTextView by the app
 * flavor. No variables or observable fields are taken.
 */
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
   /**
    * Begins with every bit set; the constructor's invalidateAll then replaces it with 1 before any
    * binding runs.
    */
   public long mDirtyFlags = -1L;
   /**
    * Shared by all instances and filled once by the static initializer below, before any
    * constructor can read it.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();

   public CartBinding2(View root) {
      // 67 is the array length, so slots 0 through 66 exist; viewIds fills 2 through 66.
      this(root, mapBindings(null, root, 67, null, viewIds));
   }

   /**
    * Each argument is the view stored in the slot that viewIds gives for its id, cast to the type
    * the base constructor expects; a view of another type in that slot would throw
    * ClassCastException here.
    */
   private CartBinding2(View root, Object[] bindings) {
      super(
         null,
         root,
         (CustomButton)bindings[13],
         (CustomTextView)bindings[3],
         (CustomTextView)bindings[21],
         (TextView)bindings[20],
         (TextView)bindings[15],
         (TextView)bindings[1],
         (CustomButton)bindings[29],
         (TextView)bindings[66],
         (LinearLayout)bindings[12],
         (CardView)bindings[30],
         (TextView)bindings[61],
         (CustomTextView)bindings[19],
         (CardView)bindings[62],
         (RecyclerView)bindings[64],
         (TextView)bindings[18],
         (TextView)bindings[17],
         (ConstraintLayout)bindings[14],
         (MaterialTextView)bindings[43],
         (LinearLayout)bindings[36],
         (AppCompatTextView)bindings[38],
         (TextView)bindings[42],
         (AppCompatTextView)bindings[40],
         (LinearLayout)bindings[22],
         (TextView)bindings[23],
         (TextView)bindings[25],
         (AppCompatTextView)bindings[34],
         (CardView)bindings[8],
         (TextView)bindings[10],
         (TextView)bindings[11],
         (AppCompatEditText)bindings[28],
         (ConstraintLayout)bindings[24],
         (CardView)bindings[59],
         (RecyclerView)bindings[60],
         (CustomMaterialButton)bindings[2],
         (MaterialTextView)bindings[58],
         (TextView)bindings[57],
         (LinearLayout)bindings[32],
         (LinearLayout)bindings[47],
         (ImageView)bindings[49],
         (AppCompatTextView)bindings[35],
         (ConstraintLayout)bindings[5],
         (RecyclerView)bindings[7],
         (CustomTextView)bindings[4]
      );
      // Clears the binding tags on timeTextView and on the root LinearLayout in slot 0 once
      // mapping is done.
      this.timeTextView.setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      // Links this binding to the root view so it can be found from that view again.
      this.setRootTag(root);
      // Schedules the first executeBindings, which applies the timeTextView visibility.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Mark which visibility branch the flavor check selects
      if ((dirtyFlags & 1L) != 0L) {
         dirtyFlags |= AppUtils.getAppFlavor() == "bonappetit" ? 4L : 2L;
      }

      // Only bit 1 drives the update, and bit 1 comes only from the -1 start value or
      // invalidateAll, so visibility is not recomputed between invalidations.
      if ((dirtyFlags & 1L) != 0L) {
         // 0 is View.VISIBLE and 8 is View.GONE: the view is shown when the flavor check passes
         // and removed from layout otherwise.
         this.timeTextView.setVisibility(AppUtils.getAppFlavor() == "bonappetit" ? 0 : 8);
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
         // Overwrites rather than ORs, since bit 1 is the only flag executeBindings reads from the
         // field.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
      // Nothing is observed, so no change ever marks the binding dirty through this path.
      return false;
   }

   static {
      // Slot numbers fixed here must match the indexes read in the private constructor; e.g.
      // scanItemButton is slot 2, passed as the CustomMaterialButton argument.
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

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // No variable id is accepted, so each call returns false and stores nothing.
      return false;
   }
}

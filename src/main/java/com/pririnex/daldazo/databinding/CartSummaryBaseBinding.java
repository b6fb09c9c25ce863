package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public abstract class CartSummaryBaseBinding extends androidx.databinding.ViewDataBinding {
   public final Group cartGroup;
   public final TextView cartInfoTextView;
   public final TextView cartTotalBillTextView;
   public final ImageButton clearCartImageButton;
   public final AppCompatTextView descriptionTextView;
   public final Button proceedButton;
   public final ConstraintLayout rootLayout;
   public final Button viewAllergensButton;

   public CartSummaryBaseBinding(Object component, View root, Group cartGroup, ConstraintLayout rootLayout, TextView cartInfoTextView, AppCompatTextView descriptionTextView, ImageButton clearCartImageButton, TextView cartTotalBillTextView, Button viewAllergensButton, Button proceedButton) {
      super(component, root, 0);
      this.cartGroup = cartGroup;
      this.rootLayout = rootLayout;
      this.cartInfoTextView = cartInfoTextView;
      this.descriptionTextView = descriptionTextView;
      this.clearCartImageButton = clearCartImageButton;
      this.cartTotalBillTextView = cartTotalBillTextView;
      this.viewAllergensButton = viewAllergensButton;
      this.proceedButton = proceedButton;
   }
}

package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.theme.CustomTabLayout;

public abstract class LoyaltyPointsBaseBinding extends androidx.databinding.ViewDataBinding {
   public final TextView availablePointsTextView;
   public final TextView couponTextView;
   public final RecyclerView discountRecyclerView;
   public final View dividerView;
   public final Group loyaltyErrorMessageGroup;
   public final TextView loyaltyErrorMessageTextView;
   public final TextView loyaltyPointsAvailableTextView;
   public final TextView offerErrorMessageTextView;
   public final ProgressBar progressBar;
   public final LinearLayout referralCodeLayout;
   public final TextView referralMessageTextView;
   public final CardView tabContainerCard;
   public final CustomTabLayout tabLayout;
   public final TextView welcomeMessageTextView;

   public LoyaltyPointsBaseBinding(Object component, View root, TextView availablePointsTextView, TextView couponTextView, RecyclerView discountRecyclerView, View dividerView, Group loyaltyErrorMessageGroup, TextView loyaltyErrorMessageTextView, TextView loyaltyPointsAvailableTextView, TextView offerErrorMessageTextView, ProgressBar progressBar, LinearLayout referralCodeLayout, TextView referralMessageTextView, CardView tabContainerCard, CustomTabLayout tabLayout, TextView welcomeMessageTextView) {
      super(component, root, 0);
      this.availablePointsTextView = availablePointsTextView;
      this.couponTextView = couponTextView;
      this.discountRecyclerView = discountRecyclerView;
      this.dividerView = dividerView;
      this.loyaltyErrorMessageGroup = loyaltyErrorMessageGroup;
      this.loyaltyErrorMessageTextView = loyaltyErrorMessageTextView;
      this.loyaltyPointsAvailableTextView = loyaltyPointsAvailableTextView;
      this.offerErrorMessageTextView = offerErrorMessageTextView;
      this.progressBar = progressBar;
      this.referralCodeLayout = referralCodeLayout;
      this.referralMessageTextView = referralMessageTextView;
      this.tabContainerCard = tabContainerCard;
      this.tabLayout = tabLayout;
      this.welcomeMessageTextView = welcomeMessageTextView;
   }
}

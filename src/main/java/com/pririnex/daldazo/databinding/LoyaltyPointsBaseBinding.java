/*
 * Holds references to the views of a loyalty-points screen: point and coupon text, a discount
 * list, error-message views, a progress bar, a referral layout and a tab layout inside a card.
 * Fourteen views arrive through the constructor from the subclass's slot mapping. Ten more,
 * covering discount tabs, empty-rewards states and a rewards header, are found by id in the root's
 * hierarchy at construction. The constructor only assigns fields and observes nothing, so views
 * can be read right after construction. Because the id lookups can miss, the second group of
 * fields must be null-checked before use.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pririnex.daldazo.theme.CustomTabLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.pririnex.compass.foodbook.R;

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
   /**
    * From here on, fields are not constructor parameters. They are filled by findViewById at the
    * end of the constructor and hold null when the root's hierarchy has no view with that id.
    */
   public final TabLayout discountTabs;
   public final RecyclerView discountsRecyclerView;
   public final TextView emptyOffersText;
   public final ConstraintLayout emptyRewardsLayout;
   public final TextView emptyRewardsMessage;
   public final TextView emptyRewardsTitle;
   public final TextView loyaltyPointsText;
   public final View rewardsHeader;
   public final ConstraintLayout rewardsInfoLayout;
   public final LinearLayout tabsContainer;

   public LoyaltyPointsBaseBinding(Object component, View root, TextView availablePointsTextView, TextView couponTextView, RecyclerView discountRecyclerView, View dividerView, Group loyaltyErrorMessageGroup, TextView loyaltyErrorMessageTextView, TextView loyaltyPointsAvailableTextView, TextView offerErrorMessageTextView, ProgressBar progressBar, LinearLayout referralCodeLayout, TextView referralMessageTextView, CardView tabContainerCard, CustomTabLayout tabLayout, TextView welcomeMessageTextView) {
      // Local field count is 0, so no observable object feeds updates into this binding.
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
      // Each lookup searches the whole tree under root. The assignment type fixes the expected
      // class, so a view of a different type under one of these ids fails with ClassCastException
      // here, when the binding is built.
      this.discountTabs = root.findViewById(R.id.discountTabs);
      this.discountsRecyclerView = root.findViewById(R.id.discountsRecyclerView);
      this.emptyOffersText = root.findViewById(R.id.emptyOffersText);
      this.emptyRewardsLayout = root.findViewById(R.id.emptyRewardsLayout);
      this.emptyRewardsMessage = root.findViewById(R.id.emptyRewardsMessage);
      this.emptyRewardsTitle = root.findViewById(R.id.emptyRewardsTitle);
      this.loyaltyPointsText = root.findViewById(R.id.loyaltyPointsText);
      this.rewardsHeader = root.findViewById(R.id.rewardsHeader);
      this.rewardsInfoLayout = root.findViewById(R.id.rewardsInfoLayout);
      this.tabsContainer = root.findViewById(R.id.tabsContainer);
   }
}

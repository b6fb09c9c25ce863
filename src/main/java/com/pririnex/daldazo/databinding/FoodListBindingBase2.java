/*
 * Holds every view the food list layout exposes: the toolbar, the date and session controls, the
 * filter bar and its list, the food, day and subscription week lists, empty and error states, a
 * progress overlay and a swipe refresh container. It also holds three nested bindings, for search,
 * the bottom cart and the offer banner. FoodListBinding2 fills these final fields once from its
 * mapped slots.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomMaterialButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.theme.TriStateCheckbox;

public abstract class FoodListBindingBase2 extends androidx.databinding.ViewDataBinding {

  /**
   * Filled from the availableSubscriptionQuantityPerWeekTextView id, slot 18.
   */
  public final TextView availableSubscriptionQuantityTextView;

  /**
   * The binding of the bottom_cart_view include, slot 6; FoodListBinding2 registers itself as its
   * container.
   */
  public final CartSummaryBaseBinding bottomCartBinding;

  /**
   * The layout holding that include, slot 3.
   */
  public final ConstraintLayout bottomCartContainer;

  public final TextView chooseDateButton;

  /**
   * Slot 8, from the choose_food_court_button id.
   */
  public final TextView chooseFoodCourtButton;

  public final CustomMaterialButton clearAllFiltersButton;

  public final TextView errorMessage;

  public final ImageView filterArrowImageView;

  public final ConstraintLayout filterButtonRootView;

  /**
   * The binding of the search_view include, slot 5, nested inside slot 1.
   */
  public final FilterSearchBinding searchViewBinding;

  public final TextView filterCountTextView;

  public final ImageView filterImageView;

  public final TextView filterSearchErrorTextView;

  public final TextView filterTextView;

  public final RecyclerView filtersRecyclerView;

  public final RecyclerView foodListRecyclerView;

  public final CustomButton menuCategoryFilterButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references.
   */
  public final Group menuOnlyTitleGroup;

  public final CustomTextView modifyFilterButton;

  public final ConstraintLayout noFilterFoodConstraintLayout;

  public final ConstraintLayout noItemFoundConstraintLayout;

  public final TextView noItemFoundTextView;

  /**
   * Built from the offerBanner view, slot 4; null when that view is absent.
   */
  public final com.stripe.android.databinding.k_2 offerBannerBinding;

  public final RecyclerView preorderDaysRecyclerView;

  public final ConstraintLayout progressCircularLayout;

  /**
   * The root view, slot 0.
   */
  public final ConstraintLayout rootLayout;

  public final CustomMaterialButton scanItemButton;

  public final TriStateCheckbox selectAllDaysCheckBox;

  public final TextView sessionTextView;

  public final RecyclerView subScripWeekRecyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Group toolbarGroup;

  /**
   * The parameters are sorted by name, except searchViewBinding, which sits between
   * filterButtonRootView and filterCountTextView. FoodListBinding2 passes its slots in exactly
   * this order, and its casts must match these types.
   */
  public FoodListBindingBase2(Object _bindingComponent, View _root,
      TextView availableSubscriptionQuantityTextView, CartSummaryBaseBinding bottomCartBinding,
      ConstraintLayout bottomCartContainer, TextView chooseDateButton,
      TextView chooseFoodCourtButton, CustomMaterialButton clearAllFiltersButton, TextView errorMessage,
      ImageView filterArrowImageView, ConstraintLayout filterButtonRootView,
      FilterSearchBinding searchViewBinding, TextView filterCountTextView,
      ImageView filterImageView, TextView filterSearchErrorTextView, TextView filterTextView,
      RecyclerView filtersRecyclerView, RecyclerView foodListRecyclerView,
      CustomButton menuCategoryFilterButton, Group menuOnlyTitleGroup,
      CustomTextView modifyFilterButton, ConstraintLayout noFilterFoodConstraintLayout,
      ConstraintLayout noItemFoundConstraintLayout, TextView noItemFoundTextView,
      com.stripe.android.databinding.k_2 offerBannerBinding, RecyclerView preorderDaysRecyclerView,
      ConstraintLayout progressCircularLayout, ConstraintLayout rootLayout,
      CustomMaterialButton scanItemButton, TriStateCheckbox selectAllDaysCheckBox,
      TextView sessionTextView, RecyclerView subScripWeekRecyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Group toolbarGroup) {
    // 2 local fields, one per included binding. FoodListBinding2's onFieldChange handles ids 0
    // (search) and 1 (bottom cart), so this count must grow if another observed field is added.
    super(_bindingComponent, _root, 2);
    this.availableSubscriptionQuantityTextView = availableSubscriptionQuantityTextView;
    this.bottomCartBinding = bottomCartBinding;
    this.bottomCartContainer = bottomCartContainer;
    this.chooseDateButton = chooseDateButton;
    this.chooseFoodCourtButton = chooseFoodCourtButton;
    this.clearAllFiltersButton = clearAllFiltersButton;
    this.errorMessage = errorMessage;
    this.filterArrowImageView = filterArrowImageView;
    this.filterButtonRootView = filterButtonRootView;
    this.searchViewBinding = searchViewBinding;
    this.filterCountTextView = filterCountTextView;
    this.filterImageView = filterImageView;
    this.filterSearchErrorTextView = filterSearchErrorTextView;
    this.filterTextView = filterTextView;
    this.filtersRecyclerView = filtersRecyclerView;
    this.foodListRecyclerView = foodListRecyclerView;
    this.menuCategoryFilterButton = menuCategoryFilterButton;
    this.menuOnlyTitleGroup = menuOnlyTitleGroup;
    this.modifyFilterButton = modifyFilterButton;
    this.noFilterFoodConstraintLayout = noFilterFoodConstraintLayout;
    this.noItemFoundConstraintLayout = noItemFoundConstraintLayout;
    this.noItemFoundTextView = noItemFoundTextView;
    this.offerBannerBinding = offerBannerBinding;
    this.preorderDaysRecyclerView = preorderDaysRecyclerView;
    this.progressCircularLayout = progressCircularLayout;
    this.rootLayout = rootLayout;
    this.scanItemButton = scanItemButton;
    this.selectAllDaysCheckBox = selectAllDaysCheckBox;
    this.sessionTextView = sessionTextView;
    this.subScripWeekRecyclerView = subScripWeekRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarGroup = toolbarGroup;
  }
}

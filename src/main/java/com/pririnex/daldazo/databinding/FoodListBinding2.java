/*
 * Builds the food list screen's binding from an inflated root. mapBindings fills a 40-slot array
 * from tagged views, two included layouts and the ids in viewIds, and the constructor casts each
 * slot into its FoodListBindingBase2 field. The search and bottom cart includes come back as
 * bindings of their own. This binding registers as their container and passes invalidateAll,
 * executeBindings and hasPendingBindings on to them. Its own state is the dirty flag:
 * invalidateAll sets bit 2, the include handlers set bits 0 and 1, and executeBindings clears all
 * of them.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomMaterialButton;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.theme.TriStateCheckbox;

public final class FoodListBinding2 extends FoodListBindingBase2 {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
    // 40 slots in all, 0 to 39. Slot 1 contains the search_view include, whose binding lands in
    // slot 5; slot 3 contains bottom_cart_view, whose binding lands in slot 6.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
    String[] includedLayouts = {"search_view"};
    includes.setIncludes(1,includedLayouts,new int[]{5},new int[]{R.layout.search_view});
    String[] includedLayouts0 = {"bottom_cart_view"};
    includes.setIncludes(3,includedLayouts0,new int[]{6},new int[]{R.layout.bottom_cart_view});
    viewIds = new SparseIntArray();
    // The ids take slot 4 and slots 7 to 39. Slots 0 to 3 are the root and tagged layout views,
    // and slots 5 and 6 are the includes.
    viewIds.put(R.id.offerBanner, 4);
    viewIds.put(R.id.app_bar, 7);
    viewIds.put(R.id.choose_food_court_button, 8);
    viewIds.put(R.id.sessionTitle, 9);
    viewIds.put(R.id.dateTitle, 10);
    viewIds.put(R.id.menuOnlyTitleGroup, 11);
    viewIds.put(R.id.chooseDateButton, 12);
    viewIds.put(R.id.sessionTextView, 13);
    viewIds.put(R.id.scanItemButton, 14);
    viewIds.put(R.id.filterSearchErrorTextView, 15);
    viewIds.put(R.id.errorMessage, 16);
    viewIds.put(R.id.subScripWeekRecyclerView, 17);
    viewIds.put(R.id.availableSubscriptionQuantityPerWeekTextView, 18);
    viewIds.put(R.id.toolbarGroup, 19);
    viewIds.put(R.id.swipeRefreshLayout, 20);
    viewIds.put(R.id.filterButtonRootView, 21);
    viewIds.put(R.id.filterImageView, 22);
    viewIds.put(R.id.filterTextView, 23);
    viewIds.put(R.id.filterCountTextView, 24);
    viewIds.put(R.id.filterArrowImageView, 25);
    viewIds.put(R.id.filtersRecyclerView, 26);
    viewIds.put(R.id.selectAllDaysCheckBox, 27);
    viewIds.put(R.id.preorderDaysRecyclerView, 28);
    viewIds.put(R.id.foodListRecyclerView, 29);
    viewIds.put(R.id.noFilterFoodConstraintLayout, 30);
    viewIds.put(R.id.noFilterFoodTextView, 31);
    viewIds.put(R.id.clearAllFiltersButton, 32);
    viewIds.put(R.id.modifyFilterButton, 33);
    viewIds.put(R.id.progressCircularLayout, 34);
    viewIds.put(R.id.progressCircular, 35);
    viewIds.put(R.id.noItemFoundConstraintLayout, 36);
    viewIds.put(R.id.noItemFoundImageView, 37);
    viewIds.put(R.id.noItemFoundTextView, 38);
    viewIds.put(R.id.menuCategoryFilterButton, 39);
  }

  public FoodListBinding2(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 40, includes, viewIds));
  }

  // bindings holds the mapped views and included bindings of the layout, indexed as in includes and viewIds
  private FoodListBinding2(View root, Object[] bindings) {
    // Slots 1, 2, 7, 9, 10, 31, 35 and 37 are mapped but not passed on. Slot 4 is a plain View
    // that is handed to k_2.a. When offerBanner is absent, that slot is null and
    // offerBannerBinding is null too.
    super(null, root, (TextView) bindings[18], (CartSummaryBaseBinding) bindings[6],
        (ConstraintLayout) bindings[3], (TextView) bindings[12], (TextView) bindings[8],
        (CustomMaterialButton) bindings[32], (TextView) bindings[16], (ImageView) bindings[25],
        (ConstraintLayout) bindings[21], (FilterSearchBinding) bindings[5], (TextView) bindings[24],
        (ImageView) bindings[22], (TextView) bindings[15], (TextView) bindings[23],
        (RecyclerView) bindings[26], (RecyclerView) bindings[29], (CustomButton) bindings[39],
        (Group) bindings[11], (CustomTextView) bindings[33], (ConstraintLayout) bindings[30],
        (ConstraintLayout) bindings[36], (TextView) bindings[38],
        (bindings[4] != null) ? com.stripe.android.databinding.k_2.a((View) bindings[4]) : null,
        (RecyclerView) bindings[28], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[0],
        (CustomMaterialButton) bindings[14], (TriStateCheckbox) bindings[27], (TextView) bindings[13],
        (RecyclerView) bindings[17], (SwipeRefreshLayout) bindings[20], (Group) bindings[19]);
    // the included bindings point back to this one as their container
    androidx.databinding.ViewDataBinding containedBottomCart = this.bottomCartBinding;
    // The check is needed because mapBindings leaves a slot null when it finds no matching
    // include.
    if (containedBottomCart != null) {
      setContainedBinding(containedBottomCart);
    }
    // bottomCartContainer is slot 3; its tag is cleared like those of the other tagged views once
    // mapping is done.
    this.bottomCartContainer.setTag(null);
    androidx.databinding.ViewDataBinding containedSearchView = this.searchViewBinding;
    if (containedSearchView != null) {
      setContainedBinding(containedSearchView);
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This is called last, after the all-ones field initializer, so a new binding ends with flag
    // 0x4 and both includes invalidated.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // Each include's pending bindings run after this one's, so one executePendingBindings on this
    // binding also brings both children up to date.
    executeBindingsOn(searchViewBinding);
    executeBindingsOn(bottomCartBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts as pending here, so the parent reports dirty until
    // both children have executed.
    if (searchViewBinding.hasPendingBindings()) {
        return true;
    }
    if (bottomCartBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flags are replaced, not ORed, so only bit 2 remains; for example, 0x3 becomes 0x4.
        dirtyFlags = 0x4L;
    }
    this.searchViewBinding.invalidateAll();
    this.bottomCartBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the search include and 1 is the bottom cart; any other id reports no
    // change.
    switch (localFieldId) {
        case 0 :
            return onChangeSearchViewBinding((com.pririnex.daldazo.databinding.FilterSearchBinding) object, fieldId);
        case 1 :
            return onChangeBottomCartBinding((com.pririnex.daldazo.databinding.CartSummaryBaseBinding) object, fieldId);
        }
    return false;
  }
  // field id 0 stands for a change of the whole included binding
  private boolean onChangeSearchViewBinding(FilterSearchBinding SearchViewBinding, int fieldId) {
    // Only a whole-binding change counts. For example, a search change with fieldId 0 while the
    // flags are 0x4 leaves them at 0x5 and returns true. Any other fieldId returns false.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeBottomCartBinding(CartSummaryBaseBinding BottomCartBinding, int fieldId) {
    // The same rule applies to the bottom cart, which sets bit 1: 0x0 becomes 0x2.
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
  flag 0 (0x1L): searchViewBinding
  flag 1 (0x2L): bottomCartBinding
  flag 2 (0x4L): invalidate all
  flag mapping end*/

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is refused.
    return false;
  }
}

/*
 * Serves as one observer function for the global search screen, where `action` picks which stream
 * it handles. Each branch returns `Unit`. Action 0 starts guest login. Actions 1 and 2 show or
 * hide the progress overlay. Action 3 stores new menu items and reruns the search. Action 4 draws
 * the search state. Action 5 reacts to a looked-up food item. Any other value refreshes the cart.
 * The branches share the activity's late-initialised `mBinding`, `mAdapter` and
 * `dividerDecoration`, and each throws `UninitializedPropertyAccessException` if the one it reads
 * is still unset when a value arrives.
 */
package com.pririnex.daldazo.global_search;

import android.content.Intent;

import androidx.core.view.s;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.AdapterTask;
import com.pririnex.daldazo.databinding.SearchBaseBinding;
import com.pririnex.daldazo.global_search.data.CategoryFilterType;
import com.pririnex.daldazo.global_search.data.DishNotAvailable;
import com.pririnex.daldazo.global_search.data.GlobalSearchResults;
import com.pririnex.daldazo.global_search.data.GlobalSearchState;
import com.pririnex.daldazo.global_search.data.GlobalSearchStatus;
import com.pririnex.daldazo.global_search.data.GlobalSearchUnavailableReason;
import com.pririnex.daldazo.global_search.data.RestaurantFilterType;
import com.pririnex.daldazo.login.LoginOrSignUpActivity;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.utils.AllergenUtils;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.views.recycler.SpacingItemDecoration;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class GlobalSearchStateObserver implements Function1 {
    /**
     * Selects the branch in `invoke`: 0 to 5 each have their own case, and every other value takes
     * the default branch.
     */
    public final int action;
    public final GlobalSearchActivity activity;

    public GlobalSearchStateObserver(GlobalSearchActivity globalSearchActivity, int i) {
        this.action = i;
        this.activity = globalSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = GlobalSearchActivity.DEFAULT_FLAG;
        Unit unit = Unit.INSTANCE;
        int i3 = this.action;
        GlobalSearchActivity globalSearchActivity = this.activity;
        switch (i3) {
            case 0:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                // Only `true` does anything; `false` leaves the screen as it is.
                if (bool.booleanValue()) {
                    Intent intent = new Intent(globalSearchActivity, (Class<?>) LoginOrSignUpActivity.class);
                    // Asks the login screen to require a guest login, and launches it through the
                    // activity's launcher.
                    intent.putExtra("requireGuestLogin", true);
                    globalSearchActivity.getActivityLauncher().launch(intent, null);
                    // Posts `false` back to the shared flag. This branch acts only on `true`, so a
                    // later delivery of the reset flag does not launch login again.
                    AppManager.Companion.getInstance().observableState.postValue(Boolean.FALSE);
                }
                return unit;
            case 1:
                Boolean bool2 = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                // A null value is ignored. `true` sets `progressLayout` to `VISIBLE` (0), and
                // `false` sets it to `GONE` (8), which also removes it from the layout.
                if (bool2 != null) {
                    SearchBaseBinding binding = globalSearchActivity.mBinding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.progressLayout.setVisibility(bool2.booleanValue() ? 0 : 8);
                }
                return unit;
            case 2:
                Boolean bool3 = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                // Same handling as case 1, for a second loading stream that drives the same
                // overlay.
                if (bool3 != null) {
                    SearchBaseBinding binding = globalSearchActivity.mBinding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.progressLayout.setVisibility(bool3.booleanValue() ? 0 : 8);
                }
                return unit;
            case 3:
                ArrayList arrayList = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                // A null list is ignored. Otherwise the list replaces `menuItems` and the search
                // runs again with the current query and filter, so the results come from the new
                // items.
                if (arrayList != null) {
                    GlobalSearchViewModel menuViewModel = globalSearchActivity.getMenuViewModel();
                    menuViewModel.getClass();
                    menuViewModel.menuItems.setValue(arrayList);
                    String str2 = (String) menuViewModel.searchQuery.getValue();
                    // A query that was never set counts as an empty string.
                    if (str2 == null) {
                        str2 = "";
                    }
                    GlobalSearchViewModel.search(menuViewModel, str2, (GlobalSearchUnavailableReason) menuViewModel.selectedFilter.getValue());
                }
                return unit;
            case 4:
                GlobalSearchState globalSearchState = (GlobalSearchState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                // A null state is ignored. Only `Default`, `Empty` and `GlobalSearchResults`
                // change the screen, and any other state leaves it as it was.
                if (globalSearchState != null) {
                    // Default state: hides the results list and shows the restaurant icon with the
                    // "search dishes" prompt.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(globalSearchState, GlobalSearchStatus.Default.INSTANCE)) {
                        SearchBaseBinding binding = globalSearchActivity.mBinding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding.userInfoImage.setImageResource(R.drawable.global_search_restaurant_icon);
                        SearchBaseBinding binding2 = globalSearchActivity.mBinding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        String string = globalSearchActivity.getString(R.string.search_dishes);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String text = s.M(string);
                        binding2.userInfoText.setText(text);
                        SearchBaseBinding binding3 = globalSearchActivity.mBinding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding3.searchResultRecyclerView.setVisibility(8);
                        SearchBaseBinding binding4 = globalSearchActivity.mBinding;
                        if (binding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding4.userInfoImage.setVisibility(0);
                        SearchBaseBinding binding5 = globalSearchActivity.mBinding;
                        if (binding5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding5.userInfoText.setVisibility(0);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(globalSearchState, GlobalSearchStatus.Empty.INSTANCE)) {
                        SearchBaseBinding binding = globalSearchActivity.mBinding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding.userInfoImage.setImageResource(R.drawable.no_search_result);
                        SearchBaseBinding binding2 = globalSearchActivity.mBinding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding2.searchResultRecyclerView.setVisibility(8);
                        SearchBaseBinding binding3 = globalSearchActivity.mBinding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding3.userInfoImage.setVisibility(0);
                        SearchBaseBinding binding4 = globalSearchActivity.mBinding;
                        if (binding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding4.userInfoText.setVisibility(0);
                        GlobalSearchUnavailableReason globalSearchUnavailableReason = (GlobalSearchUnavailableReason) globalSearchActivity.getMenuViewModel().selectedFilter.getValue();
                        // For example, with `CategoryFilterType` selected the text becomes the
                        // category-not-available message. A filter that matches none of the three
                        // types, null included, keeps the text that was already shown.
                        if (globalSearchUnavailableReason instanceof DishNotAvailable) {
                            SearchBaseBinding binding5 = globalSearchActivity.mBinding;
                            if (binding5 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            String string = globalSearchActivity.getString(R.string.global_search_dish_not_available);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String text = s.M(string);
                            binding5.userInfoText.setText(text);
                        } else if (globalSearchUnavailableReason instanceof CategoryFilterType) {
                            SearchBaseBinding binding5 = globalSearchActivity.mBinding;
                            if (binding5 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            String string = globalSearchActivity.getString(R.string.global_search_category_not_available);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String text = s.M(string);
                            binding5.userInfoText.setText(text);
                        } else if (globalSearchUnavailableReason instanceof RestaurantFilterType) {
                            SearchBaseBinding binding5 = globalSearchActivity.mBinding;
                            if (binding5 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            String string = globalSearchActivity.getString(R.string.global_search_restaurant_not_available);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String text = s.M(string);
                            binding5.userInfoText.setText(text);
                        }
                    } else if (globalSearchState instanceof GlobalSearchResults) {
                        SearchBaseBinding binding = globalSearchActivity.mBinding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding.searchResultRecyclerView.setVisibility(0);
                        SearchBaseBinding binding2 = globalSearchActivity.mBinding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding2.userInfoImage.setVisibility(8);
                        SearchBaseBinding binding3 = globalSearchActivity.mBinding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        binding3.userInfoText.setVisibility(8);
                        ListAdapter listAdapter = globalSearchActivity.mAdapter;
                        if (listAdapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        ArrayList arrayList2 = ((GlobalSearchResults) globalSearchState).globalSearchItems;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList2, "globalSearchItems");
                        // `ListAdapter` diffs the new list against the current one off the main
                        // thread and then applies the changes.
                        listAdapter.submitList(arrayList2);
                        // The list has already been submitted before this `try`, so an exception
                        // while changing decorations is caught and the results still show.
                        try {
                            // With the restaurant filter, the divider decoration is removed.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(globalSearchActivity.getMenuViewModel().selectedFilter.getValue(), RestaurantFilterType.INSTANCE)) {
                                SearchBaseBinding binding4 = globalSearchActivity.mBinding;
                                if (binding4 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                RecyclerView recyclerView = binding4.searchResultRecyclerView;
                                SpacingItemDecoration spacingItemDecoration = globalSearchActivity.dividerDecoration;
                                if (spacingItemDecoration == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mItemDecoration");
                                    throw null;
                                }
                                recyclerView.removeItemDecoration(spacingItemDecoration);
                            } else {
                                // With any other filter, decorations are removed by index before
                                // the divider is added again.
                                SearchBaseBinding binding4 = globalSearchActivity.mBinding;
                                if (binding4 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                int itemDecorationCount = binding4.searchResultRecyclerView.getItemDecorationCount();
                                for (int i4 = 0; i4 < itemDecorationCount; i4++) {
                                    SearchBaseBinding binding5 = globalSearchActivity.mBinding;
                                    if (binding5 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    binding5.searchResultRecyclerView.removeItemDecorationAt(i4);
                                }
                                SearchBaseBinding binding6 = globalSearchActivity.mBinding;
                                if (binding6 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                RecyclerView recyclerView2 = binding6.searchResultRecyclerView;
                                SpacingItemDecoration spacingItemDecoration2 = globalSearchActivity.dividerDecoration;
                                if (spacingItemDecoration2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mItemDecoration");
                                    throw null;
                                }
                                recyclerView2.addItemDecoration(spacingItemDecoration2);
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }
                return unit;
            case 5:
                ArrayList arrayList3 = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                // Kotlin's `checkNotNull` throws on a null list. An empty list gives no first
                // item, so nothing happens.
                kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList3);
                FoodItem foodItem = (FoodItem) CollectionsKt.firstOrNull(arrayList3);
                if (foodItem != null) {
                    // Only an explicit `false` from `isAvailable` shows the not-available alert,
                    // with an empty title. A null or `true` value goes on to the allergen alert.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(foodItem.isAvailable(), Boolean.FALSE)) {
                        AppUtils.showAlertDialog(globalSearchActivity, "", globalSearchActivity.getString(R.string.item_not_available));
                    } else {
                        // Passes an `AdapterTask` built for this activity and item, with action 3,
                        // as the callback of the allergen alert.
                        AllergenUtils.showAllergenAlert(globalSearchActivity, foodItem, false, new AdapterTask(globalSearchActivity, foodItem, 3));
                    }
                }
                return unit;
            default:
                // The Boolean is not read: any emitted value refreshes the cart summary and then
                // redraws the whole list.
                Boolean bool4 = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                globalSearchActivity.updateCartSummary();
                RecyclerView.Adapter adapter = globalSearchActivity.mAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return unit;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
        }
    }
}

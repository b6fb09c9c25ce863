package com.pririnex.daldazo.change_language;

import com.pririnex.daldazo.global_search.GlobalSearchActivity;
import com.pririnex.daldazo.global_search.GlobalSearchViewModel;
import com.pririnex.daldazo.global_search.data.GlobalSearchUnavailableReason;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;
import com.pririnex.daldazo.home.choose_foodcourt.FoodCourtViewModel;
import com.pririnex.daldazo.home.history.OrderHistoryFragment;
import com.pririnex.daldazo.home.menu.MenuFragment;
import com.pririnex.daldazo.login.ChooseCountryActivity;
import com.pririnex.daldazo.login.ChooseLocationActivity;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity;
import com.pririnex.daldazo.submenu.SubMenuActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The search boxes of several screens; the kind picks the screen (the target) whose list the typed text filters:
 * 0 languages, 1 global search, 2 food courts, 3 order history, 4 menu, 5 countries, 6 locations,
 * 7 scan-and-go items, 8 a sub-menu's options.
 */
public final class SearchQueryListener implements android.widget.SearchView.OnQueryTextListener,
        androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final Object target;
    public final int kind;

    public SearchQueryListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public SearchQueryListener(LocaleLanguageActivity activity) {
        this(activity, 0);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        onQueryTextChange(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        String query = newText == null ? "" : newText;
        switch (kind) {
            case 0:
                LocaleLanguageActivity.Companion.filterLanguages((LocaleLanguageActivity) target, query);
                return true;
            case 1: {
                GlobalSearchViewModel viewModel = ((GlobalSearchActivity) target).getMenuViewModel();
                GlobalSearchViewModel.search(viewModel, query, (GlobalSearchUnavailableReason) viewModel.selectedFilter.getValue());
                return true;
            }
            case 2: {
                ChooseFoodCourtActivity activity = (ChooseFoodCourtActivity) target;
                ArrayList<Foodcourts> matches = new ArrayList<>();
                for (Foodcourts foodCourt : activity.getFoodCourtViewModel().getFoodCourts()) {
                    if (foodCourt.getName().toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))) {
                        matches.add(foodCourt);
                    }
                }
                activity.setupFoodCourtAdapter(FoodCourtViewModel.getFoodCourtKeyId(), matches);
                activity.binding.foodCourtRecyclerView.setAdapter(activity.foodCourtAdapter);
                return true;
            }
            case 3:
                ((OrderHistoryFragment) target).viewModel.searchOrders(query);
                return true;
            case 4: {
                MenuFragment fragment = (MenuFragment) target;
                fragment.viewModel.setSearchText(query);
                fragment.viewModel.searchMenu(query);
                return true;
            }
            case 5:
                ChooseCountryActivity.filterCountries((ChooseCountryActivity) target, query);
                return true;
            case 6:
                ((ChooseLocationActivity) target).viewModel.search(query);
                return true;
            case 7: {
                ScanAndGoActivity activity = (ScanAndGoActivity) target;
                activity.mViewModel.searchQuery.setValue(query);
                activity.mViewModel.filterMenuItems();
                return true;
            }
            default: {
                SubMenuActivity activity = (SubMenuActivity) target;
                activity.viewModel.filterExtras(query);
                activity.setupAdapter();
                return true;
            }
        }
    }
}

/*
 * Routes the typed text of many different search boxes to the matching screen's filter. One class
 * serves both the AppCompat and the platform SearchView listener interfaces. Each text change
 * casts `target` to the screen type chosen by `kind` and runs that screen's filter, so a `target`
 * of the wrong type throws ClassCastException. Submitting the query does nothing extra.
 */
package com.pririnex.daldazo.change_language

import androidx.appcompat.widget.SearchView
import com.pririnex.daldazo.global_search.GlobalSearchActivity
import com.pririnex.daldazo.global_search.GlobalSearchViewModel
import com.pririnex.daldazo.global_search.data.GlobalSearchUnavailableReason
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity
import com.pririnex.daldazo.home.choose_foodcourt.FoodCourtViewModel
import com.pririnex.daldazo.home.history.OrderHistoryFragment
import com.pririnex.daldazo.home.menu.MenuFragment
import com.pririnex.daldazo.login.ChooseCountryActivity
import com.pririnex.daldazo.login.ChooseLocationActivity
import com.pririnex.daldazo.scanandgo.ScanAndGoActivity
import com.pririnex.daldazo.submenu.SubMenuActivity

/**
 * The search boxes of several screens; the case index says which screen the target is and how its
 * list is filtered as the text changes: 0 languages, 1 global search, 2 food courts, 3 order history, 4 menu,
 * 5 countries, 6 locations, 7 scan-and-go items, 8 options of a customisable item.
 */
class SearchQueryListener(val target: Any?, val kind: Int = 0) : SearchView.OnQueryTextListener,
    android.widget.SearchView.OnQueryTextListener {

    /**
     * Returning false leaves a submit to the SearchView's default handling, so filtering follows
     * only text changes.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null text counts as empty. Cases 2 and 3 then have no words, `all` on an empty list is
        // true, and every entry is kept.
        val query = newText ?: ""
        when (kind) {
            0 -> LocaleLanguageActivity.filterLanguages(target as LocaleLanguageActivity, query)
            1 -> {
                val viewModel = (target as GlobalSearchActivity).getMenuViewModel()
                // The filter currently selected in the view model goes with the query and may be
                // null.
                GlobalSearchViewModel.search(viewModel, query, viewModel.selectedFilter.value as GlobalSearchUnavailableReason?)
            }
            2 -> {
                val activity = target as ChooseFoodCourtActivity
                // The text is split on spaces and empty pieces are dropped, so "  pizza  hut"
                // gives ["pizza", "hut"]. A food court is kept only if its name contains every
                // word, ignoring case.
                val words = query.trim().split(" ").filter { it.isNotEmpty() }
                val foodCourts = ArrayList(activity.getFoodCourtViewModel().foodCourts.filter { foodCourt ->
                    words.all { foodCourt.name.contains(it, true) }
                })
                // The adapter is rebuilt from the filtered copy and attached again so the list
                // shows only the matches.
                activity.setupFoodCourtAdapter(FoodCourtViewModel.getFoodCourtKeyId(), foodCourts)
                activity.binding.foodCourtRecyclerView.adapter = activity.foodCourtAdapter
            }
            3 -> {
                val fragment = target as OrderHistoryFragment
                // While no orders are loaded there is nothing to filter, and the change still
                // counts as handled.
                val orders = fragment.viewModel.ordersData.value?.orders?.orders ?: return true
                val words = query.trim().split(" ").filter { it.isNotEmpty() }
                fragment.viewModel.orderDetails.value = ArrayList(orders.filter { order ->
                    val text = order.orderid + " " + order.title + " " + order.restaurant.name + " " +
                        order.foodorderlist.joinToString(" ") { it.foodname }
                    // Each word may match anywhere in the order id, title, restaurant name or dish
                    // names, so "1234 burger" keeps order 1234 only if it also has a burger.
                    words.all { text.contains(it, true) }
                })
            }
            4 -> {
                val fragment = target as MenuFragment
                // The query is kept in the view model as well as used for this search.
                fragment.viewModel.searchText = query
                fragment.viewModel.searchMenu(query)
            }
            5 -> ChooseCountryActivity.filterCountries(target as ChooseCountryActivity, query)
            6 -> (target as ChooseLocationActivity).viewModel.search(query)
            7 -> {
                val activity = target as ScanAndGoActivity
                activity.mViewModel.searchQuery.value = query
                activity.mViewModel.filterMenuItems()
            }
            8 -> {
                val activity = target as SubMenuActivity
                activity.viewModel.filterExtras(query)
                // The adapter is set up again after the extras are filtered.
                activity.setupAdapter()
            }
        }
        // Unknown kinds do nothing but still report the change as handled.
        return true
    }
}

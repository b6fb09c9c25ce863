/*
 * Holds the search screen's query, filter and results. search picks the route: the restaurant
 * filter with a non-empty query asks the server, and anything else is filtered locally by
 * SearchResultsFilter. Both routes end in updateResults, which drops answers for outdated queries
 * and pushes the formatted state into the flow read by the collector started in init.
 * restaurantQuery ties a server answer to the query that caused it.
 */
package com.pririnex.daldazo.global_search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.fcm.NotificationHelper
import com.pririnex.daldazo.global_search.data.DishNotAvailable
import com.pririnex.daldazo.global_search.data.DishesFilter
import com.pririnex.daldazo.global_search.data.GlobalSearchState
import com.pririnex.daldazo.global_search.data.GlobalSearchStatus
import com.pririnex.daldazo.global_search.data.GlobalSearchUnavailableReason
import com.pririnex.daldazo.global_search.data.RestaurantFilterType
import com.pririnex.daldazo.global_search.data.RestaurantResults
import com.pririnex.daldazo.location.LocationProvider
import com.pririnex.daldazo.models.foodcourt.FoodCourtList
import com.pririnex.daldazo.models.foodcourt.FoodCourtRequest
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.scanandgo.CompactMenuItem
import com.pririnex.daldazo.utils.AppManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Search over the food court: dishes and categories in the compact menu, restaurants through the food court list
class GlobalSearchViewModel(application: Application) : AndroidViewModel(application), ResponseListener {

    @JvmField
    val menuItems = MutableLiveData<ArrayList<CompactMenuItem>>()

    @JvmField
    val searchQuery = MutableLiveData("")

    /**
     * A filter with no reason maps to DishNotAvailable, which is also the starting value.
     */
    @JvmField
    val selectedFilter = MutableLiveData<GlobalSearchUnavailableReason>(DishNotAvailable)

    val filterState = MutableLiveData<GlobalSearchFilter>(DishesFilter)

    val results = MutableLiveData<GlobalSearchStatus>(GlobalSearchStatus.Default)

    // the state the screen shows, handed on from stateFlow
    @JvmField
    val searchState = MutableLiveData<Any>(GlobalSearchStatus.Default)

    val restaurants = MutableLiveData<ArrayList<Restaurant>>()

    val errorMessage = MutableLiveData<String?>()

    private val state = MutableStateFlow<GlobalSearchState>(GlobalSearchStatus.Default)
    val stateFlow: StateFlow<GlobalSearchState> = state

    private val dataFormatter = GlobalSearchDataFormatter()

    // the query of the restaurant request still awaited, null when none belongs to the current search
    private var restaurantQuery: String? = null

    init {
        viewModelScope.launch {
            SearchStateCollector(this@GlobalSearchViewModel).collect()
        }
    }

    /**
     * Re-runs the current query under the new filter, so switching tabs refreshes the results
     * without new input.
     */
    fun setFilter(filter: GlobalSearchFilter) {
        filterState.value = filter
        selectedFilter.value = filter.reason ?: DishNotAvailable
        search(this, searchQuery.value ?: "", selectedFilter.value)
    }

    fun updateResults(results: GlobalSearchStatus, query: String) {
        // an answer for a query the user has since changed is dropped
        if (query != (searchQuery.value ?: "")) return
        this.results.value = results
        // Keeps both the raw status and its formatted form: results for observers of the status,
        // and state for the flow.
        state.value = dataFormatter.format(results)
    }

    // Restaurants whose name, tags or menu hold the keyword, from the server
    private fun searchRestaurants(query: String) {
        val manager = AppManager.getInstance()
        val location = LocationProvider.lastLocation
        // The request carries the last known coordinates, which are null when there is no fix, the
        // selected food court, and the id from NotificationHelper.getRegistrationId prefixed with
        // FCM=.
        val request = FoodCourtRequest(
            location?.latitude,
            location?.longitude,
            manager.selectedFoodCourtId,
            "FCM=" + NotificationHelper.getRegistrationId(getApplication<Application>())
        )
        request.keyword = query
        restaurantQuery = query
        // Raised for the wait; every path of the answer lowers it again.
        manager.observableState.value = true
        // Example: a request for pi is sent, then one for piz, which sets restaurantQuery to piz.
        // When the pi answer arrives it no longer matches, so it only lowers the waiting flag.
        manager.userService?.getFoodCourtMenu(ResponseListener { actionId, status, message, response ->
            if (query == restaurantQuery) responseHandler(actionId, status, message, response)
            else manager.observableState.value = false
        }, request)
    }

    override fun responseHandler(actionId: String?, status: Int, message: String?, response: Response?) {
        AppManager.getInstance().observableState.value = false
        // A null query means the search has moved on, so the answer is ignored once the flag is
        // lowered.
        val query = restaurantQuery ?: return
        if (status != 0) {
            errorMessage.value = message
            updateResults(GlobalSearchStatus.Empty, query)
            return
        }
        // Only restaurants of the current food court are taken, and a missing list becomes an
        // empty one. When the frontend setting hides unavailable restaurants, they are filtered
        // out.
        val foodCourtList = response?.data as FoodCourtList?
        val found = foodCourtList?.restuarant_details?.get(AppManager.getInstance().currentFoodCourt) ?: ArrayList()
        val list = if (AppManager.getInstance().location?.generalsettings?.frontendExtras?.hideUnavailableRestaurant == true) {
            ArrayList(found.filter { it.isAvailabe })
        } else found
        // The restaurant list is published only while the restaurant tab is still selected.
        if (selectedFilter.value == RestaurantFilterType) {
            restaurants.value = list
        }
        updateResults(if (list.isNotEmpty()) RestaurantResults(list) else GlobalSearchStatus.Empty, query)
    }

    companion object {
        @JvmStatic
        fun search(viewModel: GlobalSearchViewModel, query: String, filterType: GlobalSearchUnavailableReason?) {
            viewModel.searchQuery.value = query
            // Clearing restaurantQuery makes any server answer still on its way be dropped;
            // searchRestaurants sets it again for a new request.
            viewModel.restaurantQuery = null
            val reason = filterType ?: DishNotAvailable
            // An empty query on the restaurant tab never reaches the server and goes through the
            // local filter.
            if (reason == RestaurantFilterType && query.isNotEmpty()) {
                viewModel.searchRestaurants(query)
            } else {
                SearchResultsFilter(reason, viewModel, query).filter()
            }
        }
    }
}

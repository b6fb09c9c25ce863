/*
 * Holds the home screen's state as LiveData and loads it through the food court list request.
 * loadData sends that request with the last known location, the current food court and the device
 * registration id, and onFoodCourtList takes the answer. That method records the list in
 * AppManager, picks a current food court when none is set, and publishes food courts, restaurants,
 * slots and prompts; on the first answer it also picks the starting screen. Slot, restaurant and
 * pre-order changes are written through to the shared CartV2 cart. Many properties are second
 * names for one LiveData, so observers of either name see the same values.
 */
package com.pririnex.daldazo.home.foodcourt

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler
import com.pririnex.daldazo.fcm.NotificationHelper
import com.pririnex.daldazo.location.LocationProvider
import com.pririnex.daldazo.models.AppUpdate
import com.pririnex.daldazo.models.QrJourneyActionType
import com.pririnex.daldazo.models.account.GenericAppControllerDTO
import com.pririnex.daldazo.models.dynamiclanding.Flow
import com.pririnex.daldazo.models.feedback.FeedbackRequest
import com.pririnex.daldazo.models.feedback.PendingFeedbackResponse
import com.pririnex.daldazo.models.foodcourt.Alert
import com.pririnex.daldazo.models.foodcourt.FoodCourtList
import com.pririnex.daldazo.models.foodcourt.FoodCourtRequest
import com.pririnex.daldazo.models.foodcourt.Foodcourts
import com.pririnex.daldazo.models.foodcourt.PreOrderDate
import com.pririnex.daldazo.models.foodcourt.Slot
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantStatDTO
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantStatsRequest
import com.pririnex.daldazo.models.prebooking.PreBookingDate
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// The home screen's state, shared by the dashboard activity, the food court fragment and their dialogs.
class FoodCourtViewModel(application: Application) : AndroidViewModel(application) {

    // 1 slots, 2 flows (landing), 3 restaurants of the food court, 4 restaurant-wise slots
    @JvmField val screenState = MutableLiveData<Int>()
    /**
     * Each of these names is the very same LiveData as screenState, so setting any of them changes
     * the screen state and notifies observers of every name.
     */
    @JvmField val selectedTab = screenState
    @JvmField val currentIndex = screenState
    @JvmField val navigationStep = screenState
    @JvmField val viewState = screenState
    @JvmField val slotState = screenState
    @JvmField val slotMode = screenState
    @JvmField val barcodeScanState = screenState

    @JvmField var viewMenuOnly = false
    // the chosen slot may not be changed (cleared again when the cart is cleared)
    @JvmField var isSlotLocked = false
    @JvmField var isSwitchChecked = false
    @JvmField var dateSelected = false
    @JvmField var searchQuery = ""
    @JvmField var selectedDay = ""
    @JvmField var selectedViewOnlyMenuFetchDate = ""
    @JvmField var notificationsEnabled = true
    @JvmField var slot: Slot? = null
    @JvmField var preBookingDate: PreBookingDate? = null
    @JvmField var pendingFeedbackResponse: PendingFeedbackResponse? = null
    @JvmField var dateListDialog: Any? = null

    @JvmField val selectedDate = MutableLiveData<String>()
    @JvmField val cartCount = MutableLiveData(0)
    @JvmField val foodCourts = MutableLiveData<List<Foodcourts>>()
    @JvmField val restaurants = MutableLiveData<ArrayList<Restaurant>>()
    @JvmField val foodCourtName = MutableLiveData<String>()
    @JvmField val locationName = MutableLiveData<String?>()
    @JvmField val locationData = MutableLiveData<String?>()
    @JvmField val refreshLocation = MutableLiveData<Boolean>()
    @JvmField val refreshFoodCourt = MutableLiveData<Boolean>()
    @JvmField val eventState = MutableLiveData<FoodCourtEvent>()
    @JvmField val searchResults = MutableLiveData<List<Any>?>()
    @JvmField val loadingState = MutableLiveData<Boolean>()
    @JvmField val resultsState = MutableLiveData<Int>()
    @JvmField val pickupOrders = MutableLiveData<Boolean>()
    @JvmField val activeOrders = MutableLiveData<Boolean>()
    @JvmField val childFlows = MutableLiveData<List<Flow>?>()
    @JvmField val slotList = MutableLiveData<Flow?>()
    // the home's list: the chosen food court's slots on the slot screen (the list answer's slots_details)
    @JvmField val slotDetails = MutableLiveData<ArrayList<Any>>()
    @JvmField val preOrderSlots = MutableLiveData<RestaurantStatDTO>()
    // true opens the food court chooser (FoodCourtObserver 19)
    @JvmField val isRefreshing = MutableLiveData<Boolean>()
    @JvmField val qrJourneyActions = MutableLiveData<List<QrJourneyActionType>>()

    // the alert line shown over the home screen
    @JvmField val searchText = MutableLiveData<String?>()
    /**
     * queryText is searchText itself, not a copy.
     */
    @JvmField val queryText = searchText

    @JvmField val sessionData = MutableLiveData<String?>()
    /**
     * toastMessage is sessionData under another name.
     */
    @JvmField val toastMessage = sessionData

    @JvmField val homeBanners = MutableLiveData<Boolean>()
    /**
     * Each pair below shares one LiveData: subscriptionPrompt is homeBanners,
     * cameraPermissionRequest is restaurantStats, profilePrompt is foodCourtData,
     * mandatoryProfilePrompt is notices, and pendingRedirect is categories.
     */
    @JvmField val subscriptionPrompt = homeBanners
    @JvmField val restaurantStats = MutableLiveData<Boolean>()
    @JvmField val cameraPermissionRequest = restaurantStats
    @JvmField val foodCourtData = MutableLiveData<Boolean>()
    @JvmField val profilePrompt = foodCourtData
    @JvmField val notices = MutableLiveData<Boolean>()
    @JvmField val mandatoryProfilePrompt = notices
    @JvmField val categories = MutableLiveData<Boolean>()
    @JvmField val pendingRedirect = categories

    // the dashboard's prompts: pending feedback, ad page, app update, session alert
    @JvmField val updateEvent = MutableLiveData<Boolean>()
    /**
     * All three names are updateEvent itself.
     */
    @JvmField val showFeedbackDialog = updateEvent
    @JvmField val showPendingFeedback = updateEvent
    @JvmField val feedbackDialogLiveData = updateEvent
    @JvmField val cartEvent = MutableLiveData<String?>()
    @JvmField val loadingEvent = MutableLiveData<AppUpdate>()
    @JvmField val messageEvent = MutableLiveData<Alert?>()
    @JvmField val redirectEvent = MutableLiveData<Any?>()
    /**
     * appUpdateInfo is redirectEvent under another name; the app update answer itself is posted to
     * loadingEvent.
     */
    @JvmField val appUpdateInfo = redirectEvent

    // pre-order dates
    @JvmField val preBookingLabel = MutableLiveData<String?>()
    /**
     * globalPrebookingDate is preBookingLabel, and the next three date-list names are all the one
     * preBookingDates LiveData.
     */
    @JvmField val globalPrebookingDate = preBookingLabel
    @JvmField val preBookingDates = MutableLiveData<List<PreBookingDate>>()
    @JvmField val mutablePreBookingDates = preBookingDates
    @JvmField val visibleDates = preBookingDates
    @JvmField val dateRangeLabel = MutableLiveData<String?>()
    @JvmField val selectionState = MutableLiveData<Int>()

    /**
     * Another accessor for pendingFeedbackResponse; both read and write the same field.
     */
    var pendingFeedback: PendingFeedbackResponse?
        get() = pendingFeedbackResponse
        set(value) {
            pendingFeedbackResponse = value
        }

    /**
     * Reads selectedDay, not any location value.
     */
    val locationLabel: String
        get() = selectedDay

    // a flow chosen on the landing goes on, once its list is loaded, to its food court (the chooser when none is chosen for it)
    private var flowChosen = false

    fun refresh() {
        // Worked out before the request, so that its answer knows whether a flow was chosen on the
        // landing screen (state 2). With no flow, or on another screen, it is false.
        flowChosen = AppManager.getInstance().flow != null && screenState.value == 2
        loadData()
    }

    fun refreshData() {
        loadData()
    }

    fun fetchFeaturedRestaurants(showLoader: Boolean, force: Boolean) {
        // Reloads only when a loader or a forced reload is asked for; with both false nothing
        // happens.
        if (showLoader || force) {
            loadData()
        }
    }

    fun loadMenu(bookingKey: String?) {
        loadData()
    }

    fun refreshForDate(date: String) {
        // The date is published before the reload, so observers see it even when no request goes
        // out.
        setSelectedDate(date)
        loadData()
    }

    // GET v2/app/foodcourt/list for the current location and food court
    fun loadData() {
        val manager = AppManager.getInstance()
        // Without a user service nothing is requested and no LiveData changes.
        val userService = manager.userService ?: return
        val context = getApplication<Application>()
        val rawId = NotificationHelper.getRegistrationId(context)
        // Until a location is known, latitude and longitude are sent as 0.0.
        val request = FoodCourtRequest(
            LocationProvider.lastLocation?.latitude ?: 0.0,
            LocationProvider.lastLocation?.longitude ?: 0.0,
            manager.currentFoodCourt,
            "FCM=$rawId"
        )
        // Uses setValue, so loadData, and the constructor that calls it through init, must run on
        // the main thread.
        activeOrders.value = true
        // The answer goes to a ViewModelResponseListener built with 0. Pending feedback is also
        // asked for on every load.
        userService.getFoodCourtMenu(ViewModelResponseListener(this, 0), request)
        fetchPendingFeedback()
    }

    /**
     * Takes the food court list answer. It uses setValue throughout, so it must run on the main
     * thread.
     */
    fun onFoodCourtList(list: FoodCourtList) {
        val manager = AppManager.getInstance()
        // The list and the time it arrived are kept in AppManager for the rest of the app.
        manager.foodCourtList = list
        manager.lastUpdated = Date()
        if (manager.currentFoodCourt.isBlank()) {
            // A blank userFoodCourt counts as absent, so the fallback is the first key of
            // restuarant_details, then an empty string. For example, a blank userFoodCourt with
            // keys fc1 and fc2 gives fc1.
            manager.currentFoodCourt = list.extras?.userFoodCourt?.ifBlank { null }
                ?: list.restuarant_details.keys.firstOrNull() ?: ""
            // where one food court serves every flow (a site with slots), the user's is the selected one, as the chooser records it
            // (in the preferences of appContext, which selectedFoodCourtId reads)
            if (manager.location?.enableSlots != false && manager.selectedFoodCourtId.isBlank()) {
                // appContext must be set at this point, or the non-null assertion throws.
                manager.setSelectedFoodCourt(manager.appContext!!, manager.currentFoodCourt)
            }
        }
        foodCourts.value = list.foodcourts_list
        // An already selected food court wins; otherwise the list entry whose id matches the
        // current one is used, else null.
        val selected = manager.selectedFoodcourt ?: list.foodcourts_list.firstOrNull { it.id == manager.currentFoodCourt }
        foodCourtName.value = selected?.name ?: ""
        // Falls back to the location's name, then to an empty string.
        locationName.value = selected?.name ?: manager.location?.name ?: ""
        locationData.value = list.extras?.preferredCategory
        // A current food court with no entry gives an empty list rather than null.
        restaurants.value = list.restuarant_details[manager.currentFoodCourt] ?: ArrayList()
        // the first list decides the first screen, as a resume after a long pause does: the flows without slots, else the slots
        if (screenState.value == null) {
            // For example, enableSlots false gives 2. Slots enabled or unknown, with
            // restaurant_wise_slots true, gives 4. Any other case gives 1. Later answers leave the
            // screen as it is.
            screenState.value = if (manager.location?.enableSlots == false) 2
                else if (manager.selectedFoodcourt?.extras?.restaurant_wise_slots == true) 4 else 1
        }
        if (screenState.value == 1) {
            // The slots are copied into a fresh list, and a missing entry gives an empty one. On
            // other screens slotDetails keeps its last value.
            slotDetails.value = ArrayList<Any>(list.slots_details[selected?.id ?: manager.currentFoodCourt]?.slot_list ?: emptyList())
        }
        if (flowChosen) {
            // Cleared at once so only the answer to that refresh navigates; later loads do not
            // move the screen.
            flowChosen = false
            if (manager.selectedFoodcourt == null) {
                restaurants.value = ArrayList()
                isRefreshing.value = true
            } else {
                screenState.value = 3
            }
        }
        // These prompts are posted only when present. When absent, the LiveData keeps its previous
        // value.
        list.extras?.appUpdate?.let { loadingEvent.value = it }
        // the chosen food court's ad page (extras.ads_url), opened over the home screen
        selected?.extras?.adsUrl?.let { cartEvent.value = it }
        list.extras?.alert?.let { messageEvent.value = it }
        if (list.extras?.saveProfileMandatory == true) {
            notices.value = true
        }
        // Set to true on every answer, followed by a new cart badge count.
        refreshLocation.value = true
        refreshCart()
    }

    fun refreshCart() {
        // The badge shows the cart's total quantity, not its number of lines.
        cartCount.value = CartV2.instance.getTotalQuantity()
    }

    fun clearCart() {
        CartV2.instance.clearCart()
        refreshCart()
    }

    fun handleEmptyCartBack() {
        // Drops the chosen flow and the cart's pre-order dates, then returns to the flows screen
        // (2).
        AppManager.getInstance().flow = null
        resetPreorderDate()
        screenState.value = 2
    }

    fun resetPreorderDate() {
        CartV2.instance.preOrderDate = null
        CartV2.instance.preOrderDates = null
    }

    fun resetQrJourney() {
        qrJourneyActions.value = ArrayList()
    }

    fun selectRestaurant(restaurant: Restaurant) {
        CartV2.instance.restaurant = restaurant
    }

    fun setBrunelRestaurant(restaurant: Restaurant) {
        selectRestaurant(restaurant)
    }

    fun setSlot(slot: Slot?) {
        // Every slot setter and reset below comes through here, so this ViewModel's slot and the
        // cart's slot stay the same.
        this.slot = slot
        CartV2.instance.slot = slot
    }

    fun setSelectedSlot(slot: Slot?) {
        setSlot(slot)
    }

    fun setSelection(slot: Slot?) {
        setSlot(slot)
    }

    fun resetSlots() {
        setSlot(null)
    }

    fun reset() {
        resetSlots()
    }

    fun clearSelection() {
        setSlot(null)
    }

    fun resetSelection() {
        setSlot(null)
    }

    /**
     * Stores whatever slot is given; only null clears it.
     */
    fun resetSlot(slot: Slot?) {
        setSlot(slot)
    }

    fun setSelectedDate(date: String) {
        selectedDate.value = date
    }

    fun setSelectedViewOnlyMenuFetchDate(date: String) {
        // A plain field, not LiveData, so setting it notifies nobody and loads nothing.
        selectedViewOnlyMenuFetchDate = date
    }

    // 6: the food court's pre-order dates, 8: the slot pre-booking dates, otherwise the next seven days
    fun getDateOptions(type: Int): ArrayList<Any> {
        // With no selected food court, types 6 and 8 give empty lists.
        val extras = AppManager.getInstance().selectedFoodcourt?.extras
        return when (type) {
            6 -> ArrayList(extras?.preorder_dates ?: emptyList<PreOrderDate>())
            8 -> ArrayList(getPreBookingDates())
            else -> {
                // Other types give seven strings, today first and each a day later, formatted in
                // the device locale.
                val format = SimpleDateFormat("EEE MMM dd MM yyyy", Locale.getDefault())
                val calendar = AppUtils.getCurrentCalendar()
                val days = ArrayList<Any>()
                for (i in 0 until 7) {
                    days.add(format.format(calendar.time))
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
                days
            }
        }
    }

    fun getItemsOfType(type: Int): List<Any> = getDateOptions(type)

    // POST the restaurant-wise slot request; the stats come back as RestaurantStatDTO
    fun fetchRestaurantStats(request: RestaurantStatsRequest) {
        // Without a user service no stats are requested.
        val userService = AppManager.getInstance().userService ?: return
        val listener = ViewModelResponseListener(this, 1)
        // The listener is registered with trackRequest and also handed to the call, along with a
        // ServiceResponseHandler built with 17 and the tag RESTAURANT_STATS. The body is the
        // request turned into JSON by Gson.
        userService.trackRequest(listener)
        androidx.appcompat.widget.x(
            ServiceResponseHandler(userService, listener, 17), listener, "RESTAURANT_STATS", userService.errorListener
        ).c(1, "v2/app/restaurant/stats", Gson().toJson(request))
    }

    // POST v2/app/generic_app_controller with the feedback action (e.g. increment_skip_count)
    fun updateFeedbackStatus(action: String) {
        val userService = AppManager.getInstance().userService ?: return
        val request = GenericAppControllerDTO()
        request.action = action
        // The order id is the first id of the first pending feedback entry; if any level is
        // missing it is null.
        request.orderid = pendingFeedbackResponse?.pendingFeedback?.feedbackList?.firstOrNull()?.orderIdList?.firstOrNull()
        // The answer goes to a ResponseDispatcher built with 7 and tagged with the action string.
        val listener = com.pririnex.daldazo.accesscode.ResponseDispatcher(action, this, 7)
        userService.trackRequest(listener)
        androidx.appcompat.widget.x(
            ServiceResponseHandler(userService, listener, 1), listener, action, userService.errorListener
        ).c(1, "v2/app/generic_app_controller", Gson().toJson(request))
    }

    // POST v2/app/generic_app_controller for the user's served orders at this venue that wait for feedback (FeedbackDialogFragment)
    fun fetchPendingFeedback() {
        val userService = AppManager.getInstance().userService ?: return
        // The request names the single action pending_feedbacks. Because loadData calls this,
        // every home reload asks again.
        val request = FeedbackRequest(mutableListOf("pending_feedbacks"))
        val listener = com.pririnex.daldazo.accesscode.ResponseDispatcher("pending_feedbacks", this, 7)
        userService.trackRequest(listener)
        androidx.appcompat.widget.x(
            ServiceResponseHandler(userService, listener, 1), listener, "pending_feedbacks", userService.errorListener
        ).c(1, "v2/app/generic_app_controller", Gson().toJson(request))
    }

    fun getSelectedTime(): String = AppManager.getInstance().selectedTime ?: ""

    // the time chosen on the pre-order time picker
    @JvmField var preOrderTime: String? = null

    /**
     * Falls back to AppManager's selected time, then to an empty string.
     */
    fun getPreOrderTime(): String = preOrderTime ?: getSelectedTime()

    fun setSelectedDateLabel(label: String?) {
        dateRangeLabel.value = label
    }

    // 0 no date chosen, 1 all, 2 some (as TriStateCheckbox draws them: unticked, ticked, indeterminate)
    fun getSelectionState(): Int {
        // For example, five dates with two selected gives 2, all five selected gives 1, and none
        // selected or no list gives 0.
        val dates = preBookingDates.value ?: return 0
        val chosen = dates.count { it.isSelected }
        return if (chosen == 0) 0 else if (chosen == dates.size) 1 else 2
    }

    // the name the date list reads the selection state by
    fun getSelectedCount(): Int = getSelectionState()

    fun clearPreOrderDates() {
        // Setting the same list again is what notifies observers, since only flags inside it
        // changed.
        preBookingDates.value?.forEach { it._isSelected = false }
        preBookingDates.value = preBookingDates.value
        selectionState.value = 0
    }

    fun onDatesConfirmed() {
        // Copies the draft range label onto the shown label (also read as globalPrebookingDate)
        // and reloads.
        preBookingLabel.value = dateRangeLabel.value
        loadData()
    }

    companion object {
        // the selected food court's slot pre-order dates ("dd-MM-yyyy" ids) as pre-booking dates
        @JvmStatic
        fun getPreBookingDates(): List<PreBookingDate> {
            // Without a selected food court or its slotsPreorderDates, the result is empty.
            val dates = AppManager.getInstance().selectedFoodcourt?.extras?.slotsPreorderDates ?: return emptyList()
            val parse = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            return dates.mapNotNull { date ->
                val day = try {
                    // Only the text before the first space is parsed, so an id may carry more text
                    // after its date. An id that fails to parse is left out.
                    parse.parse(date.id.split(" ")[0])
                } catch (e: Exception) {
                    null
                } ?: return@mapNotNull null
                // Month, day and weekday texts are formatted in English whatever the device
                // locale. A date counts as available unless is_available is explicitly false.
                PreBookingDate(
                    date.id,
                    date.label,
                    SimpleDateFormat("MMM", Locale.ENGLISH).format(day),
                    SimpleDateFormat("dd", Locale.ENGLISH).format(day),
                    SimpleDateFormat("EEE", Locale.ENGLISH).format(day),
                    SimpleDateFormat("EEEE", Locale.ENGLISH).format(day),
                    null,
                    date.is_available != false
                )
            }
        }
    }

    // the home's first list: the fragment reloads it on resume and on a reselected tab, and loads nothing itself
    init {
        // Declared after every property, so all LiveData exist when this first load runs.
        loadData()
    }
}

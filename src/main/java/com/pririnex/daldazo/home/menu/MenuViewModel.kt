/*
 * Loads, narrows, groups and labels the menu for a menu screen, using the shared CartV2 and
 * AppManager singletons as the main store of state. fetchMenu builds a MenuRequest from cart and
 * manager values and registers a callback with the user service. handleMenuResponse stores the
 * response in the cart, picks a meal session, resets the item lists and then calls searchMenu or
 * buildMenuList. searchMenu narrows allMenuItems into filteredItems, and buildMenuList runs
 * applyFilters, groups the result by category in the order of the response's category list and
 * publishes a flat list of headers and items. updateDateAndSession derives the booking key, order
 * type and labels for the group preorder, custom date or default flow, then either fetches or
 * reuses the cached menu.
 */
package com.pririnex.daldazo.home.menu

import android.app.Application
import androidx.appcompat.app.y
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.global_search.CategorySequenceComparator
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState
import com.pririnex.daldazo.menu_filtering.model.MenuFilterType
import com.pririnex.daldazo.models.CategoryHeader
import com.pririnex.daldazo.models.foodcourt.PreOrderDate
import com.pririnex.daldazo.models.menu.Allergen
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.MenuItemResponse
import com.pririnex.daldazo.models.menu.MenuRequest
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The LiveData fields are written with .value, so these methods are meant to run on the main
 * thread. Most cart-level state is read and written directly on CartV2, so calls here change
 * values that the cart also holds.
 */
class MenuViewModel(mApplication: Application) : AndroidViewModel(mApplication) {

    /**
     * Holds the callback from the latest fetchMenu. fetchMenu cancels any held callback before
     * creating a new one, so this model keeps at most one registered at a time.
     */
    private var menuCallback: y? = null

    @JvmField
    val menuItems = MutableLiveData<ArrayList<Any>>()
    val sessionSelection = MutableLiveData<Any?>()
    val selectedFoodcourt = MutableLiveData<String?>()
    val sessionLabel = MutableLiveData<String?>()
    val servesText = MutableLiveData<String?>()
    val dateLabel = MutableLiveData<String?>()
    val isLoading = MutableLiveData<Boolean>()

    /**
     * These are getters, not stored values: each access calls getInstance again.
     */
    private val cartV2 get() = CartV2.getInstance()
    private val manager get() = AppManager.getInstance()

    /**
     * Flat list that mixes CategoryHeader and FoodItem entries and is rebuilt by buildMenuList.
     * Each header stores the index it occupies in this list.
     */
    val displayedItems = ArrayList<Any>()
    @JvmField val statusMessage = MutableLiveData<Int?>()
    val tabVisibility = MutableLiveData<String?>()
    /**
     * Unlike the getters above, this field and the ones after it read the cart once, when the view
     * model is constructed. Reassigning the cart's property later does not update them.
     */
    @JvmField
    val restaurant = cartV2.restaurant
    @JvmField
    val labels = cartV2.labels
    @JvmField
    val showLabels = cartV2.cartLocked
    @JvmField
    val restaurantSessions = cartV2.itemNotes
    @JvmField val foodcourtId = cartV2.configuredCartOptionId
    @JvmField val cartOptions = cartV2.cartOptions
    @JvmField val menuItem = cartV2.menuItem

    var menuItemResponse: MenuItemResponse? = null
    /**
     * Full menu from the last response. A non-empty search always starts from this list.
     */
    var allMenuItems: ArrayList<FoodItem> = ArrayList()

    /**
     * The list that buildMenuList filters and groups. After a non-empty search it is that search's
     * result list; otherwise it holds the items of allMenuItems.
     */
    private var filteredItems = ArrayList<FoodItem>()
    var searchText: String? = null
    var pendingTask: MenuItemPagingSource? = null

    /**
     * Rebuilt by buildMenuList. Option type 4 of getOptionsByType lists their titles.
     */
    var categoryHeaders = ArrayList<CategoryHeader>()

    /**
     * When true, setAvailability does nothing and hideUnavailableMenu is ignored. Items are then
     * kept only when their session list holds the selected key, and updateDateAndSession takes its
     * date from customDate.
     */
    var useCustomDate = false
    @JvmField
    var customDate: String? = null
    private var dropdownOptions: List<String?>? = null

    /**
     * Set to true by fetchMenu when no current food court is set; in that case no request is sent.
     */
    val foodcourtMissing = MutableLiveData<Boolean>()

    val isOpenFlow = MutableStateFlow(false)
    val isOpenFlowView: StateFlow<Boolean> = isOpenFlow


    /**
     * Replaced on each handleMenuResponse from the response's allergenimages. allergenMap returns
     * this same map, not a copy.
     */
    private val allergenImages = HashMap<String, Allergen>()
    val allergenMap: HashMap<String, Allergen>
        get() = allergenImages


    val filterTypes = arrayListOf(MenuFilterType("Veg", "V"), MenuFilterType("Non Veg", "N"), MenuFilterType("Vegan", "P"))
    /**
     * Keyed by group name. applyFilters reads only the "Exclude" and "Food Type" groups, and
     * within them only entries whose selectionState is true.
     */
    val filterStates = MutableLiveData<HashMap<String, ArrayList<MenuFilterState>>>(HashMap())
    /**
     * Refers to the same MutableLiveData object, so a write through either name is seen through
     * both.
     */
    val filterStatesView = filterStates

    /**
     * Fetches the menu from the server based on the given booking key.
     *
     * @param bookingKey The booking key used to fetch the menu.
     */
    fun fetchMenu(bookingKey: String?) {
        // Reset first so observers see false unless this call finds the food court missing.
        foodcourtMissing.value = false
        if (manager.currentFoodCourt.isNullOrEmpty()) {
            foodcourtMissing.value = true
            return
        }
        // The default action asks for the whole food court's menu; it changes to restaurantmenu
        // below when the cart has a restaurant.
        val mRequest = MenuRequest()
        mRequest.preorder = cartV2.isPlaced
        mRequest.action = "allfoodcourtmenu"
        val preBooking = cartV2.preBooking

        // A group preorder sends the prebooking's name as the preorder type; otherwise an empty
        // string is sent, not null.
        if (cartV2.isPlaced && preBooking != null) {
            mRequest.preordertype = preBooking.name
        }else{
            mRequest.preordertype = ""
        }
        if (bookingKey != null){
            mRequest.preordertimestamp = bookingKey
        }
        mRequest.foodcourtid = manager.currentFoodCourt
        // With a restaurant selected, the request names only that restaurant, as a one-element
        // uniqid list.
        cartV2.restaurant?.let{
            val list : ArrayList<String> = ArrayList()
            list.add(it.uniqid)
            mRequest.restaurantidlist = list
            mRequest.action = "restaurantmenu"
        }
        isLoading.value = true
        AppUtils.trackCartAction(WeakReference(manager.appContext),cartV2.restaurant?.uniqid,"MenuViewModel-callmMnuApi")
        // Records the request time on the shared manager.
        manager.lastUpdated = Date()

        // Cancel any existing request
        if (menuCallback != null) {
            cancelMenuRequest()
        }
        // Create and register new callback
        menuCallback = y(this, 10)
        // The non-null assertion holds because menuCallback was assigned on the line above. If
        // userService is null, no request is sent.
        manager.userService?.getMenu(menuCallback!!, mRequest)
    }

    /**
     * Flag is true only if at least one FoodItem has isAvailable exactly true; null counts as
     * unavailable, headers are ignored and an empty list gives false. The update runs in
     * viewModelScope, so it is cancelled with the view model.
     */
    private fun setAvailability(items: java.util.ArrayList<Any>) {
        if (useCustomDate) return
        val flag = items.filterIsInstance<FoodItem>().any {
            it.isAvailable == true
        }
        viewModelScope.launch {
            MenuFlagUpdater(this@MenuViewModel, flag).execute()
        }
    }

    /**
     * Does nothing when no callback is held. Otherwise it clears the field, even when userService
     * is null and nothing could be unregistered.
     */
    fun cancelMenuRequest() {
        menuCallback?.let { callback ->
            manager.userService?.removeListener(callback)
            menuCallback = null
        }
    }


    /**
     * Retrieves options based on the specified type.
     *
     * @param type The type of options to retrieve
     */
    fun getOptionsByType(type: Int): ArrayList<String?> {
        // Reset on each call, so an unlisted type, or a branch whose condition fails, returns an
        // empty list. Type 0 yields items only for a placed cart; types 1 and 2 only for a cart
        // that is not placed.
        dropdownOptions = ArrayList()
        try {
            when (type) {
                0 -> {
                    if (cartV2.isPlaced) {
                        dropdownOptions =
                            cartV2.preBooking?.pickuplocationlist ?: ArrayList()
                    }
                }

                1 -> {
                    if (!cartV2.isPlaced) dropdownOptions = AppUtils.getLocationList()
                }

                2 -> {
                    if (!cartV2.isPlaced) {
                        // The !! throws when there is no menu or no sessions. The catch below then
                        // returns the empty list from the reset.
                        val sessions = cartV2.menuItem?.sessions!!
                        dropdownOptions = ArrayList(sessions.keys)
                    }
                }

                4 -> {
                    val categories = ArrayList<String?>()
                    for (header in categoryHeaders) {
                        categories.add(header.title)
                    }
                    dropdownOptions = categories
                }

                6 -> {
                    val dropdownOptionList = ArrayList<String?>()
                    // Labels come from the selected food court's preorder dates, in their listed
                    // order. A null anywhere along that chain gives an empty list.
                    val preOrderDates = manager.selectedFoodcourt?.extras?.preorder_dates
                    val dateList: List<PreOrderDate> =
                        preOrderDates ?: ArrayList()

                    for (dropdownOption in dateList) {
                        dropdownOptionList.add(dropdownOption.label)
                    }
                    dropdownOptions = dropdownOptionList
                }
            }
        } catch (e: Exception) {
            // On any exception, the method returns whatever dropdownOptions held at that point.
            e.printStackTrace()
        }
        return dropdownOptions as ArrayList<String?>
    }

    /**
     * Each word narrows the survivors of the previous word, matched case-insensitively against
     * name, display name or description, so an item must match every word. Example: "spicy rice"
     * first keeps items containing "spicy", then keeps those that also contain "rice". Two spaces
     * in a row yield an empty word, which keeps every item that has at least one non-null text
     * field.
     */
    fun searchMenu(searchValue: String) {
        if (searchValue.isEmpty()) {
            // Copies allMenuItems before clearing. filteredItems may be the same list object as
            // allMenuItems, and clearing it first would empty both.
            val copyAllItems = ArrayList<FoodItem>(allMenuItems)
            filteredItems.clear()
            filteredItems.addAll(copyAllItems)
        } else if (searchValue.isNotEmpty()) {
            var result = ArrayList<FoodItem>()
            var copyAllItems = allMenuItems
            val searchWords = searchValue.split(" ")
            for (item in searchWords) {
                // result is reused for each word. copyAllItems takes a copy of it below, so
                // clearing result here does not empty the list being iterated.
                result.clear()
                for (foodItem in copyAllItems) {
                    try {
                        val isMatch: Boolean =
                            foodItem.foodname?.contains(item, true) == true ||
                                    foodItem.foodDisplayName?.contains(item, true) == true ||
                                    foodItem.fooddescription?.contains(item, true) == true
                        if (isMatch) {
                            result.add(foodItem)
                        }
                    } catch (ignored: java.lang.Exception) {
                        ignored.printStackTrace()
                    }
                }
                copyAllItems = ArrayList(result)
            }
            ArrayList<FoodItem>()
            // filteredItems now refers to the result list of the last word's pass.
            filteredItems = result
        }
        // Both branches end by rebuilding the grouped display list.
        buildMenuList()
    }

    /**
     * Clears the stored query and restores the full menu through the empty-query path.
     */
    fun resetSearch() {
        searchText = null
        searchMenu("")
    }

    private fun applyFilters(foodItems: ArrayList<FoodItem>): ArrayList<FoodItem> {
        // extraFilterOptions is cleared after the Exclude pass, so the Food Type pass starts
        // empty. Exclude ids are kept as stored, while Food Type ids are upper-cased.
        val extraFilterOptions: MutableList<MenuFilterState> = ArrayList()
        val extractedExcludeFilters = ArrayList<String?>()
        val extractedFoodTypeFilters = ArrayList<String?>()
        val filterMap = filterStates.value
        val excludeFilters = filterMap?.get("Exclude") as ArrayList<MenuFilterState>?
        if (excludeFilters != null) {
            for (filterState in excludeFilters) {
                if (filterState.selectionState) extraFilterOptions.add(filterState)
            }
            val excludeList = extraFilterOptions.map { it.menuFilterType.id }
            extractedExcludeFilters.addAll(excludeList)
            extraFilterOptions.clear()
        }

        val foodTypeFilters = filterStates.value?.get("Food Type") as ArrayList<MenuFilterState>?
        if (foodTypeFilters != null) {
            for (filterState in foodTypeFilters) {
                if (filterState.selectionState) extraFilterOptions.add(filterState)
            }
            val foodTypeList = extraFilterOptions.map { it.menuFilterType.id?.uppercase() }
            extractedFoodTypeFilters.addAll(foodTypeList)
        }
        // Ids of the location's food-type settings whose upper-cased id is among the selected food
        // types. These ids are matched against item allergens when checkAllergenAsFoodType is set.
        // A null anywhere along the chain becomes an empty list.
        val allergenFlags = manager.location?.generalsettings?.frontendExtras?.menuFilters?.typeFood?.filter {
            extractedFoodTypeFilters.contains(it.id?.uppercase())
        }?.map {it.id}.let {ArrayList(it ?: emptyList())}


        // An item passes when no food type is selected, or when its upper-cased vegflag is
        // selected. If the location treats allergens as food types, it also passes when one of its
        // allergens is in allergenFlags. Example: with P selected and that setting on, an item
        // flagged V passes only if one of its allergens equals the id of the P food-type setting.
        val vegFilteredList = foodItems.filter {
            if(extractedFoodTypeFilters.isEmpty()){
                true
            }else if(extractedFoodTypeFilters.contains(it.vegflag?.uppercase())){
                true
            }else if(manager.location?.generalsettings?.frontendExtras?.menuFilters?.checkAllergenAsFoodType == true){
                (it.allergens?.any { allergen -> allergen in allergenFlags } == true)
            }else{
                extractedFoodTypeFilters.contains(it.vegflag?.uppercase())
            }
        }

        // Items without allergen data are never excluded
        val resultList = vegFilteredList.filter { foodItem ->
            if (extractedExcludeFilters.isEmpty()) {
                true
            } else {
                // An item is dropped only when one of its allergens is an excluded id.
                foodItem.allergens?.none { it in extractedExcludeFilters } != false
            }
        }

        // Returns a new list and leaves the input list unchanged.
        return ArrayList(resultList)
    }

    /**
     * Builds the menu list by filtering menu items based on the selected booking key, note, and
     * category.
     */
    fun buildMenuList() {
        // Maps each category name to the items kept for it; a list is re-sorted each time an item
        // is added to it.
        val bindedItems = HashMap<String, ArrayList<Any>>()
        var selectedBookingKey: String? = ""
        var menuKey: String? = null
        var isPreOrder = false
        try {
            // A group preorder uses the prebooking's session; otherwise the cart's note is used.
            // The key is upper-cased in the default locale to compare with the upper-cased session
            // keys below. Any exception here abandons the build without publishing anything.
            selectedBookingKey =
                if (cartV2.isPlaced && cartV2.preBooking != null) cartV2.preBooking!!.session.uppercase(
                    Locale.getDefault()
                ) else cartV2.note.uppercase(
                    Locale.getDefault()
                )
            // Only whether menuKey is null is used below.
            menuKey = cartV2.menuItem?.sessions?.get(selectedBookingKey)
            isPreOrder = AppManager.isPreorderFlow()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            return
        }
        try {
            // In the preorder flow the key becomes empty. Only restaurant mode without a custom
            // date, or an item with an empty session name, can then pass the session check.
            // Outside that flow, a missing session together with no restaurant publishes an empty
            // menu.
            if (isPreOrder) {
                selectedBookingKey = ""
            } else if (menuKey == null && cartV2.restaurant == null) {
                menuItems.value = ArrayList()
                setAvailability(menuItems.value ?: ArrayList())
                return
            }
            val filteredMenuItems = applyFilters(filteredItems)
            for (item in filteredMenuItems) {
                // Each item is registered in the cart's foodItems by id. The first two
                // colon-separated parts of the id, e.g. "r1:s2" from "r1:s2:f9", overwrite the
                // restaurant's uniqid on every pass. An id with fewer than two parts throws, and
                // the outer catch stops the build.
                val rawKey: String = item.foodid!!
                cartV2.foodItems[rawKey] = item
                val restaurantId = rawKey.split(":".toRegex()).toTypedArray()
                val uniqId = restaurantId[0] + ":" + restaurantId[1]
                cartV2.restaurant?.uniqid = uniqId

                val sessions = item.sessionlist!!
                val sessionKeys = ArrayList<String>()
                for (key in sessions) {
                    sessionKeys.add(key.uppercase(Locale.getDefault()))
                }
                // An item is kept when its sessions include the selected key, or whenever a
                // restaurant is set and no custom date is in use.
                if (sessionKeys.contains(selectedBookingKey) || (cartV2.restaurant != null && !useCustomDate)) {
                    val categories = item.listofcategories!!
                    // An item listed in several categories is added under each one.
                    for (category in categories) {
                        if (bindedItems.containsKey(category)) {
                            val itemList = bindedItems[category]
                            itemList!!.add(item)
                            // Once a list holds more than one item, it is sorted by
                            // CategorySequenceComparator for that category and then by the second
                            // comparator. The second sort decides the final order; because
                            // sortWith is stable, ties keep their order from the first sort.
                            if (itemList.size > 1) {
                                itemList.sortWith(CategorySequenceComparator(category, 1))
                            }
                            itemList.sortWith(MenuViewModelSortingByCategoryAndAvailabilityInlinedCompareByClosure<Any>())


                            bindedItems[category] = itemList
                        } else {
                            val itemList = ArrayList<Any>()
                            itemList.add(item)
                            bindedItems[category] = itemList
                        }
                    }
                }
            }
            // Headers and displayed items are rebuilt in the order of the response's listofcat. A
            // category with no kept items gets no header, and a category missing from listofcat is
            // not shown at all.
            categoryHeaders = ArrayList()
            displayedItems.clear()
            val extra = cartV2.menuItem?.extras!!
            val categoryList = extra.listofcat
            for (category in categoryList!!) {
                if (bindedItems.containsKey(category)) {
                    // The header records its own position. For example, after a first header and
                    // three items, the next header gets index 4.
                    val categoryHeader = CategoryHeader(category, displayedItems.size)
                    categoryHeaders.add(categoryHeader)
                    displayedItems.add(categoryHeader)
                    var itemList = bindedItems[category]!!
                    // With hideUnavailableMenu on and no custom date, only items whose isAvailable
                    // is true are shown. A category left empty loses its header; no items were
                    // added after that header, so later header indexes still match.
                    if (manager.location?.generalsettings?.frontendExtras?.hideUnavailableMenu == true && !useCustomDate){
                        itemList = ArrayList(itemList.filter { (it as FoodItem).isAvailable == true })
                        if(itemList.size == 0){
                            displayedItems.remove(categoryHeader)
                            categoryHeaders.remove(categoryHeader)
                        }
                    }
                    for (item in itemList) {
                        displayedItems.add(item)
                    }
                }
            }
            // Publishes the same displayedItems object, then checks it for any available item.
            menuItems.value = displayedItems
            setAvailability(displayedItems)
            // Tabs are hidden when there are fewer than two headers. They are reset to visible
            // only if they were hidden; any other value is left as it is.
            if (categoryHeaders.isEmpty() || categoryHeaders.size < 2) {
                tabVisibility.value = "hide"
            } else if (tabVisibility.value == "hide") {
                tabVisibility.value = ""
            }

            // Cache the sub menu for the current restaurant
            val menu = cartV2.menuItem!!.submenu?.deepCopy()
            // The submenu is deep-copied, serialised with Gson and stored under the restaurant's
            // uniqid. With no restaurant, the !! throws into the catch after the list has already
            // been published.
            val menuMap = JSONObject(Gson().toJson(menu))
            CartV2.putCartDetail(cartV2.restaurant!!.uniqid, menuMap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Processes the menu response from the server.
     *
     * @param menuItemResponse The menu response from the server.
     */
    fun handleMenuResponse(menuItemResponse: MenuItemResponse) {
        // In preorder mode outside week mode, the old list is cleared and published at once, so
        // the screen is empty while the new menu is built.
        if (AppUtils.isPreOrderEnabled() && !cartV2.weekMode!!) {
            displayedItems.clear()
            menuItems.value = displayedItems
        }
        // The response is cached under the current cart key and becomes the cart's active menu.
        cartV2.cachedItems[cartV2.getCartKey()] = menuItemResponse
        cartV2.menuItem = menuItemResponse
        val cartOptions = menuItemResponse.cartOptions
        // The cart gets a copy of the options. The custom_address option is then moved out of that
        // copy's list into selectedOption; with no such option, the cart address is cleared.
        cartV2.cartOptions = cartOptions?.copy()
        try {
            val tempList = ArrayList<OptionsItem>()
            tempList.addAll(cartOptions?.options ?: ArrayList())
            val selected: OptionsItem? = cartOptions?.options?.firstOrNull {
                "custom_address" == it.id
            }
            cartV2.selectedOption = selected
            if (selected == null) cartV2.setAddress(null)
            else tempList.remove(selected)
            cartV2.cartOptions?.options = tempList
        } catch (e: Exception) {
            e.message
        }
        cartV2.labels = menuItemResponse.labels
        manager.user = menuItemResponse.user

        // Session picking runs only when the cart is not placed and has no prebooking.
        if (!cartV2.isPlaced && cartV2.preBooking == null) {
            selectedFoodcourt.value = cartV2.menuItem!!.user!!.selectedfoodcourtname

            // Check if we can use the user's saved meal session.
            val sessions = cartV2.menuItem!!.sessions
            var selectedMealSession = cartV2.note
            // A saved note is kept only if it is still a session key in the new menu.
            if (!selectedMealSession.isEmpty()) {
                if (!sessions!!.containsKey(selectedMealSession)) {
                    selectedMealSession = ""
                }
            }
            if (selectedMealSession.isEmpty()) { // No meal session detected; try to find the best one.
                sessionLabel.value = "Choose Session"
                var activeKey = ""
                var skipFindingActiveSession = false

                // Sessions are tried in up to three passes in the map's iteration order: first one
                // active now, then one upcoming, then one already over. The first match in a pass
                // sets the label and the Serves text. Each value is split on '-', so "07:00-10:00"
                // shows "Serves 07:00 to 10:00".
                for ((key, value) in sessions!!) {
                    activeKey = key
                    val keyTimings = AppUtils.isSessionActive(value)
                    if (keyTimings) {
                        sessionLabel.value = activeKey
                        val time = value.split("-".toRegex())
                        servesText.value = "Serves " + time[0] + " to " + time[1]
                        skipFindingActiveSession = true
                        break
                    }
                }
                if (!skipFindingActiveSession) {
                    val sortedSessions = TreeMap(sessions)
                    for ((key, value) in sessions) {
                        activeKey = key
                        val isUpcoming = try {
                            AppUtils.isSessionUpcoming(value!!)
                        } catch (_: java.lang.Exception) {
                            false
                        }
                        if (isUpcoming) {
                            sessionLabel.value = activeKey
                            val time = value.split("-".toRegex())
                            servesText.value = "Serves " + time[0] + " to " + time[1]
                            skipFindingActiveSession = true
                            break
                        }
                    }
                }
                if (!skipFindingActiveSession) {
                    val sessions1 = TreeMap<String, String?>()
                    sessions1.putAll(sessions)
                    for ((key, value) in sessions) {
                        activeKey = key
                        val isOver = try {
                            AppUtils.isSessionOver(value!!)
                        } catch (_: java.lang.Exception) {
                            false
                        }
                        if (isOver) {
                            sessionLabel.setValue(activeKey)
                            val time = value.split("-".toRegex())
                            servesText.setValue("Serves " + time[0] + " to " + time[1])
                            skipFindingActiveSession = true
                            break
                        }
                    }
                }

                // If no pass matched, the label is still "Choose Session", and that text is what
                // gets stored as the cart's note.
                cartV2.note = sessionLabel.value!!
            } else {
                try {
                    // A saved session only gets its hours shown. A value without '-' throws on the
                    // second index, and the error is only logged.
                    val hours = sessions!![selectedMealSession]!!.split("-".toRegex())
                    servesText.value = "Serves " + hours[0] +
                            " to " + hours[1]
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Both fields refer to the response's own menu list, so they share it with the cart until
        // a search replaces filteredItems.
        allMenuItems = cartV2.menuItem!!.menu!! as ArrayList<FoodItem>
        filteredItems = cartV2.menuItem!!.menu!! as ArrayList<FoodItem>

        allergenImages.clear()
        // The allergen map is fully replaced; a response without allergenimages leaves it empty.
        menuItemResponse.allergenimages?.let { allergenImages.putAll(it) }

        val initialItems = filteredItems
        // Filter options are initialised from the new items inside viewModelScope.
        viewModelScope.launch {
            initMenuFilters(initialItems)
        }

        // In preorder mode outside week mode, a stored search query is applied again; otherwise
        // the full list is grouped.
        if (AppUtils.isPreOrderEnabled() && !cartV2.weekMode!!  && !searchText.isNullOrEmpty()) searchMenu(
            searchText!!
        )
        else buildMenuList()
    }

    /**
     * Updates the date and session based on the selected booking key, note, and preorder type.
     */
    fun updateDateAndSession() {
        try {
            // The format yields day name, month name, day, month number and year, so words 2, 3
            // and 4 join into day-month-year.
            val df = SimpleDateFormat("EEE MMM dd MM yyyy", Locale.getDefault())
            val cal: Calendar = GregorianCalendar()
            cal.setTime(Date())
            val sessions: HashMap<String, String>?
            val selectedMealSession: String?
            // Group Preorder style
            if (cartV2.isPlaced && cartV2.preBooking != null) {
                // Group preorder: takes the first pickup location, which throws into the catch if
                // the list is empty. Today's date is shifted by the timeslot's daysoffset, and the
                // booking key combines that day with the slot start, or 00:00 when there is no
                // slot.
                selectedFoodcourt.value = cartV2.preBooking!!.pickuplocationlist[0]
                sessionLabel.value = cartV2.preBooking!!.session
                servesText.value = "     "
                cal.add(Calendar.DATE, cartV2.preBooking!!.timeslot!!.daysoffset.toInt())
                val date = df.format(cal.time).split(" ".toRegex())
                val dateTime =
                    date[2] + "-" + date[3] + "-" + date[4] + " " + (cartV2.slot?.start_time
                        ?: "00:00")
                cartV2.bookingKey = dateTime
                cartV2.orderType = "preorder"
                // Clearing menuItem makes the step below send a fetch for this slot instead of
                // reusing the cached menu.
                cartV2.menuItem = null
                val scheduledSlot = JSONObject()
                scheduledSlot.put("dateslot", date[2] + "-" + date[3] + "-" + date[4])
                scheduledSlot.put("timeslot", cartV2.preBooking!!.timeslot!!.from)
                cartV2.scheduledSlot = scheduledSlot
            } else if (useCustomDate) {
                // customDate needs at least five space-separated words. The booking key uses words
                // 2 to 4 and midnight.
                val date = customDate!!.split(" ".toRegex())
                val dateTime =
                    date[2] + "-" + date[3] + "-" + date[4] + " " + "00:00"
                cartV2.bookingKey = dateTime
                dateLabel.value = AppUtils.formatDate(customDate!!)
                sessionLabel.value = cartV2.note
                cartV2.orderType = "dinein"
                if (manager.user != null) selectedFoodcourt.value =
                    manager.user?.selectedfoodcourtname
                if (cartV2.menuItem != null && !cartV2.note
                        .isEmpty()
                ) {
                    sessions = cartV2.menuItem?.sessions
                    selectedMealSession = sessions?.get(cartV2.note)
                    val time =
                        selectedMealSession?.split("-".toRegex())
                    if (time != null && !time.isEmpty()) servesText.value =
                        "Serves " + time[0] + " to " + time[1]
                }
            } else {
                // Default flow: the key stays null unless the preorder flow supplies the chosen
                // preorder date's id.
                cartV2.bookingKey = null
                if (AppManager.isPreorderFlow()) {
                    dateLabel.value = cartV2.preOrderDate?.label
                    cartV2.bookingKey = cartV2.preOrderDate?.id
                }
                sessionLabel.value = cartV2.note
                cartV2.orderType = "dinein"
                if (manager.user != null) selectedFoodcourt.value =
                    manager.user?.selectedfoodcourtname
                if (cartV2.menuItem != null && !cartV2.note
                        .isEmpty()
                ) {
                    sessions = cartV2.menuItem?.sessions
                    selectedMealSession = sessions?.get(cartV2.note)
                    val time =
                        selectedMealSession?.split("-".toRegex())
                    if (time != null && !time.isEmpty()) servesText.value =
                        "Serves " + time[0] + " to " + time[1]
                }
            }
            val menuItemResponse = cartV2.menuItem

            // With no cached menu, a request is sent using the booking key; otherwise the cached
            // response is processed again without a request.
            if (menuItemResponse == null) fetchMenu(cartV2.bookingKey) else handleMenuResponse(
                menuItemResponse
            )
            // Falls back to today, or to the shifted day for a group preorder, only when nothing
            // above set the label.
            if (dateLabel.value == null) dateLabel.value =
                AppUtils.formatDate(df.format(cal.time))

            // The delivery location is the prebooking's first pickup location, or "dinein" when
            // there is no prebooking.
            cartV2.deliveryLocation = cartV2.preBooking?.pickuplocationlist?.get(0) ?: "dinein"

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the menu.
     */
    fun reloadMenu() {
        // In preorder mode outside week mode, the chosen preorder date's id is sent as the key;
        // otherwise the cart's booking key is used.
        if (AppUtils.isPreOrderEnabled() && !cartV2.weekMode!!) fetchMenu(cartV2.preOrderDate?.id)
        else fetchMenu(cartV2.bookingKey)
    }

    /**
     * Unregisters any held callback, so the user service no longer holds it once the view model is
     * gone.
     */
    override fun onCleared() {
        // Clean up any active callbacks when view model is cleared
        cancelMenuRequest()
    }
}

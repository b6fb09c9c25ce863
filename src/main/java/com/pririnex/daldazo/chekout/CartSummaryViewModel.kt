/*
 * Drives the cart summary screen: it reads the shared cart singleton once at construction, holds
 * the LiveData the screen observes, and posts two kinds of request, a unified cart summary and a
 * discount calculation, with CheckoutResponseHandler instances as their listeners. updateCart
 * builds the cart lines and remembers the restaurant ids and restaurant–food keys it saw.
 * onDiscountApplied and later updateCart calls compare against that snapshot to choose between a
 * full summary and a discount recalculation alone. getAction classifies a discount code against
 * the offers, campaigns, burning-point campaigns and rewards lists, and both request builders use
 * it. Placing an order shows a progress dialog and, for the dinein and preorder order types, hands
 * off to the user service.
 */
package com.pririnex.daldazo.chekout

import android.app.Application
import android.content.Context
import androidx.appcompat.widget.x
import androidx.core.view.s
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.address_management.viewmodel.AddressResponseHandler
import com.pririnex.daldazo.cart.CartV2.Companion.getInstance
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler
import com.pririnex.daldazo.connectionmanager.UserService
import com.pririnex.daldazo.models.AppliedDiscount
import com.pririnex.daldazo.models.CheckOutOrderExtras
import com.pririnex.daldazo.models.Address
import com.pririnex.daldazo.models.SalesCreditsData
import com.pririnex.daldazo.models.UnifiedCartRequest
import com.pririnex.daldazo.models.dynamiclanding.Campaign
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.menu.CartOptions
import com.pririnex.daldazo.models.menu.Labels
import com.pririnex.daldazo.models.menu.LinkedSubItems
import com.pririnex.daldazo.models.menu.MenuItemResponse
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.models.menu.PreferredItems
import com.pririnex.daldazo.models.menu.UpsellingItem
import com.pririnex.daldazo.models.order.restaurantid
import com.pririnex.daldazo.models.offer.BurningPointCampaigns
import com.pririnex.daldazo.models.offer.CalculateDiscountRequest
import com.pririnex.daldazo.models.offer.Offer
import com.pririnex.daldazo.models.offer.Reward
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.views.PlacingOrderDialog
import org.json.JSONObject

class CartSummaryViewModel(val mApplication: Application) : AndroidViewModel(mApplication) {

    val siteType: MutableLiveData<String?> = MutableLiveData()
    val cartError: MutableLiveData<CartError?>
    @JvmField
    val loading: MutableLiveData<Boolean>
    val messageLiveData: MutableLiveData<Boolean>
    val cartUpdated: MutableLiveData<Events?>
    @JvmField
    val cartLoadFailed: MutableLiveData<Events?>
    val cartSummary: MutableLiveData<CartSummary?>
    @JvmField
    val isCartVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Created with 0 in init and shared: calculateDiscount uses it unless a caller passes another,
     * while requestCartSummary makes a new handler with 1 on each call.
     */
    val backendListener: CheckoutResponseHandler

    val discountError: MutableLiveData<Double>
    val cartTotalLiveData: MutableLiveData<CheckOutOrderExtras?>
    val cartItemsLiveData: MutableLiveData<CartMap?>
    val appliedDiscount: MutableLiveData<AppliedDiscount?>
    val salesCreditsList: MutableLiveData<ArrayList<SalesCreditsData?>?>
    val creditsData: MutableLiveData<ArrayList<SalesCreditsData>?>
    val displayMessage: MutableLiveData<String?>
    @JvmField
    var rewards: ArrayList<Reward>
    @JvmField
    var offers: ArrayList<Offer>
    @JvmField
    var campaigns: ArrayList<Campaign>
    @JvmField
    var burningPointCampaigns: ArrayList<BurningPointCampaigns>
    @JvmField
    var offersEnabled: Boolean = false
    @JvmField
    var rewardsEnabled: Boolean = false
    /**
     * Set by placeOrder; while it is true, further placeOrder calls do nothing.
     */
    var placingOrder: Boolean = false
    var promoCodeEnabled: Boolean = false
    @JvmField
    var loyaltyPoints: Int = 0
    var placingOrderDialog: PlacingOrderDialog? = null
    @JvmField
    var orderType: String? = null
    /**
     * Only guards the flip of placingOrder in placeOrder.
     */
    val lock = Any()

    /**
     * These and the fields below are read once from the cart singleton in init, so later changes
     * on the singleton are not seen through them.
     */
    val restaurant: Restaurant?
    val menuResponse: MenuItemResponse?
    val labels: Labels?

    val isCartFlagSet: Boolean
    val cartMap: HashMap<*, *>
    val cartId: String?
    val cartOptions: CartOptions?

    private val restaurantIds = HashSet<String>()
    /**
     * Snapshot of the last updateCart: restaurant ids and "restaurantId - foodIdPrefix" keys. Both
     * sets stay empty until updateCart first runs.
     */
    private val cartItemKeys = HashSet<String>()

    init {

        discountError = MutableLiveData()
        cartTotalLiveData = MutableLiveData()
        cartItemsLiveData = MutableLiveData()
        appliedDiscount = MutableLiveData()
        salesCreditsList = MutableLiveData()
        creditsData = MutableLiveData()
        displayMessage = MutableLiveData()
        rewards = ArrayList()
        offers = ArrayList()
        campaigns = ArrayList()
        burningPointCampaigns = ArrayList()
        messageLiveData = MutableLiveData()
        placingOrderDialog = null
        cartError = MutableLiveData()
        loading = MutableLiveData()
        cartUpdated = MutableLiveData()
        cartLoadFailed = MutableLiveData()
        cartSummary = MutableLiveData()
        restaurant = getInstance().restaurant
        menuResponse = getInstance().menuItem
        labels = getInstance().labels
        isCartFlagSet = getInstance().isCartFlagSet
        cartMap = getInstance().itemNotes
        cartId = getInstance().configuredCartOptionId
        cartOptions = getInstance().cartOptions
        orderType = getInstance().orderType
        backendListener = CheckoutResponseHandler(this, 0)

        // Starts displayMessage with the disclaimer lines alone, since an empty message adds no
        // leading line.
        setDisplayMessage("")
    }


    /**
     * Takes the server's discount answer. It stores the answer on the cart, resends the cart if a
     * time-based cart drifted from the snapshot, flags the matching reward and publishes the sales
     * and credit lists.
     */
    fun onDiscountApplied(discount: AppliedDiscount?) {
        siteType.value = discount?.extras?.siteType
        getInstance().appliedDiscount = discount
        // Read after the new discount is stored, so whatever getDiscountCode derives from it sees
        // the new value.
        getInstance().campaignCode = getInstance().getDiscountCode()
        // Only a non-empty menu list replaces selectedItems; a null discount or an empty menu
        // leaves the previous selection in place.
        if (discount != null && discount.menuData != null && !discount.menuData!!.menu.isNullOrEmpty()) {
            getInstance().selectedItems = discount.menuData!!.menu
            // The drift check runs only in a time-based flow that is neither pre-order nor live.
            if (isTimeBasedFlow() && !AppManager.isPreorderFlow() && !isLiveOrder()) {
                var shouldUpdate = false
                for (item in AppUtils.getCartItems()) {
                    // An item of restaurant r1 with foodid 55~L gives the key "r1 - 55". If r1 or
                    // that key is missing from the snapshot, the cart is sent again, as happens
                    // before the first updateCart, when both sets are empty.
                    if (!restaurantIds.contains(item.restaurantid) ||
                        !cartItemKeys.contains("${item.restaurantid} - ${item.foodid?.split("~").let { it?.first() }}")
                    ) {
                        shouldUpdate = true
                        break
                    }
                }
                if (shouldUpdate) {
                    // updateCart rebuilds the sets, finds they differ from the snapshot, sends a
                    // full summary and stores the new snapshot, so the same cart does not trigger
                    // again.
                    updateCart(shouldUpdate, false, discount.selectedDiscountCode)
                }
            }
        }


        // loyaltyPoints keeps its previous value when the answer carries none.
        discount?.loyaltyPoints?.let {
            loyaltyPoints = it
        }
        val details = discount?.details

        // Rewards are flagged only when the answer has no details. Every reward whose code equals
        // the selected code is marked, and none is unmarked here.
        if (details.isNullOrEmpty()) {
            if (rewards.map { it?.code }.contains(discount?.selectedDiscountCode)) {
                rewards.forEach {
                    if (discount?.selectedDiscountCode == it?.code) {
                        it?.rewardAdded = true
                    }
                }
            }
        }

        // When all prices are hidden, the sales and credit lists keep their old values.
        if (!getInstance().allHidePrice()) {
            val salesCreditsList1 = ArrayList<SalesCreditsData?>()
            discount?.salesData?.let { salesCreditsList1.addAll(it) }
            salesCreditsList.value = salesCreditsList1
            // A missing credits list is published as an empty list, never null.
            creditsData.value = discount?.creditsData ?: ArrayList()
        }
    }

    /**
     * Posts the current cart to the discount endpoint with a discount code, the applied credits
     * minus the one in data, and the action and category from getAction. The answer goes to
     * backendRespListener.
     */
    @JvmOverloads
    fun calculateDiscount(
        discountCode: String? = "",
        data: SalesCreditsData? = null,
        backendRespListener: CheckoutResponseHandler = backendListener,
        reCalculatingDiscount: Boolean = false
    ) {
        // A local set for the request only; the snapshot field of the same name is left untouched.
        val restaurantIds = HashSet<String>()
        val discount = appliedDiscount.value
        var creditCodesListClone: ArrayList<String?>? = null
        val creditsList = discount?.creditsData
        if (discount != null && creditsList != null) {
            // Credits without a code and the one matching data are left out. Credits A, B and C
            // with data B send [A, C]. With no applied discount or no credits list, credit_codes
            // stays null.
            creditCodesListClone = ArrayList(creditsList.filter { it?.code != null && it.code != data?.code }.map { it?.code })
        }
        val upsellingItems = ArrayList<UpsellingItem>()
        // Week mode reads the order items with their own quantity. Otherwise it reads the item
        // list, with quantities looked up by full foodid and defaulting to 1.
        val backendCartItems = if (getInstance().isWeekMode()) getInstance().getCartOrderItems() else getInstance().getCartItemList()
        backendCartItems?.forEach {
            // Each item must carry a restaurant id and a foodid; a null in either throws from a !!
            // here or in the UpsellingItem argument.
            restaurantIds.add(it?.restaurantid!!)
            val linkedSubItems: ArrayList<LinkedSubItems> = ArrayList()
            // Linked sub-items of every group are flattened into one list, dropping those without
            // a foodid; the original map is passed as well.
            it.linkedsubitems?.values?.forEach { i: List<LinkedSubItems> ->
                linkedSubItems.addAll(i.filter { linkedSubItems -> linkedSubItems.foodid != null }.toList())
            }
            upsellingItems.add(
                UpsellingItem(
                    it.foodid?.split("~").let { it?.first() }!!,
                    if (getInstance().isWeekMode()) it.quantity else getInstance().quantities[it.foodid] ?: 1,
                    linkedSubItems,
                    it.price,
                    it.offer?.promoCode,
                    it.scheduledDates,
                    it.linkedsubitems
                ))
        }

        // A blank argument falls back to the cart's stored code. If the credit being removed has
        // that same code, ignoring case, no code is sent.
        var discountCode1 = if (!discountCode.isNullOrBlank()) discountCode else getInstance().getDiscountCode()
        if (data?.code?.equals(discountCode1, true) == true) {
            discountCode1 = ""
        }

        val options1 = HashMap(getInstance().customFields)
        for (it in options1.entries) {
            val name = it.key
            val data = it.value
            val optionsItem = getInstance().cartOptions?.options?.firstOrNull { options -> options.id == name }
            if (optionsItem != null){
                if (!optionsItem.code.isNullOrBlank()){
                    options1[name] = optionsItem.code + data
                }
            }
        }

        val cartId1 = getInstance().getCartTotal()
        val requestHolderInstance = AppManager.holder.getInstance()
        val flow = requestHolderInstance.flow?.id
        val extras = requestHolderInstance.flow?.extras
        val restaurantIdlist = restaurantIds.toList()
        val request = CalculateDiscountRequest(
            cartId1,
            discountCode1,
            null,
            flow,
            extras,
            restaurantIdlist,
            upsellingItems,
            credit_codes = creditCodesListClone?.filterNotNull()
        )

        val setting = AppManager.holder.getInstance().location?.generalsettings?.features?.loyaltyAndPromotions
        when {
            offersEnabled && offers.map { it?.promoCode }.contains(discountCode1) -> {
                request.action = "offers"
            }

            setting == true && campaigns.map { it?.code }.contains(discountCode1) -> {
                request.action = "campaign"
            }

            setting == true && burningPointCampaigns.map { it?.code }.contains(discountCode1) -> {
                request.action = "campaign"
            }

            rewardsEnabled && rewards.map { it?.code }.contains(discountCode1) -> {
                request.action = "rewards"
            }

            else -> {
                request.action = if (promoCodeEnabled && !discountCode.isNullOrBlank()) {
                    "promocode"
                } else {
                    ""
                }
            }
        }

        // getAction gets the raw argument, so a blank argument classifies the applied discount's
        // selected code. actionCode uses the same fallback, so the category lookups below search
        // with the code that was classified.
        request.action = getAction(discountCode)
        val actionCode = discountCode?.takeIf { it.isNotBlank() } ?: appliedDiscount.value?.selectedDiscountCode

        // A promocode or empty action sets no category.
        when (request.action) {
            "offers" -> {
                val offer = offers.firstOrNull { it?.promoCode == actionCode }
                request.category = offer?.category
            }

            "rewards" -> {
                val reward = rewards.firstOrNull { it?.code == actionCode }
                request.category = reward?.category
            }

            "campaign" -> {
                val campaign = campaigns.firstOrNull { it?.promoCode == actionCode }
                request.category = campaign?.category
                if (!discountCode1.isNullOrBlank()) {
                    request.campaign_codes = listOf(discountCode1)
                }
            }

        }

        // On a recalculation any non-blank code is also sent as a campaign code, whatever the
        // action.
        if (!discountCode1.isNullOrBlank() && reCalculatingDiscount) {
            request.campaign_codes = listOf(discountCode1)
        }

        // Cleared before each calculation; onDiscountApplied sets it again only when the answer
        // carries menu items.
        getInstance().selectedItems = null
        val service: UserService? = AppManager.holder.getInstance().userService
        if (service != null) {
            // The listener is registered with the service before the request is built; without a
            // user service nothing is sent.
            service.trackRequest(backendRespListener)
            val dispatcher = ServiceResponseHandler(service, backendRespListener, 0)
            val apiRequest = x(
                dispatcher, backendRespListener, "CALCULATED_DISCOUNT", service.errorListener
            )
            // 1 = POST
            apiRequest.c(
                1, "v2/app/calculatediscount", Gson().toJson(request)
            )
        }
        loading.value = true
    }

    /**
     * Removes every custom field whose option has api_call set, except custom_address. If any was
     * removed, the cart options are rebuilt from the menu response through setCartOptions.
     */
    fun removeApiCallOptions() {
        val options = getInstance().customFields
        var removeItems = false
        val items = getInstance().cartOptions?.options ?: ArrayList()
        for (item in items) {
            if (options.containsKey(item.id)) {
                if (item.extras?.api_call == true && item.id != "custom_address") {
                    removeItems = true
                    options.remove(item.id)
                }
            }
        }
        if (removeItems) {
            val menuResponse = getInstance().menuItem
            setCartOptions(menuResponse?.cartOptions)
        }
    }

    /**
     * Stores a copy of the options on the cart with custom_address split out: it becomes
     * selectedOption and is left out of the stored list, while the caller's list keeps it. With no
     * custom_address, or null options, selectedOption becomes null and the cart's address is
     * cleared.
     */
    fun setCartOptions(options: CartOptions?) {
        val requestHolderInstance = getInstance()
        requestHolderInstance.cartOptions = options?.copy()

        try {
            val optionsItems = ArrayList<OptionsItem>()
            val items = options?.options ?: ArrayList()
            optionsItems.addAll(items)
            val first = options?.options?.firstOrNull { "custom_address" == it.id }
            requestHolderInstance.selectedOption = first
            if (first == null) {
                requestHolderInstance.setAddress(null)
            } else {
                optionsItems.remove(first)
            }
            requestHolderInstance.cartOptions?.options = optionsItems
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Builds a UnifiedCartRequest from the cart, then either posts it to the cart summary endpoint
     * or only recalculates the discount, depending on the flow and on whether the cart changed
     * since the last call. In every case the sets built here become the new snapshot.
     */
    private fun updateCart(
        forceUpdate: Boolean = false,
        reCalculatingDiscount: Boolean = false,
        discountCode: String? = ""
    ) {
        val upsellingItems = ArrayList<UpsellingItem>()
        val preferredList = ArrayList<PreferredItems>()
        val restaurantIdSet = HashSet<String>()
        val cartItemSet = HashSet<String>()
        val cartItems = if (getInstance().isWeekMode()) getInstance().getCartOrderItems() else getInstance().getCartItemList()
        cartItems?.forEach { item ->
            restaurantIdSet.add(item?.restaurantid!!)
            val linkedSubItems: ArrayList<LinkedSubItems> = ArrayList()
            item.linkedsubitems?.values?.forEach { i: List<LinkedSubItems> ->
                linkedSubItems.addAll(i.filter { linkedSubItems -> linkedSubItems.foodid != null }.toList())
            }

            upsellingItems.add(
                UpsellingItem(
                    item.foodid?.split("~").let { it?.first() }!!,
                    if (getInstance().isWeekMode()) item.quantity else getInstance().quantities[item.foodid] ?: 1,
                    linkedSubItems,
                    item.price,
                    item.offer?.promoCode,
                    item.scheduledDates,
                    item.linkedsubitems
                )
            )
            // Same key format as the drift check in onDiscountApplied, so the two can be compared.
            cartItemSet.add("${item.restaurantid} - ${item.foodid?.split("~")?.first()}")
            item.preferredItems?.let { preferredList.addAll(it.filterNotNull()) }
        }


        val code = getInstance()!!.getDiscountCode()
        val cartId1 = getInstance()!!.getCartTotal()
        val flow = AppManager.holder.getInstance().flow?.id
        val orderId = getInstance()!!.bookingKey
        val restaurantIdlist = restaurantIdSet.toList()

        val request = UnifiedCartRequest(
            coupon = code,
            cartId = cartId1,
            flowId = flow,
            order_id = orderId,
            cart_items = upsellingItems,
            preferred_list = preferredList,
            restaurant_ids_list = restaurantIdlist
        )

        // A blank discountCode makes the action follow the applied discount's selected code.
        request.action = getAction(discountCode)

        // In a time-based flow the items from AppUtils.getCartItems also join the snapshot sets
        // and name the free-item restaurants. restaurant_ids_list was already copied from the set,
        // so these ids reach the request only as freeItemRestaurantIds, and only when extras is
        // not null.
        if (isTimeBasedFlow()) {
            val freeItemQuantityMap = HashSet<String>()

            AppUtils.getCartItems().forEach { item ->
                freeItemQuantityMap.add(item.restaurantid!!)
                restaurantIdSet.add(item.restaurantid!!)
                cartItemSet.add("${item.restaurantid} - ${item.foodid?.split("~").let { it?.first() }}")
            }
            val extras = request.extras
            extras?.freeItemRestaurantIds = freeItemQuantityMap.toList()
            request.backendVersion = 1
            request.qrJourneyCode = ""
            request.timeBasedFlowVersion = 0
        }

        // With forceUpdate, a time-based pre-order or live flow and every non-time-based flow
        // recalculate the discount. Any other time-based flow recalculates only when both sets
        // equal the snapshot and sends the full summary when either differs. Without forceUpdate
        // the full summary is always sent.
        if (forceUpdate) {
            if (isTimeBasedFlow() && (AppManager.isPreorderFlow() || isLiveOrder())){
                calculateDiscount(discountCode, null, reCalculatingDiscount = reCalculatingDiscount)
            } else{
                if (restaurantIds == restaurantIdSet && cartItemKeys == cartItemSet || !isTimeBasedFlow()) {
                    calculateDiscount(discountCode, null, reCalculatingDiscount = reCalculatingDiscount)
                } else {
                    requestCartSummary(request)
                }
            }
        } else {
            requestCartSummary(request)
        }

        // The snapshot is replaced only after dispatch, so the comparison above uses the previous
        // call's sets.
        restaurantIds.clear()
        restaurantIds.addAll(restaurantIdSet)
        cartItemKeys.clear()
        cartItemKeys.addAll(cartItemSet)
    }

    /**
     * Reads live_order from the flow's extras JSON string. Empty extras, a missing key, malformed
     * JSON or a value getBoolean rejects all give false.
     */
    fun isLiveOrder(): Boolean {
        try {
            val extras = AppManager.holder.getInstance().flow?.extras
            if (!extras.isNullOrEmpty()) {
                val jsonObject = JSONObject(extras)
                if (jsonObject.has("live_order")) return jsonObject.getBoolean("live_order")
            }
        } catch (_: Exception) { }
        return false
    }

    /**
     * As isLiveOrder, but reads time_based_flow: extras {"time_based_flow":true} gives true, and
     * "{}" gives false.
     */
    fun isTimeBasedFlow(): Boolean {
        try {
            val extras = AppManager.holder.getInstance().flow?.extras
            if (!extras.isNullOrEmpty()) {
                val jsonObject = JSONObject(extras)
                if (jsonObject.has("time_based_flow")) return jsonObject.getBoolean("time_based_flow")
            }
        } catch (_: Exception) { }
        return false
    }

    /**
     * Sets loading first, then posts to the unified cart summary endpoint with a new handler
     * created with 1 rather than the shared backendListener.
     */
    fun requestCartSummary(request: UnifiedCartRequest) {
        loading.value = true
        val userService = AppManager.holder.getInstance().userService
        if (userService != null) {
            val backendRespListener = CheckoutResponseHandler(this, 1)
            userService.trackRequest(backendRespListener)
            val apiRequest = x(
                ResponseDispatcher(userService, backendRespListener, 24), backendRespListener, "UNIFIED_CART_SUMMARY", userService.errorListener
            )
            // 1 = POST
            apiRequest.c(
                1, "v2/app/unified/cartsummary", Gson().toJson(request)
            )
        }
    }

     /**
      * Checks the lists in a fixed order, offers, campaigns, burning-point campaigns and rewards,
      * and the first match wins. Offers and rewards count only when enabled, and both campaign
      * lists only when the loyaltyAndPromotions setting is true.
      */
     fun getAction(code: String? = null): String {
        val selectedCode = code?.takeIf { it.isNotBlank() } ?: appliedDiscount.value?.selectedDiscountCode
        val setting = AppManager.holder.getInstance().location?.generalsettings?.features?.loyaltyAndPromotions
        return when {
            offersEnabled && offers.map { it?.promoCode }.contains(selectedCode) -> {
                "offers"
            }

            setting == true && campaigns.map { it?.code }.contains(selectedCode) -> {
                "campaign"
            }

            setting == true && burningPointCampaigns.map { it?.code }.contains(selectedCode) -> {
                "campaign"
            }

            rewardsEnabled && rewards.map { it?.code }.contains(selectedCode) -> {
                "rewards"
            }

            else -> {
                // Only an explicitly passed code can become a promocode. With no argument and an
                // applied code found in none of the lists, the result is empty.
                if (promoCodeEnabled && !code.isNullOrBlank()) {
                    "promocode"
                } else {
                    ""
                }
            }
        }

    }

    /**
     * The discount is recalculated only when the removed option's id is in the cart's slot list.
     */
    fun onOptionRemoved(optionsItem: OptionsItem?) {
        val slots = getInstance().slotList
        if (slots != null && slots.contains(optionsItem?.id)) {
            calculateDiscount()
        }
    }

    /**
     * The first call shows the placing-order dialog. For the dinein and preorder order types it
     * also asks the user service to place the orders, passing callbackOnNonRepeatedFailureOrder to
     * the response handler.
     */
    fun placeOrder(
        currentActivity: CartSummaryActivity,
        isWeekMode: Boolean,
        callbackOnNonRepeatedFailureOrder: (CartSummary?) -> Unit
    ) {
        if (!placingOrder) {
            synchronized(lock) {
                placingOrder = !placingOrder
            }
            val messTxt = currentActivity.getString(R.string.messgae_placing_order)
            val formattedMessage = s.M(messTxt)

            showPlacingOrderDialog(currentActivity, formattedMessage)
            if (orderType == "dinein" || orderType == "preorder") {
                AppManager.holder.getInstance().userService?.placeMultipleOrders(
                    AddressResponseHandler(3, this, currentActivity, callbackOnNonRepeatedFailureOrder), isWeekMode, false
                )
            }
        }
    }

    /**
     * If creating or showing the dialog throws, the exception is swallowed and loading is not set.
     */
    fun showPlacingOrderDialog(currentActivity: CartSummaryActivity, msgTxt: String) {
        try {
            placingOrderDialog = PlacingOrderDialog().apply { message = msgTxt }
            placingOrderDialog?.show(currentActivity.supportFragmentManager, currentActivity.localClassName)
            loading.value = true
        } catch (_: Exception) {
        }
    }

    /**
     * Joins the formatted message and each cart summary disclaimer label, each followed by a
     * newline. Message "Hi" and labels A and B give "Hi\nA\nB\n"; an empty message with no labels
     * gives an empty string.
     */
    fun setDisplayMessage(message: String) {
        val builder = StringBuilder()

        if (message.isNotEmpty()) {
            builder.append(AppUtils.formatText(message)).append("\n")
        }

        val cartSummaryPage = getInstance().labels?.disclaimer?.cartSummaryPage ?: ArrayList()
        val size = cartSummaryPage.size

        for (i in 0 until size) {
            // A label that formats to null still adds an empty line.
            val text = AppUtils.formatText(cartSummaryPage.get(i).label) ?: ""
            builder.append(text).append("\n")
        }

        displayMessage.value = builder.toString()
    }

    // The screen observes the LiveData above under these names; each is handed to the observer case that
    // matches what it holds (CartSummaryInvokeCallback)
    val isLoading: MutableLiveData<Boolean> get() = loading
    /**
     * Each alias returns the very LiveData object of the field it reads, so a value set under
     * either name reaches the same observers.
     */
    val showProgress: MutableLiveData<Boolean> get() = messageLiveData
    val disableOptionInput: MutableLiveData<Events?> get() = cartLoadFailed
    val optionError: MutableLiveData<Events?> get() = cartUpdated
    val upsellTitle: MutableLiveData<Boolean> get() = isCartVisible
    val deliveryFee: MutableLiveData<Double> get() = discountError
    val cartOptionsUpdate: MutableLiveData<String?> get() = displayMessage
    val discountMessage: MutableLiveData<AppliedDiscount?> get() = appliedDiscount
    val paymentCards: MutableLiveData<ArrayList<SalesCreditsData?>?> get() = salesCreditsList
    val discountFailed: MutableLiveData<CartMap?> get() = cartItemsLiveData
    val paymentMethods: MutableLiveData<CartSummary?> get() = cartSummary
    /**
     * Unlike the aliases around it, this is a LiveData of its own.
     */
    val addressUpdates: MutableLiveData<Address?> = MutableLiveData()

    @JvmField
    val context: Context = mApplication

    var checkoutMode: String? = null
    val menuItem: MenuItemResponse? = menuResponse
    /**
     * Read once from the cart at construction, like the fields set in init.
     */
    val itemNotes: HashMap<String, Any?> = getInstance().itemNotes
    val cartLocked: Boolean = getInstance().cartLocked
    val source: String? = getInstance().source
    val paymentDialog: PlacingOrderDialog? get() = placingOrderDialog

    // which kinds of discount the cart offers, and the discounts the discount row lists
    val isPromotionsEnabled: Boolean get() = offersEnabled
    val isLoyaltyEnabled: Boolean get() = rewardsEnabled
    val isVoucherEnabled: Boolean get() = promoCodeEnabled
    val promoBanners: ArrayList<Offer> get() = offers
    val cancelledPromoBanners: ArrayList<Campaign> get() = campaigns
    val promoBannerTexts: ArrayList<Reward> get() = rewards
    val cancelledPromoBannerTexts: ArrayList<BurningPointCampaigns> get() = burningPointCampaigns

    // asks the server for the cart summary (or the discount alone when the cart is unchanged)
    fun loadCart(forceUpdate: Boolean = false, reCalculatingDiscount: Boolean = false) {
        // No discount code is passed, so the action follows the applied discount's selected code.
        updateCart(forceUpdate, reCalculatingDiscount)
    }

    // options that need the server's answer are asked again when the cart is shown again
    fun resetState() {
        removeApiCallOptions()
    }

    /**
     * Fills the same selectedOption slot that setCartOptions sets from custom_address, and makes
     * the cart visible.
     */
    fun selectOption(item: OptionsItem) {
        getInstance().selectedOption = item
        isCartVisible.value = true
    }

    fun updateMessage(message: String) {
        setDisplayMessage(message)
    }

    /**
     * Uses the defaults: the shared listener, no credit removed and no recalculation.
     */
    fun apply(discountCode: String) {
        calculateDiscount(discountCode)
    }

    companion object {
        // calculateDiscount with the defaults the mask leaves out (bit 1: the code, 2: the credit, 8: recalculating),
        // as the cart summary's click handler calls it
        @JvmStatic
        fun `calculateDiscount$default`(
            viewModel: CartSummaryViewModel,
            discountCode: String?,
            data: SalesCreditsData?,
            reCalculatingDiscount: Boolean,
            mask: Int
        ) {
            // The listener is never taken from the caller: the view model's own backendListener is
            // always used, and bit 4 of the mask is not read.
            viewModel.calculateDiscount(
                if (mask and 1 != 0) "" else discountCode,
                if (mask and 2 != 0) null else data,
                viewModel.backendListener,
                if (mask and 8 != 0) false else reCalculatingDiscount
            )
        }
    }

}

/*
 * Keeps one shared cart for the app, reached through the companion's instance. It holds the
 * counts, the order rows, the slot, discounts, options and checkout state. Items come in through
 * addItem and addOrIncrement, which build CartOrderItem rows from the FoodItem data cached in
 * foodItems. Counts go into quantities, or in week mode into weekQuantities under getCartKey(),
 * which is restaurant uniqid~pre-order date id. A row key may carry a "~sequence" suffix after the
 * food id, and quantities then holds both the row's count and the food's running total.
 * getCartTotal and getTotalQuantity read these maps, and buildPlaceOrderJson groups the rows by
 * restaurant into the place-order payload. clearCart and reset empty the per-order state, while
 * foodItems is kept.
 */
package com.pririnex.daldazo.cart

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.reflect.TypeToken
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState
import com.pririnex.daldazo.models.Address
import com.pririnex.daldazo.models.AppliedDiscount
import com.pririnex.daldazo.models.CheckOutOrderExtras
import com.pririnex.daldazo.models.SalesCreditsData
import com.pririnex.daldazo.models.foodcourt.PreOrderDate
import com.pririnex.daldazo.models.foodcourt.Slot
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.menu.Allergen
import com.pririnex.daldazo.models.menu.CartOptions
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.Labels
import com.pririnex.daldazo.models.menu.LinkedSubItems
import com.pririnex.daldazo.models.menu.MenuItemResponse
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.models.order.CartOrderItem
import com.pririnex.daldazo.models.ordersandslots.QRCode
import com.pririnex.daldazo.models.order.PlaceOrderFailResponse
import com.pririnex.daldazo.models.order.WeekCartItem
import com.pririnex.daldazo.models.payment.PaymentExtras
import com.pririnex.daldazo.models.prebooking.PreBooking
import com.pririnex.daldazo.models.prebooking.PreBookingDTO
import com.pririnex.daldazo.models.prebooking.PreBookingDate
import com.pririnex.daldazo.models.subscription.SubscriptionOption
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/** Singleton object that represents the Cart */
class CartV2 {
    /**
     * Holds two kinds of key side by side: a row key such as "f1~4", counting that row, and a bare
     * food id such as "f1", holding the total of all its rows. updateItemQuantity and
     * removeQuantity keep the two in step.
     */
    @JvmField
    var quantities = HashMap<String, Int>() // foodid <-> quantity map

    /**
     * Only read and written while isWeekMode() is true. The inner map for a cart key is created by
     * putWeekQuantity, and most updaters write only when that map already exists.
     */
    @JvmField
    var weekQuantities = HashMap<String, HashMap<String, Int>>() // cart key (uniqid~date), <foodid,quantity>

    @JvmField
    val cachedItems = HashMap<String, MenuItemResponse?>()

    /**
     * A LinkedHashMap, so getCartItemList and the payload list rows in the order they were first
     * added. A re-added key keeps its first position.
     */
    @JvmField
    var cartItems = LinkedHashMap<String, CartOrderItem>() // foodid <-> CartOrderItem

    /**
     * Provides name, price, caps and extras for each food id. addItemToCart builds no row for an
     * id missing here, and clearMaps leaves this map as it is.
     */
    @JvmField
    val foodItems = HashMap<String, FoodItem>() // foodid <-> FoodItem, not be cleared on clearing the cart

    /**
     * Per-restaurant JSON stored by putCartDetail and read by getCartDetail; clearCart replaces it
     * with an empty object.
     */
    @JvmField
    var cartDetails = JSONObject()

    /**
     * Holds "dateslot" and "timeslot" once setScheduledSlot runs. An empty object means no slot,
     * and getSlotLabel then returns "".
     */
    @JvmField
    var scheduledSlot = JSONObject()

    /**
     * Its id is the second half of getCartKey(), so changing it moves week-mode reads and writes
     * to another inner map of weekQuantities.
     */
    @JvmField
    var preOrderDate: PreOrderDate? = null

    /**
     * Read inverted by isWeekMode: week mode needs this to be false. At the default true,
     * isWeekMode() is false even when repeat orders are enabled.
     */
    @JvmField
    var weekMode: Boolean? = true

    @JvmField
    var subscriptionOption: SubscriptionOption? = null

    /**
     * Key into each row's weeks map. When AppManager.hasCart() is true it must be set before items
     * are added: addItemToCart and getCartOrderItems dereference it with !!.
     */
    @JvmField
    var weekKey: String? = null

    /**
     * Sent as scheduledslotname. buildPlaceOrderJson writes "unset" back into it when it is found
     * empty.
     */
    @JvmField
    var scheduledSlotName = "unset"

    @JvmField
    var campaignCode: String? = null

    @JvmField
    var appliedDiscount: AppliedDiscount? = null

    @JvmField
    var selectedItems: List<Any?>? = null

    @JvmField
    var isPlaced = false

    // the pre-order date or time the menu, cart and order requests are for
    @JvmField
    var bookingKey: String? = null

    /**
     * Sent with deliveryConvenienceFee in deliverydetails, only when AppManager.isDelivery() is
     * true.
     */
    @JvmField
    var minDeliveryAmount = 0.0

    @JvmField
    var deliveryConvenienceFee = 0.0

    @JvmField
    var address: Address? = null

    @JvmField
    var selectedOption: OptionsItem? = null

    @JvmField
    var restaurant: Restaurant? = null

    @JvmField
    var slot: Slot? = null

    /**
     * Sent as usesodexo. sodexoAmount is sent only when this is true and the location's settings
     * mark the amount editable.
     */
    @JvmField
    var usesSodexo = false

    @JvmField
    var sodexoAmount: Double = 0.0

    @JvmField
    var loaded = false

    @JvmField
    var preBookingDate: PreBookingDate? = null

    @JvmField
    var cashbackEnabled = false

    // the cart as sent to the server, kept with the user record
    @JvmField
    var cartJson: JSONObject? = null

    @JvmField
      var paymentMethod: String? = null

    @JvmField
      var selectedDate: String? = null

    /**
     * Sent twice in the payload: as pickuplocation inside orderextras and as deliveryloc at the
     * top level.
     */
    @JvmField
      var deliveryLocation = "dinein"

    /**
     * Sent as configured_cartoption_id inside orderextras.
     */
    @JvmField
      var configuredCartOptionId = ""

    /**
     * Copied onto each row outside week mode. A non-empty list adds scheduledslots_array to the
     * payload.
     */
    @JvmField
      var scheduledDates: MutableList<String>? = null

    @JvmField
      var preOrderDates: MutableList<PreOrderDate>? = null

    /**
     * Suffix counter for rows made by the six-argument addItem, so the same food with different
     * options gets separate rows. clearCart and reset leave it unchanged, so suffixes keep growing
     * across carts.
     */
    @JvmField
      var itemSequence = 1

    /**
     * Sent as each restaurant's ordertype, unless AppManager.isDelivery() forces "delivery".
     */
    @JvmField
      var orderType = "dinein"

    @JvmField
      var pendingOrderJson: JSONObject? = null

    /**
     * Keyed by restaurant id. A restaurant without an entry is sent with notetokitchen "".
     */
    @JvmField
      var noteToKitchen: HashMap<String, String> = hashMapOf()

    @JvmField
      var dirty = false

    // set when a new flow starts the cart from nothing
    @JvmField
    var isFreshCart: Boolean? = null

    // what the menu response said for the cart: each restaurant's labels, the allergen images, whether prices are hidden
    @JvmField
    val restaurantLabels = HashMap<String?, Labels?>()

    @JvmField
    val allergenImages = HashMap<String, Allergen>()

    @JvmField
    var hidePrice = false

    // the tip added to the order total
    @JvmField
    var tip = 0.0

    // 1 while an item row should play the cart animation on its next bind
    @JvmField
    var animationFlag = 0

    @JvmField
    var selectedOptionPosition = -1

    /**
     * Restaurant ids listed here are sent with isbuffetorder true. clearCart resets it to an empty
     * list, never to null, which buildPlaceOrderJson relies on.
     */
    @JvmField
      var buffetRestaurantIds: ArrayList<String?>? = arrayListOf()

    @JvmField
      var cartLocked = false

    /**
     * Read-only view of cartLocked.
     */
    val isCartLocked: Boolean
        get() = cartLocked

    // whether the cart JSON kept with the user record is up to date
    @JvmField
    var cartJsonReady = false

    /**
     * Rebuilt from a new object on each buildPlaceOrderJson call. After that call it holds the
     * last payload built.
     */
    @JvmField
      var orderPayload: JSONObject? = null

    @JvmField
      var menuItem: MenuItemResponse? = null

    /**
     * clearCart sets this back to true; it is sent as useecash.
     */
    @JvmField
      var useEcash: Boolean = true

    @JvmField
      var itemNotes = hashMapOf<String, Any?>()

    @JvmField
      var labels: Labels? = null

    /**
     * Only values that are CartOrderItem are used: buildPlaceOrderJson appends them as they are to
     * their restaurant's list. Values of any other type are ignored.
     */
    @JvmField
      val hiddenItems = hashMapOf<String, Any?>()

    @JvmField
      var cartOptions: CartOptions? = null

    @JvmField
      var updateUserMobile: Boolean? = null

    /**
     * Answers to the cart options, sent as cartoption. setAddress keeps the custom_address entry
     * in step with the address, and getCartOptionFields reformats mobileno on the way out.
     */
    @JvmField
      var customFields = hashMapOf<String, Any>()

    @JvmField
      var extraFields = hashMapOf<String, HashMap<String, Any>>()

    @JvmField
      var paymentExtras: PaymentExtras? = null

    @JvmField
      var slotList: List<String>? = null

    @JvmField
    var preBookingDto: PreBookingDTO? = null

    /**
     * Keyed by filter group. updateFilterSelections merges each update into the list already
     * stored.
     */
    @JvmField
      var filterSelections = hashMapOf<String, ArrayList<MenuFilterState>>()

    @JvmField
      var lastIndex: Int? = -1

    @JvmField
      var checkOutExtras: CheckOutOrderExtras? = null

    @JvmField
    var pendingList: ArrayList<QRCode>? = arrayListOf()

    // notes the cart options add to the order, shown on the success screen
    @JvmField
    var cartOptionNotes = hashMapOf<String, String>()

    // the cart summary's state: how the order is checked out, where the cart was opened from, whether the cart
    // flag of the menu was set, and the screen callbacks it clears when it closes
    @JvmField
    var checkoutMode: String? = null

    @JvmField
    var source: String? = null

    @JvmField
    var isCartFlagSet = false

    @JvmField
    var summaryCallback: Any? = null

    @JvmField
    var optionsCallback: Any? = null

    @JvmField
    var activityCallback: Any? = null

    @JvmField
    var addressCallback: Any? = null

    /**
     * Alias of subscriptionOption.
     */
    val selectedSubscription: SubscriptionOption?
        get() = subscriptionOption

    // a portion (week) cart keeps its quantities per cart key
    val portionItems: HashMap<String, HashMap<String, Int>>
        get() = weekQuantities

    /**
     * Alias of hidePrice.
     */
    val hideprice: Boolean
        get() = hidePrice

    fun isPortionCart(): Boolean = isWeekMode()

    /**
     * allHidePrice returns true for an empty cart, so with no rows the payment is treated as
     * hidden.
     */
    fun isPaymentHidden(): Boolean = allHidePrice()

    /**
     * Sums quantities as getTotalQuantity does, with no food id argument.
     */
    fun getItemCount(): Int = getTotalQuantity()

    /**
     * Runs only clearCart. The slot, pre-order date, subscription and flow that reset also clears
     * are kept.
     */
    fun clear() {
        clearCart()
    }

    @JvmField
      var note = ""
    
    @JvmField
      var preBooking: PreBooking? = null

    /**
     * All code in this class reaches the cart through this single instance; reset and the other
     * static helpers act on it.
     */
    companion object {
        @JvmField
        val instance: CartV2 = CartV2()

        @JvmStatic
        fun getInstance(): CartV2 = instance

        /**
         * key must be non-null, or the !! throws.
         */
        @Throws(JSONException::class)
        @JvmStatic
        fun putCartDetail(
            key: String?,
            cartDetail: JSONObject?
        ) {
            instance.cartDetails.put(key!!, cartDetail)
        }

        /**
         * clearCart runs first; if it throws, none of the lines after it run. On top of that the
         * cart's placement flag, pre-booking, slot, flow, menu item, subscription and date lists
         * are cleared, ending the current order flow.
         */
        @JvmStatic
        fun reset() {
            instance.clearCart()
            instance.isPlaced = false
            instance.preBooking = null
            instance.scheduledSlot = JSONObject()
            AppManager.instance.flow = null
            instance.menuItem = null
            instance.preOrderDate = null
            instance.customFields = HashMap()
            instance.slotList = null
            instance.subscriptionOption = null
            instance.preOrderDates = null
            instance.scheduledDates = null
            instance.updateUserMobile = null
        }

        /**
         * Joins the slot's date and time with a space: dateslot "Mon" and timeslot "12:30" give
         * "Mon 12:30". buildPlaceOrderJson sends the slot fields only when this is not "".
         */
        @JvmStatic
        fun getSlotLabel(): String {
            // A slot missing either key throws JSONException, which is caught here so the method
            // returns "" instead.
            try {
                val slot = instance.scheduledSlot
                if (slot.length() != 0) {
                    return "${slot.getString("dateslot")} ${slot.getString("timeslot")}"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Removes cart rows whose food the server reported as failed, matched by lower-cased food
         * name and by the response's restaurant id. It loops over the copy from getCartItemList,
         * so removing rows during the loop is allowed.
         */
        @JvmStatic
        fun removeFailedItems(
            failedProducts: HashMap<String, Int>,
            response: PlaceOrderFailResponse
        ) {
            if (failedProducts.isEmpty()) return
            val cart = instance
            for (item in cart.getCartItemList()) {
                val key = item.foodid
                var foodId: String? = null
                // A row key such as "abc~3" yields the food id "abc", which is used to find the
                // FoodItem. A key with no "~" is looked up as it is.
                if (!key.isNullOrEmpty() && key.contains("~")) {
                    val pieces =
                        key.split("~".toRegex()).dropLastWhile { it.isEmpty() }
                    foodId = pieces[0]
                }
                val foodItem = cart.foodItems[foodId ?: key]
                val name =
                    foodItem?.foodname?.lowercase(Locale.ROOT)
                if (!failedProducts.containsKey(name)) continue
                if (response.alert?.extras?.restaurantid != item.getRestaurantid()) continue
                val quantity = failedProducts[name] ?: break
                // Only a count of zero or less removes anything. Both the row key and the bare
                // food id are removed, e.g. "abc~3" and "abc". A positive count leaves the row
                // alone.
                if (quantity <= 0) {
                    key?.let { cart.removeItem(it) }
                    foodId?.let { cart.removeItem(it) }
                }
            }
        }

        /**
         * Checks that every restaurant in weekQuantities has an entry for every date in
         * preOrderDates. Keys "r1~d1", "r1~d2" and "r2~d1" with dates d1 and d2 give false,
         * because r2 lacks d2. It returns true when preOrderDates is null or weekQuantities is
         * empty.
         */
        @JvmStatic
        fun hasAllDatesCovered(): Boolean {
            val widgets = mutableMapOf<String, MutableSet<String>>()
            val weeks = mutableListOf<String>()
            for (data in instance.weekQuantities.entries) {
                // Every key must contain "~", or parts[1] throws.
                val parts = data.key.split("~")
                if (!widgets.containsKey(parts[0])) {
                    val strings = java.util.HashSet<String>()
                    strings.add(parts[1])
                    widgets[parts[0]] = strings
                } else {
                    val strings = widgets[parts[0]]
                    strings?.add(parts[1])
                }
                data.key
                if (!weeks.contains(parts[1])) {
                    weeks.add(parts[1])
                }
            }
            weeks.toString()
            val dates = instance.preOrderDates
            if (dates != null) {
                for (date in dates) {
                    date.id
                    for (set in widgets.values) {
                        set.toString()
                        if (!set.contains(date.id)) return false
                    }
                }
            }
            return true
        }
    }

    /**
     * Week mode needs both the repeat-order setting and weekMode set to false.
     */
    fun isWeekMode(): Boolean {
        return AppUtils.isRepeatOrderEnabled() && !weekMode!!
    }

    /**
     * A null timeslot is stored as "00:00", so getSlotLabel always gets both keys.
     */
    fun setScheduledSlot(
        date: String,
        timeslot: String?
    ) {
        val jSlot = JSONObject()
        jSlot.put("dateslot", date)
        jSlot.put("timeslot", timeslot ?: "00:00")
        scheduledSlot = jSlot
    }

    /**
     * Mirrors the address name into customFields, so it is sent with the cart options; null
     * removes that entry.
     */
    fun setAddress(address: Address?) {
        this.address = address
        if (address == null) {
            instance.customFields.remove("custom_address")
        } else {
            instance.customFields.put("custom_address", address.getName())
        }
    }

    /**
     * A restaurant with no stored detail gives a new empty object. Only JSONException is caught,
     * so restId must be non-null.
     */
    fun getCartDetail(restId: String?): JSONObject {
        var detail = JSONObject()
        try {
            detail = cartDetails.getJSONObject(restId!!)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return detail
    }

    fun getCartItem(foodId: String): CartOrderItem? {
        return cartItems[foodId]
    }

    /**
     * Reads quantities only, so in week mode, where counts live in weekQuantities, it returns 0.
     */
    fun getItemCount(foodId: String): Int {
        try {
            return if (quantities.containsKey(foodId)) quantities[foodId]!! else 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun getFoodItem(foodID: String): FoodItem? {
        return foodItems[foodID]
    }

    /**
     * Adds a customised item as a new row keyed foodID~sequence, then adds quantity to the food's
     * total. With itemSequence 4, quantity 2 and quantities["f1"] at 1, this makes row "f1~4" with
     * count 2, sets "f1" to 3 and itemSequence to 5.
     */
    fun addItem(
        foodID: String,
        price: Double,
        priceWithDrs: Double,
        subItems: JSONObject?,
        linkedSubItems: HashMap<String, ArrayList<LinkedSubItems>>?,
        quantity: Int
    ) {
        // addItemToCart runs first so that in week mode putWeekQuantity has created the cart key's
        // inner map. The week branch below writes only into an existing map.
        addItemToCart(foodID + "~" + (itemSequence++), price, priceWithDrs, subItems, linkedSubItems, quantity)

        when {
            isWeekMode() -> {
                if (weekQuantities[getCartKey()]?.containsKey(foodID) == true) {
                    weekQuantities[getCartKey()]?.put(
                        foodID,
                        weekQuantities[getCartKey()]?.get(foodID)?.plus(quantity) ?: 0
                    )
                } else
                    weekQuantities[getCartKey()]?.put(foodID, quantity)
            }
            quantities.containsKey(foodID) -> quantities[foodID] = quantities[foodID]!! + quantity
            else -> quantities[foodID] = quantity
        }
    }

    /**
     * Records the count, then builds a CartOrderItem from the cached FoodItem and stores it under
     * foodId, replacing any row with that key. If the food id before "~" is not in foodItems, the
     * count is kept but no row is made. Any exception is printed and swallowed, which can leave
     * only the count written.
     */
    fun addItemToCart(
        foodId: String,
        price: Double,
        priceWithDrs: Double,
        subItems: JSONObject?,
        linkedSubItems: HashMap<String, ArrayList<LinkedSubItems>>?,
        quantity: Int
    ) {
        try {
            // In week mode the count goes into the current cart key's map; otherwise
            // quantities[foodId] is overwritten, not added to.
            if (isWeekMode()) putWeekQuantity(quantity, foodId) else quantities[foodId] = quantity

            val orderItem = CartOrderItem()
            orderItem.foodid = foodId
            orderItem.price = price
            val key = if (foodId.contains("~")) foodId.split("~")[0] else foodId
            // With a subscription cart, the row starts a weeks map holding this quantity under
            // weekKey. isWithinMealLimit reads that map.
            val weeks = if (AppManager.hasCart()) {
                val weekItems = HashMap<String, WeekCartItem>()

                weekItems.put(weekKey!!, WeekCartItem(quantity))

                weekItems
            } else null

            val foodItem = getFoodItem(key) ?: return

            // A priceWithDrs above zero from the caller wins. Otherwise it is the food price plus
            // its drsAmount: price 3.0 with drsAmount 0.1 gives 3.1. A food with no price gives
            // 0.0.
            if (priceWithDrs > 0.0) {
                orderItem.priceWithDrs = priceWithDrs
            } else {
                orderItem.priceWithDrs = foodItem.price?.let { it + (foodItem.drsAmount ?: 0.0) } ?: 0.0
            }
            orderItem.drsAmount = foodItem.drsAmount ?: 0.0
            orderItem.drsDetails = foodItem.extras?.drsDetails

            // The order in which the cases are tested sets the priority: mandatory scanning gives
            // "barcode" even for an upselling item, then "upselling", else "manual".
            val mode = when {
                AppManager.instance.flow?.frontendExtras?.isScanningMandatory == true -> {
                    "barcode"
                }

                foodItem.isUpSellingItem == true -> {
                    "upselling"
                }

                else -> {
                    "manual"
                }
            }
            orderItem.foodname = foodItem.foodname
            orderItem.servingtime = foodItem.servingtime
            orderItem.quantity = quantity
            orderItem.imageurl = foodItem.imageurl
            orderItem.vegflag = foodItem.vegflag
            orderItem.dietarynote = foodItem.dietarynote
            orderItem.calories = foodItem.calories
            orderItem.restaurantname = foodItem.restaurantName
            orderItem.submenu = foodItem.submenu
            orderItem.allergens = foodItem.allergens
            orderItem.gsttaxes = foodItem.taxes
            orderItem.enableAsMealDeal = foodItem.enableAsMealDeal ?: false
            orderItem.isUpSellingItem = foodItem.isUpSellingItem
            orderItem.weeks = weeks
            orderItem.restaurant =
                AppUtils.findRestaurant(orderItem.getRestaurantid())
            orderItem.hidePrice = foodItem.hidePrice
            orderItem.preferredItems = foodItem.preferredItems
            orderItem.offer = foodItem.offer
            orderItem.preDiscountDisplayPrice = foodItem.preDiscountDisplayPrice
            orderItem.preDiscountPrice = foodItem.preDiscountPrice
            orderItem.calculatedOfferPrice = foodItem.calculatedOfferPrice
            orderItem.typeOfReward = foodItem.extras?.typeOfReward
            orderItem.displayPrice = foodItem.displayPrice
            orderItem.mode = mode

            orderItem.backendExtras = foodItem.backendExtras
            orderItem.scheduledDates = scheduledDates

            // The sub item JSON is turned by Gson into a map of string lists. linkedSubItems is
            // stored only in this branch, so a call with null subItems drops any linked items
            // passed.
            if (subItems != null) {
                val t = object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type
                orderItem.subitems =
                    Gson().fromJson<HashMap<String, ArrayList<String>>>(
                        subItems.toString(),
                        t
                    )
                orderItem.linkedsubitems = linkedSubItems
            }
            orderItem.sessionlist = foodItem.sessionlist
            orderItem.appPreptimeArray = foodItem.extras?.appPreptimeArray

            cartItems[foodId] = orderItem
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sums count times unit price over the rows whose price is shown. The unit price is
     * priceWithDrs when DRS is enabled and that price is above zero, else price: row price 2.5
     * with count 3 and DRS off adds 7.5. Week mode sums every cart key, not only the current one.
     */
    fun getCartTotal(): Double {
        var total = 0.0
        var cartData = ""
        if (isWeekMode()) {
            for (data in weekQuantities.entries) {
                for (foodData in data.value.entries) {
                    try {
                        cartData = foodData.key
                        // A week key missing from cartItems, or a row whose restaurant has no
                        // extras, throws inside the try. That entry is only logged and adds
                        // nothing.
                        val drsPrice = if (AppUtils.isDrsEnabled() && (cartItems.get(cartData)?.priceWithDrs!! > 0)
                        ) {
                            cartItems.get(cartData)?.priceWithDrs!!
                        } else {
                            cartItems.get(cartData)?.price!!
                        }
                        if (!cartItems[cartData]?.restaurant?.extras?.hidePrice!!) total += (weekQuantities[data.key]?.get(
                            foodData.key
                        ) as Int) * drsPrice
                        // The trimmed id is used only by the log line in the catch.
                        if (cartData.contains("~")) {
                            cartData = cartData.split("~")[0]
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().log("$cartData${e.localizedMessage}")
                        continue
                    }
                }
            }
        } else {
            for ((_, value) in cartItems) {
                // The restaurant's hidePrice setting wins over the row's own. When both are null
                // the row is counted.
                if ((value.restaurant?.extras?.hidePrice ?: value.hidePrice) == true) continue
                try {
                    val drsPrice = if (AppUtils.isDrsEnabled() && value.priceWithDrs > 0
                    ) value.priceWithDrs else value.price!!
                    cartData = value.foodid!!
                    if (cartData.contains("~"))
                        cartData = cartData.split("~")[0]
                    // Counts are read by row key, so a food's total in quantities is not added a
                    // second time.
                    total += quantities[value.foodid!!]!! * drsPrice
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("$cartData${e.localizedMessage}")
                }
            }
        }
        return total
    }

    /**
     * Assigns new maps instead of clearing the old ones, so anyone holding a reference to the old
     * maps keeps their contents.
     */
    fun clearMaps() {
        quantities = HashMap<String, Int>()
        weekQuantities = HashMap()
        cartItems = LinkedHashMap<String, CartOrderItem>()
    }

    /**
     * Counts rows, not food totals. Rows "f1~4" with 2 and "f2" with 1 give 3, even though
     * quantities also holds "f1" = 2. Week mode counts only keys that are also rows in cartItems,
     * across all cart keys.
     */
    fun getTotalQuantity(): Int {
        var total = 0

        if (isWeekMode()) {
            for (data in weekQuantities.entries) {
                for (item in data.value) {
                    if (cartItems.containsKey(item.key)) {
                        total += item.value
                    }
                }
            }
        } else {
            for ((_, cartOrderItem) in cartItems) {
                try {
                    val foodId = cartOrderItem.foodid
                    val qty = quantities[foodId]!!

                    total += qty
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return total
    }

    /**
     * For a subscription cart, adds up each row's count under weekKey and allows one more item if
     * sum + 1 stays within selectedMealsPerWeek. With a limit of 5 and a sum of 5 it returns
     * false. With no subscription option the limit is 1; on an exception, and without a
     * subscription cart, it returns true.
     */
    fun isWithinMealLimit(): Boolean {
        if (AppManager.hasCart()) {
            try {
                var selectedMealLimit = 0

                for (cartItem in cartItems.values) {
                    selectedMealLimit += cartItem.weeks?.get(weekKey!!)?.quantity ?: 0
                }

                return (selectedMealLimit + 1) <= (subscriptionOption?.selectedMealsPerWeek
                    ?: 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return true
    }

    // A non-zero result is the item's max limit: the item was not added.
    fun addItem(foodID: String): Int = addOrIncrement(foodID)

    fun setPlaced(placed: Boolean) {
        isPlaced = placed
    }

    /**
     * Adds one of foodID. It returns the meal limit when that is reached, the food's quantity cap
     * when the count is already at the cap, and 0 otherwise. A swallowed exception also returns 0.
     * With a cap of 3 and a count of 3 it returns 3 and changes nothing.
     */
    fun addOrIncrement(foodID: String): Int {
        try {
            if (!isWithinMealLimit()) return subscriptionOption?.selectedMealsPerWeek ?: 0
            val foodItem = foodItems[foodID]
            // The price comes from foodItems when the food is cached, else from its existing row;
            // with neither, the !! throws.
            val price = if (foodItem == null) cartItems[foodID]!!.price else foodItem.price!!
            val priceWithDrs = if (foodItem == null) cartItems[foodID]!!.priceWithDrs else foodItem.priceWithDrs!!
            when {
                isWeekMode() -> {
                    when {
                        // An item already under the current cart key is raised through
                        // setWeekItemQuantity. Any other item gets a new row with count 1 under
                        // its plain id.
                        weekQuantities.containsKey(getCartKey()) && weekQuantities[getCartKey()]!!.containsKey(foodID) -> {
                            val quantity = getWeekQuantity(foodID)

                            if (quantity >= foodItem!!.quantity) {
                                return foodItem.quantity
                            } else setWeekItemQuantity(
                                quantity + 1, foodID, false
                            )
                        }
                        else -> {
                            addItemToCart(foodID, price, priceWithDrs, null, null, 1)
                        }

                    }
                }

                // Outside week mode setWeekItemQuantity writes to quantities, so the same call
                // serves both modes.
                quantities.containsKey(foodID) -> {
                    val quantity = quantities[foodID]!!

                    if (quantity >= foodItem!!.quantity!!) {
                        return foodItem.quantity!!
                    } else setWeekItemQuantity(
                        quantity + 1, foodID, false

                    )
                }

                else -> {
                    addItemToCart(foodID, price, priceWithDrs, null, null, 1)

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * Week mode drops foodId from the current cart key only. The cart key, and then the row, go
     * only when that map is empty and no other cart key still holds foodId. Outside week mode the
     * count and the row go together.
     */
    fun removeItem(foodId: String) {
        try {
            if (isWeekMode()) {
                weekQuantities[getCartKey()]?.keys?.remove(foodId)

                if (weekQuantities[getCartKey()]?.keys?.size == 0) {
                    weekQuantities.remove(getCartKey())
                    var emptyMap = true
                    for (map in weekQuantities.values) {
                        if (map.containsKey(foodId)) {
                            emptyMap = false
                            break
                        }
                    }
                    if (emptyMap)
                        cartItems.remove(foodId)
                }
            } else {
                quantities.remove(foodId)
                cartItems.remove(foodId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subtracts the row's count from its food's total and then removes the row. With quantities
     * "f1" = 3 and "f1~4" = 2, "f1" becomes 1 and row "f1~4" is dropped. For a key with no "~" the
     * result is 0, so the entry is removed. Both entries must exist: there is no try here and the
     * !! throws.
     */
    fun removeQuantity(foodId: String) {
        val key = foodId.split("~")[0]

        val quantity = if (isWeekMode() && weekQuantities.containsKey(getCartKey()))
            weekQuantities[getCartKey()]?.get(key)!! - (weekQuantities[getCartKey()]?.get(foodId)!!)
        else
            quantities[key]!! - (quantities[foodId]!!)

        if (quantity <= 0) {
            if (isWeekMode() && weekQuantities.containsKey(getCartKey()))
                weekQuantities[getCartKey()]?.remove(key)
            else
                quantities.remove(key)
        } else {
            if (isWeekMode() && weekQuantities.containsKey(getCartKey()))
                weekQuantities[getCartKey()]?.put(key, quantity)
            else
                quantities[key] = quantity
        }
        removeItem(foodId)
    }

    /**
     * Empties the maps and the per-order choices: discount, campaign code, options, address, notes
     * and payment extras. foodItems, the slot and the subscription are left for reset.
     */
    fun clearCart() {
        clearMaps()
        useEcash = true
        // a pending order payload left over at this point is treated as an error
        if (pendingOrderJson != null) {
            throw NullPointerException()
        }
        pendingOrderJson = null
        cartDetails = JSONObject()
        noteToKitchen = hashMapOf()
        buffetRestaurantIds = ArrayList()
        customFields = hashMapOf()
        slotList = null
        // Goes through setAddress so the custom_address entry is also removed.
        setAddress(null)
        selectedOption = null
        campaignCode = null
        appliedDiscount = null
        selectedItems = null
        paymentExtras = null
    }

    /**
     * A null restaurant or pre-order date yields the text "null" in its half, e.g. "null~null", so
     * such entries still share one key.
     */
    fun getCartKey(): String {
        return restaurant?.uniqid.toString() + "~" + preOrderDate?.id.toString()
    }

    /**
     * Raises a row's count by one through updateItemQuantity, which also moves the food total. The
     * cap is checked against the food's total over all its rows: with cap 5 and "f1" at 5 it
     * returns 5 and changes nothing. Otherwise it returns 0.
     */
    fun incrementItem(foodId: String): Int {
        try {
            val cartQuantity: Int = if (isWeekMode() && weekQuantities.containsKey(getCartKey()))
                weekQuantities[getCartKey()]?.get(foodId)!!
            else
                quantities[foodId]!!
            if (cartItems.containsKey(foodId)) {
                val key = if (foodId.contains("~")) foodId.split("~")[0] else foodId
                val quantity = if (isWeekMode() && weekQuantities.containsKey(getCartKey()))
                    weekQuantities[getCartKey()]?.get(key)!!
                else
                    quantities[key]!!
                if (quantity >= (foodItems[key]!!.quantity!!)) {
                    return foodItems[key]!!.quantity!!
                }
                val item = cartItems[foodId]!!
                val price = item.price
                val priceWithDrs = item.priceWithDrs
                // A row without subitems makes the !! throw. The catch swallows it, so such rows
                // are not incremented.
                val subItems = JSONObject(item.subitems!!)
                val linked_subItems = item.linkedsubitems
                updateItemQuantity(
                    foodId,
                    price,
                    priceWithDrs,
                    subItems,
                    linked_subItems,
                    cartQuantity + 1
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Lowers a row's count by one through updateItemQuantity. At zero that call hands over to
     * removeQuantity, which also drops the row. A row without subitems is left unchanged, because
     * the exception is swallowed.
     */
    fun decrementItem(foodId: String) {
        try {
            val cartQuantity: Int = if (isWeekMode() && weekQuantities.containsKey(getCartKey()))
                weekQuantities[getCartKey()]?.get(foodId)!!
            else
                quantities[foodId]!!
            if (cartItems.containsKey(foodId)) {
                val item = cartItems[foodId]!!
                val price = item.price
                val priceWithDrs = item.priceWithDrs
                val subItems = JSONObject(item.subitems!!)
                val linked_subItems = item.linkedsubitems
                updateItemQuantity(
                    foodId,
                    price,
                    priceWithDrs,
                    subItems,
                    linked_subItems,
                    cartQuantity - 1
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false as soon as one row's price is shown. A null hidePrice counts as hidden, and an
     * empty cart returns true.
     */
    fun allHidePrice(): Boolean {
        for (value in cartItems.values) {
            if ((value.restaurant?.extras?.hidePrice ?: value.hidePrice) == false) return false
        }
        return true
    }

    /**
     * Builds new order rows from weekQuantities across all cart keys, one per cart key and row key
     * pair that is also in cartItems. "r1~d1": {f1~2: 1} and "r1~d2": {f1~2: 2} give two rows of
     * f1~2, with counts 1 and 2 and scheduled dates [d1] and [d2]. A row whose food is not in
     * foodItems makes the !! below throw out of the method.
     */
    fun getCartOrderItems(): ArrayList<CartOrderItem> {
        val orderItems = ArrayList<CartOrderItem>()
        for (data in weekQuantities.entries) {
            for (item in data.value.entries) {
                if (cartItems.containsKey(item.key)) {
                    val foodId = item.key
                    val orderItem = CartOrderItem()
                    orderItem.foodid = item.key
                    orderItem.price = cartItems[item.key]!!.price
                    val key = if (foodId.contains("~")) {
                        foodId.split("~")[0]
                    } else {
                        foodId
                    }
                    val weeks = if (AppManager.hasCart()) {
                        val weekItems = HashMap<String, WeekCartItem>()

                        weekItems.put(weekKey!!, WeekCartItem(item.value))

                        weekItems
                    } else null

                    val foodItem = getFoodItem(key)

                    val mode = when {
                        AppManager.instance.flow?.frontendExtras?.isScanningMandatory == true -> {
                            "barcode"
                        }

                        foodItem != null && foodItem.isUpSellingItem == true -> {
                            "upselling"
                        }

                        else -> {
                            "manual"
                        }
                    }
                    orderItem.foodname = foodItem!!.foodname
                    orderItem.servingtime = foodItem.servingtime
                    orderItem.quantity = item.value
                    orderItem.imageurl = foodItem.imageurl
                    orderItem.vegflag = foodItem.vegflag
                    orderItem.dietarynote = foodItem.dietarynote
                    orderItem.calories = foodItem.calories
                    orderItem.restaurantname = foodItem.restaurantName
                    orderItem.submenu = foodItem.submenu
                    orderItem.allergens = foodItem.allergens
                    orderItem.gsttaxes = foodItem.taxes
                    orderItem.enableAsMealDeal = foodItem.enableAsMealDeal ?: false
                    orderItem.isUpSellingItem = foodItem.isUpSellingItem
                    orderItem.weeks = weeks
                    orderItem.restaurant =
                        AppUtils.findRestaurant(orderItem.getRestaurantid())
                    orderItem.preferredItems = foodItem.preferredItems
                    orderItem.offer = foodItem.offer
                    orderItem.preDiscountDisplayPrice = foodItem.preDiscountDisplayPrice
                    orderItem.preDiscountPrice = foodItem.preDiscountPrice
                    orderItem.calculatedOfferPrice = foodItem.calculatedOfferPrice
                    orderItem.typeOfReward = foodItem.getExtras()?.typeOfReward
                    orderItem.displayPrice = foodItem.displayPrice
                    orderItem.mode = mode

                    orderItem.backendExtras = foodItem.backendExtras

                    orderItem.drsDetails = foodItem.extras?.drsDetails
                    orderItem.drsAmount = foodItem.drsAmount ?: 0.0

                    // In week mode each row is scheduled for the date id taken from its cart key.
                    if (isWeekMode()) {
                        orderItem.scheduledDates = listOf(data.key.split("~")[1])
                    } else
                        orderItem.scheduledDates = scheduledDates

                    // Sub items go through JSON and back, so the new row gets its own map rather
                    // than the stored row's.
                    if (cartItems[foodId]?.subitems != null) {
                        val subItems = JSONObject(cartItems[foodId]!!.subitems!!).toString()
                        val t = object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type
                        orderItem.subitems =
                            Gson().fromJson<HashMap<String, ArrayList<String>>>(
                                subItems,
                                t
                            )
                        orderItem.linkedsubitems = cartItems[foodId]?.linkedsubitems
                    }
                    orderItem.sessionlist = foodItem.sessionlist
                    orderItem.appPreptimeArray = foodItem.extras?.appPreptimeArray

                    orderItems.add(orderItem)
                }
            }
        }
        return orderItems
    }

    /**
     * Returns a copy, so callers may remove rows while iterating it.
     */
    fun getCartItemList(): ArrayList<CartOrderItem> {
        return ArrayList(cartItems.values)
    }

    /**
     * Sets a count in either mode; quantity of zero or less removes the item instead. With a
     * subscription cart it also moves the row's weekKey counter by one, down when decrement is
     * true, up otherwise, and never below 0. A counter at 2 with decrement becomes 1.
     */
    fun setWeekItemQuantity(quantity: Int, foodId: String, decrement: Boolean) {
        try {
            if (quantity <= 0) {
                removeItem(foodId)
            } else {
                when {
                    isWeekMode() -> {
                        // Writes only if the current cart key's map already exists.
                        weekQuantities[getCartKey()]?.put(foodId, quantity)

                    }

                    else -> quantities[foodId] = quantity
                }

                if (AppManager.hasCart()) {
                    val weekQuantity =
                        cartItems[foodId]?.weeks?.get(weekKey) ?: WeekCartItem(
                            0
                        )
                    if (decrement) {
                        weekQuantity.quantity =
                            weekQuantity.quantity - 1
                        if (weekQuantity.quantity < 0) weekQuantity.quantity = 0
                    } else
                        weekQuantity.quantity =
                            weekQuantity.quantity + 1

                    cartItems[foodId]?.weeks?.set(weekKey!!, weekQuantity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets a row's count while keeping its food total in step: new total = quantity − old row
     * count + old total. With "f1" at 3 and row "f1~4" at 2, setting the row to 5 makes "f1" 6. A
     * quantity of zero or less hands over to removeQuantity. The row's price, sub items and linked
     * items are replaced too.
     */
    fun updateItemQuantity(
        foodId: String,
        price: Double?,
        priceWithDrs: Double?,
        subItems: JSONObject,
        linkedSubItems: HashMap<String, ArrayList<LinkedSubItems>>?,
        quantity: Int
    ) {
        try {
            val key = if (foodId.contains("~")) foodId.split("~")[0] else foodId
            if (quantity <= 0) removeQuantity(foodId) else {
                when {
                    isWeekMode() -> {
                        // Skipped when the current cart key has no map, so neither the count nor
                        // the total change, though the row's fields below are still updated.
                        if (weekQuantities.containsKey(getCartKey())) {
                            weekQuantities[getCartKey()]?.set(
                                key,
                                quantity - (weekQuantities[getCartKey()]?.get(foodId)
                                    ?: 0) + (weekQuantities[getCartKey()]?.get(key) ?: 0)
                            )
                            weekQuantities[getCartKey()]?.set(foodId, quantity)
                        }
                    }

                    else -> {
                        quantities[key] =
                            quantity - (quantities[foodId] ?: 0) + (quantities[key] ?: 0)
                        quantities[foodId] = quantity
                    }
                }

                if (cartItems.containsKey(foodId)) {
                    val item = cartItems[foodId]!!
                    // price and priceWithDrs must be non-null here; the !! throws otherwise and
                    // the catch swallows it.
                    item.price = price!!
                    item.priceWithDrs = priceWithDrs!!
                    item.subitems =
                        Gson().fromJson<HashMap<String, ArrayList<String>>>(
                            subItems.toString(),
                            object : TypeToken<HashMap<String, ArrayList<String>>>() {}.type
                        )
                    item.linkedsubitems = linkedSubItems
                    cartItems[foodId] = item
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Merges each group's update into what is stored. The options selected now and the earlier
     * selections are combined, then options deselected now are dropped and duplicates removed.
     * Stored [A] with A now off and B on becomes [B]. Groups not in filterOptions stay unchanged.
     */
    fun updateFilterSelections(filterOptions: HashMap<String, ArrayList<MenuFilterState>>) {
        val pending = HashMap<String, ArrayList<MenuFilterState>>()
        for ((key, options) in filterOptions) {
            val selected = ArrayList(options.filter { it.selectionState })
            filterSelections[key]?.let { selected.addAll(it) }
            val deselectedIds = options.filter { !it.selectionState }.map { it.menuFilterType.id }
            // earlier selections that are deselected now are dropped
            selected.removeAll { deselectedIds.contains(it.menuFilterType.id) }
            filterSelections[key] = ArrayList(selected.distinct())
        }
        filterSelections.toString()
        filterSelections.putAll(pending)
    }

    /**
     * Lowers a count by one and removes the item at zero. Outside week mode removeItem deletes the
     * row and its count outright. In week mode the current cart key must hold foodID, or the !!
     * throws here.
     */
    fun minusItem(foodID: String) {
        if (isWeekMode()) {
            if (weekQuantities.containsKey(getCartKey())) {
                val quantity = (weekQuantities[getCartKey()]?.get(foodID)!! - 1)

                if (quantity <= 0)
                    removeItem(foodID)
                else
                    setWeekItemQuantity(quantity, foodID, true)

            }
        } else {
            if (quantities.containsKey(foodID)) {
                val quantity = quantities[foodID]!! - 1
                if (quantity <= 0)
                    removeItem(foodID)
                else
                    setWeekItemQuantity(quantity, foodID, true)
            }
        }
    }

    /**
     * Reads quantities only; an id that is absent gives 0.
     */
    fun getQuantity(foodID: String): Int {
        return if (quantities.containsKey(foodID)) quantities[foodID]!! else 0
    }

    /**
     * Reads only the current cart key; a missing key or item gives 0.
     */
    fun getWeekQuantity(foodID: String): Int {
        return if (weekQuantities.containsKey(getCartKey()) && weekQuantities[getCartKey()]!!.containsKey(
                foodID
            )
        ) weekQuantities[getCartKey()]?.get(foodID)!! else 0
    }

    /**
     * Rebuilds the current cart key's map with foodID set to quantity, then copies the existing
     * entries over it. An existing count for foodID is therefore kept: stored f1 = 2 with a put of
     * f1 = 5 stays 2. Outside week mode it does nothing.
     */
    fun putWeekQuantity(quantity: Int, foodID: String) {
        if (isWeekMode()) {
            val weekQuantity = HashMap<String, Int>()
            weekQuantity[foodID] = quantity
            if (weekQuantities.containsKey(getCartKey()))
                for (data in weekQuantities[getCartKey()]!!.entries) {
                    weekQuantity[data.key] = data.value
                }
            weekQuantities[getCartKey()] = weekQuantity
        }
    }

    /**
     * Returns the cart option answers as sent to the server. With no answers it returns a new
     * empty map. Without a mobileno option it returns customFields itself, not a copy.
     */
    fun getCartOptionFields(): HashMap<String, Any> {
        if (customFields.isNotEmpty()) {
            val fields = HashMap(customFields)
            val mobileOption = cartOptions?.options?.firstOrNull { it.id == "mobileno" }
            if (mobileOption != null) {
                if (fields["mobileno"] is String) {
                    val mobile = fields["mobileno"] as String
                    // Strips every character that is not a letter or digit, so "12 34-56" becomes
                    // "123456". The option's code is then put in front with "#", giving "7#123456"
                    // for code "7".
                    fields["mobileno"] = Regex("([^a-zA-Z0-9]|\\s)+").replace(mobile, "")
                }
                val code = mobileOption.code
                if (!code.isNullOrBlank() && fields.containsKey("mobileno")) {
                    fields["mobileno"] = mobileOption.code + "#" + fields["mobileno"]
                }
                return fields
            }
            return customFields
        }
        return HashMap()
    }

    // the cart options the user filled in, as the cart and discount requests send them
    val cartOptionsMap: HashMap<String, Any>
        get() = getCartOptionFields()

    /**
     * First discount entry that is neither an isCorIconOffer entry nor blocked from removal; ""
     * when there is none.
     */
    fun getRemovableDiscountCode(): String {
        val salesData = appliedDiscount?.salesData ?: return ""
        val removable = salesData.filter {
            it.id == "discount" && it.isCorIconOffer != true && it.canRemove == true
        }
        return removable.firstOrNull()?.code ?: ""
    }

    // the discount code applied to the cart, "" when there is none
    fun getDiscountCode(): String {
        val salesData = appliedDiscount?.salesData ?: return ""
        return salesData.firstOrNull { it.id == "discount" && !it.code.isNullOrEmpty() }?.code ?: ""
    }

    /**
     * A null code matches a discount entry whose code is null.
     */
    fun hasDiscountCode(code: String?): Boolean {
        val salesData = appliedDiscount?.salesData ?: return false
        return salesData.filter { it.id == "discount" }.map { it.code }.contains(code)
    }

    // the names the cart rows and the offer lists call the checks by: whether a code is applied, the food item of an
    // id, and whether a row shows its own quantity (week mode keeps quantities per week, not in quantities)
    fun isCodeApplied(code: String?): Boolean = hasDiscountCode(code)

    fun findFoodItem(foodID: String): FoodItem? = getFoodItem(foodID)

    fun useItemQuantity(): Boolean = isWeekMode()

    fun usesItemQuantity(): Boolean = isWeekMode()

    /**
     * Builds the place-order JSON from the cart and from AppManager state. Rows are grouped by
     * restaurant id into cartdetails, with slot, discount, subscription, delivery and flow data
     * added around them. Any exception is caught and returned as an object holding only
     * localePlaceOrderException, so callers must check for that key. orderPayload may then be left
     * partly filled.
     */
    fun buildPlaceOrderJson(
        savecard: Boolean,
        repeated_order_check: Boolean
    ): JSONObject {
        return try {
            orderPayload = JSONObject()
            val restaurantObject = JSONObject()

            val tempRestaurant: MutableMap<String, ArrayList<CartOrderItem>> = hashMapOf()

            if (isWeekMode()) {
                // getCartOrderItems gives new objects, so changing them below does not touch
                // cartItems.
                for (item in getCartOrderItems()) {
                    // item_total_cost uses the plain price times the count, not the DRS price.
                    item.item_total_cost = item.quantity * item.price
                    item.quantity = item.quantity

                    // Only the first prep-time entry is used, and an empty value keeps the row's
                    // own preptime.
                    val preptime =
                        item.appPreptimeArray?.first()?.preptime
                    if (preptime.isNullOrEmpty().not())
                        item.preptime = preptime

                    var id = item.foodid!!

                    if (id.contains("~")) {
                        id = id.split("~")[0]
                    }
                    // The restaurant id is the food id's first two ":" parts: "fc1:r7:item9" gives
                    // "fc1:r7". A food id with no ":" throws and ends the build through the outer
                    // catch.
                    val restaurantId = id.split(":")[0] + ":" + id.split(":")[1]

                    // The row is sent under its food id without the "~" suffix.
                    item.foodid = id

                    if (tempRestaurant.containsKey(restaurantId)) {
                        val arr = tempRestaurant[restaurantId]!!
                        arr.add(item)
                        tempRestaurant[restaurantId] = arr
                    } else {
                        val arr = ArrayList<CartOrderItem>()
                        arr.add(item)
                        tempRestaurant[restaurantId] = arr
                    }
                }
            } else {
                for ((_, cartOrderItem) in cartItems) {
                    // Cloned, so the count, total and trimmed id set below do not change the
                    // stored row.
                    val item = cartOrderItem.clone() as CartOrderItem
                    // Counts are read by row key, before the suffix is trimmed.
                    val quantity = quantities[item.foodid]!!
                    item.item_total_cost = quantity * item.price
                    item.quantity = quantity

                    val preptime =
                        item.appPreptimeArray?.first()?.preptime
                    if (preptime.isNullOrEmpty().not())
                        item.preptime = preptime

                    val foodId = item.foodid
                    val id: String =
                        if (foodId!!.contains("~")) foodId.split("~")[0] else foodId
                    val restaurantId = id.split(":")[0] + ":" + id.split(":")[1]
                    item.foodid = id
                    if (tempRestaurant.containsKey(restaurantId)) {
                        val arr = tempRestaurant[restaurantId]!!
                        arr.add(item)
                        tempRestaurant[restaurantId] = arr
                    } else {
                        val arr: ArrayList<CartOrderItem> = arrayListOf()
                        arr.add(item)
                        tempRestaurant[restaurantId] = arr
                    }
                }
            }
            // Hidden rows are grouped by getRestaurantid() instead of by splitting the food id.
            // Their preptime is written onto the stored object itself.
            for (value in hiddenItems.values.filterIsInstance<CartOrderItem>()) {
                val preptime =
                    value.appPreptimeArray?.first()?.preptime

                if (preptime.isNullOrEmpty().not())
                    value.preptime = preptime

                val rid = value.getRestaurantid()
                if (tempRestaurant.containsKey(rid)) {
                    val itemList: ArrayList<CartOrderItem> = tempRestaurant[rid]!!
                    itemList.add(value)
                    tempRestaurant[rid] = itemList
                } else {
                    val restaurantList: ArrayList<CartOrderItem> = arrayListOf()
                    restaurantList.add(value)
                    tempRestaurant[rid] = restaurantList
                }
            }

            val iterator = tempRestaurant.keys.iterator()

            while (iterator.hasNext()) {
                val id = iterator.next()

                val childJson: JSONObject = when {
                    restaurantObject.has(id) -> restaurantObject.getJSONObject(id)
                    else -> JSONObject()
                }

                childJson.put("restaurantid", id)
                // Relies on buffetRestaurantIds being non-null, which clearCart keeps true.
                childJson.put("isbuffetorder", buffetRestaurantIds!!.contains(id))
                if (AppManager.isDelivery())
                    childJson.put("ordertype", "delivery")
                else
                    childJson.put("ordertype", instance.orderType)
                if (instance.noteToKitchen!!.containsKey(id)) childJson.put(
                    "notetokitchen",
                    instance.noteToKitchen!![id]
                )
                else childJson.put("notetokitchen", "")
                // The rows go through Gson, and then each item loses its restaurant object and
                // isNoteToKichen before it is sent.
                val items = Gson().toJson(tempRestaurant[id])

                val array = JSONArray(items)
                val size = array.length()

                for (i in 0 until size) {
                    val `object` = array.getJSONObject(i)
                    if (`object`.has("restaurant")) `object`.remove("restaurant")
                    `object`.remove("isNoteToKichen")
                }

                childJson.put("cartitems", array)
                restaurantObject.put(id, childJson)
            }

            // A null or empty payment method is sent as "dummy".
            val paymentMethod = if (instance.paymentMethod == null || instance.paymentMethod?.isEmpty() == true) {
                "dummy"
            } else {
                instance.paymentMethod
            }

            // Sent only when true; false and null leave the key out.
            if (instance.updateUserMobile != null && instance.updateUserMobile == true) {
                orderPayload!!.put("update_user_mobile", instance.updateUserMobile)
            }

            orderPayload!!.put("paymentmethod", paymentMethod)

            val appManager = AppManager.instance

            // Needs appManager.appContext to be non-null, or the !! sends the build to the outer
            // catch.
            orderPayload!!.put(
                "cookie",
                PreferenceStore.getCookie(appManager.appContext!!)
            )
            orderPayload!!.put("cartdetails", restaurantObject)
            orderPayload!!.put("orderid", AppUtils.generateOrderId())
            orderPayload!!.put("useecash", instance.useEcash)
            orderPayload!!.put("appversion", 69)
            orderPayload!!.put("sender", "app")
            orderPayload!!.put("os", "android")
            orderPayload!!.put("appid", AppUtils.getAppId())
            orderPayload!!.put(
                "location",
                if (appManager.location == null) "" else appManager.location!!.locationid
            )
            orderPayload!!.put("lang", Locale.getDefault().language)

            orderPayload!!.put("foodcourtid", appManager.currentFoodCourt)
            orderPayload!!.put("timestamp", AppUtils.currentTimestamp())

            orderPayload!!.put("usesodexo", usesSodexo)

            if (usesSodexo && appManager.location?.generalsettings?.frontendExtras?.sodexoAmountEditable == true)
                orderPayload!!.put("sodexo_amount", sodexoAmount.toString())

            val discount = instance.appliedDiscount
            // Sent only when the applied discounts exist and are not a JSON null; they are parsed
            // from their string form into a JSONArray.
            if (discount?.appliedDiscounts != null && (discount.appliedDiscounts as Any?) !is JsonNull) {
                orderPayload!!.put("applied_discounts", JSONArray(instance.appliedDiscount?.appliedDiscounts.toString()))
            }

            // Campaign codes go only to locations with the loyalty feature, and only for a
            // non-empty code. A single-item array is sent along with action "campaign".
            if (appManager.location?.generalsettings?.features?.loyaltyAndPromotions == true) {
                instance.campaignCode?.let {
                    if (it.isNotEmpty()) {
                        val json =
                            Gson().toJson(arrayListOf(it))
                        orderPayload!!.put("campaign_codes", JSONArray(json))
                        orderPayload!!.put("action", "campaign")
                    }
                }
            }

            // This local object, not the cartDetails field, becomes orderextras.
            val cartDetails = JSONObject()
            cartDetails.put("pickuplocation", deliveryLocation)
            cartDetails.put("configured_cartoption_id", configuredCartOptionId)

            // Only credit entries with non-blank codes are sent; with none, credit_codes is left
            // out.
            val discountCodes = if (appliedDiscount != null && appliedDiscount?.creditsData?.isNotEmpty() == true) {
                (appliedDiscount?.creditsData!!
                    .filter { data -> !data.code.isNullOrBlank() }
                        as ArrayList<SalesCreditsData>)
                    .map { data -> data.code!! } as ArrayList<String>
            } else null

            if (!discountCodes.isNullOrEmpty()) {
                val json = Gson().toJson(discountCodes)
                cartDetails.put("credit_codes", JSONArray(json))
            }
            orderPayload!!.put("deliveryloc", deliveryLocation)
            // The single-slot fields are sent only when getSlotLabel gives a label.
            val slotLabel = getSlotLabel()
            val slotName = try {
                if (instance.scheduledSlotName.isEmpty()) instance.scheduledSlotName = "unset"
                instance.scheduledSlotName
            } catch (e: Exception) {
                e.printStackTrace()
                "unset"
            }
            if (slotLabel != "") {
                orderPayload!!.put("scheduledslot", slotLabel)
                orderPayload!!.put("scheduledslotname", slotName)

                // With a pre-booking, its name, session, collection time and time slot are sent in
                // orderextras.
                if (instance.preBooking != null) {
                    val prebookingJson = JSONObject()
                    prebookingJson.put("name", instance.preBooking!!.name)
                    prebookingJson.put("session", instance.preBooking!!.session)
                    prebookingJson.put(
                        "collectiontime",
                        JSONObject(Gson().toJson(instance.preBooking!!.collectiontime))
                    )
                    prebookingJson.put("timeslot", JSONObject(Gson().toJson(instance.preBooking!!.timeslot)))
                    cartDetails.put("prebooking", prebookingJson)
                }

                this.slot?.let {
                    cartDetails.put("slot", JSONObject(Gson().toJson(it)))
                }
            }

            // A non-empty date list sends scheduledslots_array. If a slot is also set, prebooking
            // and slot are written again with the same content, and scheduledslotname is set to
            // the same value.
            val dates = instance.scheduledDates
            if (dates?.isNotEmpty() == true) {
                val datesSlotName = try {
                    if (instance.scheduledSlotName.isEmpty()) instance.scheduledSlotName = "unset"
                    instance.scheduledSlotName
                } catch (e: Exception) {
                    e.printStackTrace()
                    "unset"
                }
                orderPayload!!.put("scheduledslots_array", JSONArray(Gson().toJson(dates)))
                orderPayload!!.put("scheduledslotname", datesSlotName)

                if (instance.preBooking != null) {
                    val prebookingJson = JSONObject()
                    prebookingJson.put("name", instance.preBooking!!.name)
                    prebookingJson.put("session", instance.preBooking!!.session)
                    prebookingJson.put(
                        "collectiontime",
                        JSONObject(Gson().toJson(instance.preBooking!!.collectiontime))
                    )
                    prebookingJson.put("timeslot", JSONObject(Gson().toJson(instance.preBooking!!.timeslot)))
                    cartDetails.put("prebooking", prebookingJson)
                }

                this.slot?.let {
                    cartDetails.put("slot", JSONObject(Gson().toJson(it)))
                }
            }

            // A subscription cart sends its weeks, meals per week, option id, subscription id and
            // discount code; subscriptionOption must then be set, or the !! throws.
            if (AppManager.hasCart()) {
                val subscriptionDetails = JSONObject()
                subscriptionDetails.put("weeks", subscriptionOption!!.selectedWeek)
                subscriptionDetails.put("mealsperweek", subscriptionOption!!.selectedMealsPerWeek)
                subscriptionDetails.put("subscription_option", subscriptionOption?.id)
                subscriptionDetails.put("subscriptionid", AppUtils.getSubscriptionId())
                subscriptionDetails.put("code", subscriptionOption!!.selectedDiscount?.code)
                subscriptionDetails.put(
                    "applicableon",
                    subscriptionOption!!.selectedDiscount?.applicableon
                )
                orderPayload!!.put("subscriptiondetails", subscriptionDetails)
            }

            // Delivery orders carry the minimum amount and the convenience fee.
            if (AppManager.isDelivery()) {
                val del = JSONObject()
                del.put("minimumdeliveryamount_number", minDeliveryAmount)
                del.put("del_conveniencefee", deliveryConvenienceFee)
                orderPayload!!.put("deliverydetails", del)
            }

            // With no flow, put(null) leaves flowid out of the payload.
            val flow = AppManager.instance.flow
            orderPayload!!.put("flowid", flow?.id)

            // The flow extras go both at the top level and inside orderextras.
            if (flow?.extras != null) {
                orderPayload!!.put("flow_extras", flow.extras)
                cartDetails.put("flow_extras", flow.extras)
            }

            cartDetails.put(
                "selected_session",
                AppManager.instance.pendingOrderId
            )

            // the order time is only sent for time based flows that order later
            try {
                val extras = flow?.extras
                if (!extras.isNullOrEmpty() &&
                    JSONObject(extras).has("time_based_flow") &&
                    JSONObject(extras).has("order_later") &&
                    JSONObject(extras).getBoolean("time_based_flow") &&
                    JSONObject(extras).getBoolean("order_later")
                ) {
                    val time = AppManager.instance.cachedFoodCourtName
                    try {
                        if (time == null || cartDetails.put("time", time) == null) {
                            val calendar = Calendar.getInstance()
                            val hour = calendar.get(Calendar.HOUR_OF_DAY)
                            val minute = calendar.get(Calendar.MINUTE)
                            // Falls back to the device's current time, zero-padded as HH:mm: 9 h 5
                            // min gives "09:05".
                            cartDetails.put("time", String.format("%02d:%02d", hour, minute))
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }

            val selectedFlow = AppManager.instance.flow
            if (selectedFlow != null) {
                // The whole selected flow is serialised by Gson into orderextras as selected_flow.
                val selectedFlowJson = JSONObject(Gson().toJson(selectedFlow))
                cartDetails.put("selected_flow", selectedFlowJson)
            }

            orderPayload!!.put("orderextras", cartDetails)

            // Goes through getCartOptionFields, so mobileno is sent in its "code#digits" form.
            orderPayload!!.put("cartoption", JSONObject(Gson().toJson(getCartOptionFields())))

            // Sent only when true.
            if (repeated_order_check) orderPayload!!.put(
                "repeated_order_check",
                repeated_order_check
            )
            orderPayload!!.put("savecard", savecard)
            // With no pre-booking date, put(null) leaves slots_preorder_date out.
            orderPayload!!.put("slots_preorder_date", preBookingDate?.id)
            orderPayload as JSONObject
        } catch (e: Exception) {
            e.printStackTrace()
            JSONObject().put("localePlaceOrderException", e.message)
        }
    }
}

package com.pririnex.daldazo.utils

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.UserService
import com.pririnex.daldazo.database.AppDatabaseHelper
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.login.OTPVerificationActivity
import com.pririnex.daldazo.models.QrJourneyGuestLoginData
import com.pririnex.daldazo.models.QrJourneyGuestLoginResponseDto
import com.pririnex.daldazo.models.User
import com.pririnex.daldazo.models.dynamiclanding.Flow
import com.pririnex.daldazo.models.foodcourt.Alert
import com.pririnex.daldazo.models.foodcourt.FoodCourtList
import com.pririnex.daldazo.models.foodcourt.Foodcourts
import com.pririnex.daldazo.models.location.Currency
import com.pririnex.daldazo.models.location.LocationDTO
import com.pririnex.daldazo.models.menu.MenuCollectionOptions
import com.pririnex.daldazo.theme.AppSession
import java.util.Date
import java.util.HashMap

class AppManager {
    @JvmField
    var qrGuestLoginData: QrJourneyGuestLoginData?
    @JvmField
    var qrGuestLoginResponse: QrJourneyGuestLoginResponseDto?
    @JvmField
    var isQrGuestLoggedIn: Boolean

    // the order shown on the success screen has been marked as served
    @JvmField
    var isOrderServed: Boolean = false

    // the food court a deep link or QR journey opened the app for; a new guest login clears it
    @JvmField
    var forSpecificFD: String? = null

    @JvmField
    var isLoggedIn: Boolean
    @JvmField
    var userService: UserService? = null
    @JvmField
    var user: User?

    @JvmField
    var dbHelper: AppDatabaseHelper? = null
    @JvmField
    var foodCourtId: String?
    @JvmField
    var isSessionActive: Boolean
    @JvmField
    var lastUpdated: Date?
    @JvmField
    var isReady: Boolean?
    @JvmField
    var isActive: Boolean?
    @JvmField
    var otpActivity: OTPVerificationActivity?
    @JvmField
    var appContext: Context?

    lateinit var connectivityManager: ConnectivityManager

    @JvmField
    var location: LocationDTO?

    @JvmField
    var flow: Flow?

    @JvmField
    var foodCourtList: FoodCourtList? = null
    @JvmField
    var currentFoodCourt: String

    @JvmField
    var pendingOrderId: String
    @JvmField
    var pendingOrderType: String
    @JvmField
    var cachedFoodCourt:String?
    @JvmField
    var menuOptions: MenuCollectionOptions?

    @JvmField
    var pendingFlag: Boolean? = null

    @JvmField
    var cachedFoodCourtName : String? = null
    @JvmField
    var cachedLocationName : String? = null

    @JvmField
    var showPrices: Boolean = true

    @JvmField
    var currency: Currency? = null

    // sent with the menu request; no screen sets it yet
    @JvmField
    var viewMenu: Boolean? = null

    // the pre-order time the unified cart request sends
    @JvmField
    var selectedTime: String? = null

    @JvmField
    val observableState = MutableLiveData<Boolean>()

    // what the global search last picked; cleared when the search is left
    @JvmField
    var searchSelection: Any? = null

    // the user's loyalty points, as the loyalty screen last read them
    @JvmField
    var loyaltyPoints: Int? = null

    // an alert the server sent to show over the screens, and whether it is to be shown
    @JvmField
    var displayalert: Alert? = null
    @JvmField
    var isAlert: Boolean = false

    val storedValue: String?
        get() {
            // A blank stored code counts as unset, so the default country code is used.
            return PreferenceStore.getBaseCountryCode(appContext!!)?.ifBlank { null }
                ?: AppUtils.getDefaultCountryCode(appContext!!)
        }


    val currencySymbol: String?
        get() = currency?.symbol?.takeIf { it.isNotEmpty() } ?: location?.extras?.currency?.symbol ?: "\uffe1"

    fun getBaseUrl(): String {
        // Before `init` there is no context, so this returns an empty string.
        return appContext?.let { PreferenceStore.getBaseUrl(it) } ?: ""
    }

    // a tip is part of the order once one has been added to the cart
    fun isTipEnabled(): Boolean = CartV2.instance.tip > 0.0

    /**
     * The companion is itself an AppSession; `getInstance` always returns the single `instance`.
     */
    companion object : AppSession() {
        @JvmField
        val instance = AppManager()

        /**
         * The companion object itself, typed as AppSession.
         */
        @JvmField
        val holder: AppSession = this

        @JvmField
        var isEnabled: Boolean = true

        // how often the alert has yet to be shown
        @JvmField
        var alertState: AlertState? = null

        @JvmStatic
        @Synchronized
        override fun getInstance(): AppManager {
            return instance
        }

        @JvmStatic
        fun isCafePass(): Boolean = instance.flow?.id == "cafe_pass"

        @JvmStatic
        fun isDelivery(): Boolean = instance.flow?.id == "delivery"

        @JvmStatic
        fun isPreorder(): Boolean = instance.flow?.id == "preorder"

        /**
         * Same test as `isPreorder`.
         */
        @JvmStatic
        fun isPreorderFlow(): Boolean = instance.flow?.id == "preorder"

        @JvmStatic
        fun isScanAndGoRequired(): Boolean {
            // Scanning is required for a dine-in flow of type scan_and_go, or for any flow whose
            // extras make scanning mandatory. With no flow, it is not required.
            if (instance.flow?.id == "dinein") {
                if (AppUtils.getFlowType(instance.flow ?: return false) == "scan_and_go") {
                    return true
                }
            }

            return (instance.flow ?: return false).frontendExtras?.isScanningMandatory == true
        }

        @JvmStatic
        fun hasCart(): Boolean =
            CartV2.instance.subscriptionOption != null

        /**
         * A missing list counts as zero food courts, so this is true only for two or more.
         */
        @JvmStatic
        fun isMultiFoodcourt(): Boolean = (instance.foodCourtList?.foodcourts_list?.size ?: 0) > 1

        /**
         * True whenever any flow is set, whatever its id.
         */
        @JvmStatic
        fun isSlotFlow(): Boolean = instance.flow != null
    }

    val selectedFoodcourt: Foodcourts?
        get() {
            // Reads through the singleton, which is this same object once `instance` is built.
            val selectedFoodCourt = instance.selectedFoodCourtId
            return foodCourtList?.foodcourts_list?.find { it.id == selectedFoodCourt }
        }

    val selectedFoodCourtId: String
        get() {
            // Needs `init` to have set `appContext`, and a stored map; otherwise this throws.
            val hashMap : HashMap<String, String> = PreferenceStore.getFoodCourtIdsByFlow(appContext!!)!!

            if (hashMap.isEmpty()) return ""
            // Slots count as enabled unless `enableSlots` is exactly false, so a null location
            // also uses the shared key. Only a set flow with slots off uses its own key, and it
            // falls back to the shared one.
            if (flow == null || instance.location?.enableSlots != false) return hashMap["common_foodCourt"] ?: ""
            return hashMap.getOrElse(flow!!.id) { hashMap["common_foodCourt"] ?: "" }
        }

    val isDebugWindowEnabled: Boolean
        get() {
            val baseValue = appContext!!.getSharedPreferences("beta_test", Context.MODE_PRIVATE)
                .getBoolean("debug_window_enabled", false)
            // The debug window needs both the beta flag and a non-blank stored base URL.
            return baseValue && !PreferenceStore.getBaseUrl(appContext!!).isNullOrBlank()
        }

    init{
        qrGuestLoginData = null
        qrGuestLoginResponse = null
        isQrGuestLoggedIn = false
        isLoggedIn = false
        user = null
        foodCourtId = null
        isSessionActive = false
        lastUpdated = null
        isReady = (false)
        isActive = (false)
        otpActivity = null
        appContext = null
        location = null
        flow = null
        currentFoodCourt = ""
        pendingOrderId = ""
        pendingOrderType = ""
        cachedFoodCourt = null
        menuOptions = null
    }

    /**
     * Must run before any getter that uses `appContext!!`. The database helper has to exist before
     * the cached user id is read from it.
     */
    fun init(context: Context) {
        appContext = context
        instance.userService = UserService()
        instance.dbHelper = AppDatabaseHelper(context, "daldazo", null, 5)
        instance.connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val cachedUserId = instance.dbHelper!!.getAppValue("usercred")
        // "None" marks that no user id is cached; server time is synced only for a known user.
        if (cachedUserId != "None") {
            instance.userService!!.syncServerTime(cachedUserId)
        }
        // Location must be loaded before the next line, because `selectedFoodCourtId` reads
        // `location.enableSlots`.
        instance.location = PreferenceStore.getLocationDto(context)
        currentFoodCourt = instance.selectedFoodCourtId
        // A fresh start begins with the cart marked unchanged.
        CartV2.instance.dirty = false
    }

    // whether the Flutter screen host is running
    @JvmField
    var processLive: Boolean = false

    // set when a QR journey finishes inside the Flutter screen host
    @JvmField
    var foodCourtType: Boolean = false

    // a flow the session could not finish; nothing sets it yet
    @JvmField
    var incompleteFlow: Any? = null

    fun setProcessLive(live: Boolean) {
        processLive = live
    }

    fun setFoodCourtType(journeyFinished: Boolean) {
        foodCourtType = journeyFinished
    }

    fun setSelectedFoodCourt(context: Context, selectedFoodCourt: String) {
        val hashMap = PreferenceStore.getFoodCourtIdsByFlow(context)
        // The key is picked by the same rule as in `selectedFoodCourtId`, so a value written here
        // is the one read back there.
        if (instance.flow == null || instance.location?.enableSlots != false) {
            hashMap?.run {
                put("common_foodCourt",selectedFoodCourt)
            }
        } else {
            hashMap?.run {
                put(instance.flow!!.id,selectedFoodCourt)
            }
        }

        currentFoodCourt = selectedFoodCourt
        // Throws if no food court map has been stored.
        PreferenceStore.setFoodCourtIdsByFlow(context, hashMap!!)
    }

    // whether the cart is filled by pre-order dates of a subscription's weeks (quantities kept per week)
    fun hasPreorderDateSelection(): Boolean = hasCart()

    // what a reorder request carries for the signed-in user: the session cookie, the user id and the app language
    val token: String?
        get() = appContext?.let { PreferenceStore.getCookie(it) }

    val accountId: String?
        get() = user?.userID

    val language: String
        get() = AppUtils.getLanguage(appContext)

}

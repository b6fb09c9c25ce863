/*
 * Runs an activity whose Flutter UI sits on an engine it creates from the application's engine
 * group and caches under a fixed id. It wires a MethodChannel on that engine into viewModel,
 * observes several LiveData sources, and forwards lifecycle changes to the engine. Native events
 * go to Dart as channel method invocations: wallet activity results, order pushes, back presses
 * and new intents. The channel-facing handlers take a MethodCall with its Result and answer
 * through that Result. onCreate must cache the engine before super.onCreate, and onDestroy clears
 * the cache entry only while it still points at this activity's engine.
 */
package com.pririnex.daldazo.flutter_communication

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.J
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity
import com.pririnex.daldazo.chekout.views.LinkResultCallback
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.home.HomeLiveDataHolder
import com.pririnex.daldazo.home.history.OrderAndSlotHistoryFragment
import com.pririnex.daldazo.models.CheckOutOrderExtras
import com.pririnex.daldazo.models.fcm.NotifyOrder
import com.pririnex.daldazo.models.wallet.link.ChargeParams
import com.pririnex.daldazo.models.wallet.link.LinkParams
import com.pririnex.daldazo.payment.otherWallets.OtherWalletsViewModel
import com.pririnex.daldazo.payment.otherWallets.WalletType
import com.pririnex.daldazo.qr_journey.QrJourneyCallback
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.MyApplication
import com.pririnex.daldazo.utils.app_info.AppInfoListener
import io.flutter.FlutterInjector
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class FlutterCommunicationFragment : FlutterFragmentActivity(), QrJourneyCallback, AppInfoListener {

    /**
     * Registered for local broadcasts in onCreate and unregistered in onDestroy; it stays null if
     * creating it throws.
     */
    private var statusReceiver: J? = null;
    /**
     * Engine created in onCreate and destroyed in onDestroy; it is null outside that span, so
     * onPause and onResume check it first.
     */
    private var flutterEngine: FlutterEngine? = null;

    /**
     * Holds the LiveData channel; each channel.value?.invokeMethod call is silently dropped until
     * setChannel has run.
     */
    val viewModel: FlutterViewModel by viewModels()

    /**
     * The launchers are registered while the activity is being constructed, which is before it
     * starts, as registerForActivityResult requires; their ResultCallback codes run 0 to 3.
     */
    private val linkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback(this, DEFAULT_REQUEST_CODE)
    )
    val sdkLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback(this, DEFAULT_REQUEST_CODE + 1)
    )
    val upiLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback(this, DEFAULT_REQUEST_CODE + 2)
    )

    private val chargeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback(this, DEFAULT_REQUEST_CODE + 3)
    )

    private val walletViewModel: OtherWalletsViewModel by viewModels()

    /**
     * Shares code 1 with sdkLauncher. startAmazonPayment passes only a WeakReference to it, so
     * this field is what keeps the callback reachable for the activity's lifetime.
     */
    private val paymentCallback = LinkResultCallback(this, DEFAULT_REQUEST_CODE + 1)

    /**
     * Refreshes debug flags, then finishes and relaunches with the same intent, which starts a new
     * instance of this activity.
     */
    override fun restartApp() {
        (applicationContext as MyApplication).setupDebugFlags()
        val intent: Intent = intent
        finish()
        startActivity(intent)
    }

    /**
     * Returns the engine that onCreate cached under this id, or null once onDestroy has removed
     * it.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return FlutterEngineCache.getInstance().get("daldazo_flutter_engine")
    }

    override fun onJourneyFinished() {
        AppManager.getInstance().setFoodCourtType(true)
    }

    override fun getCachedEngineId(): String? {
        return "daldazo_flutter_engine"
    }

    /**
     * Turns the push map into NotifyOrder by writing it to JSON and reading it back. Only the
     * pushtype values "order" and "slot" trigger any action. Those mark the session active, ask
     * Dart to refresh order history, and notify the current navigation destination if it is the
     * order history screen. Any exception is swallowed, for example from malformed data.
     */
    fun handleOrderPush(data: HashMap<String, Any?>) {
        try {
            val gson = Gson()
            val order = gson.fromJson(gson.toJson(data), NotifyOrder::class.java)
            if (order.pushtype == "order" || order.pushtype == "slot") {
                AppManager.getInstance().isSessionActive = true
                viewModel.channel.value?.invokeMethod("refresh_order_history_on_notification", true)
                val navHostFragment = supportFragmentManager.findFragmentById(
                    R.id.nav_host_fragment
                )
                // The primary navigation fragment of the nav host is its current destination;
                // either step may yield null.
                val currentFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
                if (currentFragment != null && currentFragment is OrderAndSlotHistoryFragment) {
                    currentFragment.onOrderNotification(order)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Handles only request codes 1651, 1655 and 2000. A code of 1651 resumes Amazon Pay linking,
     * and only when the current wallet is AMAZON_PAY; the raw result is passed on in a Bundle.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1651) {
            val type = walletViewModel.paymentWallet?.type()
            if (type == WalletType.AMAZON_PAY) {
                val bundle = Bundle()
                bundle.apply {
                    putInt("requestCode", requestCode)
                    putInt("resultCode", resultCode)
                    putParcelable("data", data)
                }
                walletViewModel.continueLinking(LinkParams.AmazonSDKContinueLinkParams(bundle))
            }
        } else if (requestCode == 1655) {
            // -1 is Activity.RESULT_OK: for example, 1655 with RESULT_OK sends "success", while a
            // cancel (0) sends "failure".
            if (resultCode == -1) {
                viewModel.channel.value?.invokeMethod("amazon_sdk_payment_result", "success")
            } else {
                viewModel.channel.value?.invokeMethod("amazon_sdk_payment_result", "failure")
            }
        } else if (requestCode == 2000) {
            if (resultCode == -1) {
                viewModel.channel.value?.invokeMethod("amazon_upi_payment_result", "success")
            } else {
                viewModel.channel.value?.invokeMethod("amazon_upi_payment_result", "failure")
            }
        }
    }

    /**
     * super is not called, so the back press never closes the activity natively and the decision
     * is left to Dart; if no channel is set, back does nothing.
     */
    override fun onBackPressed() {
        viewModel.channel.value?.invokeMethod("on_native_back_press", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        flutterEngine = null
        val engines = (applicationContext as MyApplication).engines
        val engineOptions = FlutterEngineGroup.Options(this)
        // Null leaves the engine group to use its default Dart entrypoint and initial route.
        engineOptions.setDartEntrypoint(null)
        engineOptions.setInitialRoute(null)
        flutterEngine = engines.createAndRunEngine(engineOptions)

        // Cache the engine under the id returned by getCachedEngineId
        val engineCache = FlutterEngineCache.getInstance()
        // Copied to a local so the null check smart-casts; a null engine also clears any stale
        // cache entry under the id.
        val engine = flutterEngine
        if (engine != null) {
            engineCache.put("daldazo_flutter_engine", engine)
        } else {
            engineCache.remove("daldazo_flutter_engine")
        }
        // Runs only after caching, so that getCachedEngineId's id already resolves to this engine
        // when the base class builds its Flutter UI.
        super.onCreate(savedInstanceState)

        GeneratedPluginRegistrant.registerWith(flutterEngine!!)
        AppManager.getInstance().setProcessLive(true)
        FlutterInjector.instance().flutterLoader().startInitialization(applicationContext)

        // The channel name must match the one the Dart side listens on, or invocations go
        // unanswered.
        viewModel.setChannel(
            MethodChannel(
                flutterEngine!!.dartExecutor.binaryMessenger,
                "compass.pririnex.com"
            )
        )

        // All four observers are tied to this activity's lifecycle, so LiveData removes them on
        // destroy; the numbers select FlutterEventHandler variants.
        HomeLiveDataHolder.liveData.observe(this, FlutterEventHandler(this, 3))
        viewModel.channel.observe(this, FlutterEventHandler(this, 0))
        viewModel.state.observe(this, FlutterEventHandler(this, 1))
        viewModel.eventsState.observe(this, FlutterEventHandler(this, 2))
        PreferenceStore.setAutoClearCartTime(this, 0L)

        // Registration failures are swallowed; the receiver is registered for the exact action
        // string shown.
        try {
            this.statusReceiver = J(this)
            LocalBroadcastManager.getInstance(this).registerReceiver(
                this.statusReceiver!!,
                IntentFilter("NOTIFICAITION_BASE_STATUS")
            )
        } catch (e: Exception) {
        }
    }

    /**
     * The cache entry is removed only if it still holds this engine, because a relaunched instance
     * (see restartApp) may already have cached its own engine under the same id. The engine is
     * then destroyed.
     */
    override fun onDestroy() {
        AppManager.getInstance().setProcessLive(false)
        super.onDestroy()
        if (this.statusReceiver != null) {
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(this.statusReceiver!!)
        }
        val engine = flutterEngine
        if (engine != null) {
            val engineCache = FlutterEngineCache.getInstance()
            if (engineCache.get("daldazo_flutter_engine") === engine) {
                engineCache.remove("daldazo_flutter_engine")
            }
            engine.destroy()
            flutterEngine = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Notification-click intents are handled in lifecycleScope, which is cancelled when the
        // activity is destroyed.
        if (intent.action == "notification_click_data") {
            lifecycleScope.launch {
                AddNewScreenCoroutine(intent, this@FlutterCommunicationFragment)
            }
        } else {
            // Target starts as "flow" and may be replaced by the "screen_to_redirect" extra. A
            // "notification_click_redirection" of "notification" or "web_view_flow" wins over
            // both: with screen_to_redirect="cart" and redirection="notification", the target is
            // "notification".
            var targetScreen = "flow"
            try {
                targetScreen = intent.getStringExtra("screen_to_redirect") ?: "flow"
            } catch (e: Exception) {
            }
            if (intent.getStringExtra("notification_click_redirection") == "notification") {
                targetScreen = "notification"
            } else if (intent.getStringExtra("notification_click_redirection") == "web_view_flow") {
                targetScreen = "web_view_flow"
            }
            val webClientId = getString(R.string.default_web_client_id)
            viewModel.sendToFlutter(intent, targetScreen, webClientId)
        }
    }

    override fun onPause() {
        super.onPause()
        if (flutterEngine != null) {
            flutterEngine!!.lifecycleChannel?.appIsInactive()
        }
    }

    override fun onResume() {
        super.onResume()
        if (flutterEngine != null) {
            flutterEngine!!.lifecycleChannel?.appIsResumed()
        }
    }

    /**
     * Clears and then reinstalls this activity as the user service's error listener.
     */
    override fun onStart() {
        super.onStart()
        AppManager.getInstance().userService?.errorListener = null
        AppManager.getInstance().userService?.errorListener = this
        // Works in tandem with onStop, which records the stop time while auto clear is enabled.
        // Here either the cart is cleared when due, or the timestamp is reset to 0.
        if (AppUtils.isAutoClearCartDue(this)) {
            AppUtils.autoClearCart(this)
        } else {
            PreferenceStore.setAutoClearCartTime(this, 0L)
        }
    }

    override fun onStop() {
        super.onStop()
        if (AppUtils.isAutoClearCartEnabled(this)) {
            PreferenceStore.setAutoClearCartTime(this, System.currentTimeMillis())
        } else {
            PreferenceStore.setAutoClearCartTime(this, 0L)
        }
    }

    /**
     * Reads the call's arguments as a JSON map. The "extra" entry is re-serialised and parsed into
     * CheckOutOrderExtras; if "extra" is absent, Gson's fromJson of a null string yields null, so
     * checkOutExtras becomes null.
     */
    fun handleCheckoutSuccess(call: MethodCall?, result: MethodChannel.Result) {
        val mapArgument: HashMap<String, Any?> = Gson().fromJson(
            call?.arguments?.toString(),
            object : TypeToken<java.util.HashMap<String, Any?>?>() {

            }.type
        )
        try {
            val mapJsonObject =
                Gson().toJsonTree(mapArgument, HashMap::class.java)
        } catch (e: Exception) {
        }

        val extraJsonString = mapArgument["extra"]?.let {
            try {
                Gson().toJsonTree(it, Any::class.java).toString()
            } catch (e: Exception) {
                null
            }
        }
        val ext = Gson().fromJson(extraJsonString, CheckOutOrderExtras::class.java)
        val mCheckOutOrderExtras = CartV2.getInstance()
        mCheckOutOrderExtras.checkOutExtras = ext
        val sodexoDeduction = mapArgument["sodexo_deduction"].toString().toDoubleOrNull()
        // Compares the string form of the value: a Boolean true gives "true", while a missing key
        // gives "null", which means false.
        mCheckOutOrderExtras.usesSodexo = mapArgument["is_sodexo_use"].toString() == "true"
        val successIntent = Intent(this@FlutterCommunicationFragment, CheckOutSuccessActivity::class.java)
        // NEW_TASK combined with CLEAR_TOP; after starting the success screen, the call is
        // answered with null.
        successIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(successIntent)
        result.success(null)
    }

    /**
     * Rejects a null or blank "pg_url" with an error reply. Otherwise it sets up the Amazon Pay
     * wallet with weak references to this activity and paymentCallback, then charges that URL.
     */
    fun startAmazonPayment(call: MethodCall?, result: MethodChannel.Result) {
        try {
            val url = call?.argument<String>("pg_url")
            if (url.isNullOrBlank()) {
                result.error("amazon_payment_error", "Uri cannot be null or empty", null)
                return
            }
            walletViewModel.setupWallet(WalletType.AMAZON_PAY, this@FlutterCommunicationFragment, WeakReference(this@FlutterCommunicationFragment), WeakReference(paymentCallback))
            val chargeParams = ChargeParams.AmazonChargeParams(url)
            walletViewModel.paymentWallet?.charge(chargeParams)
        } catch (e: Exception) {
            // Any failure is shown in an alert and reported with the same error code and message
            // as the blank-URL case.
            e.printStackTrace()
            AppUtils.showAlertDialog(this@FlutterCommunicationFragment, "", e.localizedMessage)
            result.error("amazon_payment_error", "Uri cannot be null or empty", null)
         }
    }


    companion object {
        /**
         * Base for the launcher request codes 0 to 3 and for paymentCallback's code 1.
         */
        const val DEFAULT_REQUEST_CODE = 0

        fun replyWithSession(result: MethodChannel.Result) {
            result.success(AppUtils.getSessionInfo())
        }

        fun replyStoredValue(call: MethodCall, result: MethodChannel.Result) {
            val key = call.argument<String>("key")
            // A missing "key" argument is looked up as an empty string; `!!` throws if dbHelper is
            // null.
            result.success(AppManager.getInstance().dbHelper!!.getNonImpAppValue(key ?: ""))
        }

        /**
         * Always answers with null, whatever the arguments are.
         */
        fun replyNull(call: MethodCall, result: MethodChannel.Result) {
            call.arguments?.toString()
            result.success(null)
        }
    }
}

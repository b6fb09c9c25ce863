/*
 * Shows the outcome of a checkout: order ID rows, the item list, cart options, the bill sections,
 * an ETA banner and swipeable QR codes for each order. onCreate picks a path: in cart mode,
 * loadOrderData reads CartV2.instance.checkOutExtras; otherwise, populateOrderDetails renders the
 * single Order parsed from the intent. It then wires the LiveData observers, builds QR codes,
 * subscribes to realtime status for each order and registers the notification receiver. Status
 * display goes through updateStatusView and updateEtaTimer, which read the pending entry at
 * selectedIndex and the ETA fields orderTime, etaMin, etaTime and currentTime, so those fields
 * must be filled first. onDestroy cancels the coroutine job and resets the shared CartV2 and
 * AppManager state.
 */
package com.pririnex.daldazo.chekout.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.E
import com.baseflow.geolocator.location.g_2
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.x0
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.adapter.CartItemAdapter
import com.pririnex.daldazo.adapter.OrderDisplayAdapter
import com.pririnex.daldazo.adapter.QrCodeAdapter
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.chekout.viewmodels.CheckoutCountDownTimer
import com.pririnex.daldazo.chekout.viewmodels.CheckoutViewModel2
import com.pririnex.daldazo.chekout.viewmodels.OrderStatusListener
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.databinding.CheckOutOrderViewBinding
import com.pririnex.daldazo.databinding.CustomCheckOutOrderViewBinding
import com.pririnex.daldazo.databinding.ItemDisplayOptionsBinding
import com.pririnex.daldazo.databinding.MainScreenBinding
import com.pririnex.daldazo.models.CheckOutOrderExtras
import com.pririnex.daldazo.models.ExtraCartOption
import com.pririnex.daldazo.models.account.Foodorderlist
import com.pririnex.daldazo.models.food_stamp.FoodStamp
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.models.ordersandslots.Order
import com.pririnex.daldazo.models.ordersandslots.QRCode
import com.pririnex.daldazo.models.payment.BillDetails
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampListener
import com.pririnex.daldazo.offers_loyalty.food_stamps.views.FoodStampDetailsActivity
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.constants.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as the FoodStampListener, so food-stamp selection changes and detail requests from the
 * food-stamp views arrive here.
 */
class CheckOutSuccessActivity : BaseAppActivity(), FoodStampListener {

    /**
     * Resolved on first access through ViewModelProvider, so the instance is scoped to this
     * activity and survives configuration changes; onCreate touches it before anything else reads
     * it.
     */
    val viewModel: CheckoutViewModel2 by lazy { ViewModelProvider(this)[CheckoutViewModel2::class.java] }
    /**
     * Index of the QR page whose order status drives updateStatusView, updateEtaTimer and the
     * status coroutine; starts at the first page.
     */
    @JvmField
    var selectedIndex = DEFAULT_INDEX
    lateinit var binding: MainScreenBinding
    /**
     * Assigned the same binding instance as binding in onCreate.
     */
    lateinit var mBinding: MainScreenBinding
    @JvmField
    var adapter: CartItemAdapter? = null
    @JvmField
    var extras: CheckOutOrderExtras? = null
    /**
     * At most one countdown should tick, so every path that starts a new CheckoutCountDownTimer
     * cancels the previous one first.
     */
    @JvmField
    var timer: CheckoutCountDownTimer? = null
    /**
     * Epoch milliseconds of when the order was placed; set by populateOrderDetails or
     * loadOrderData and needed by computeEtaMillis.
     */
    var orderTime: Long? = null
    /**
     * orderTime plus the etaMin duration, or null when either is missing; updateEtaTimer and
     * showPreparing unwrap it with !!.
     */
    var etaTime: Long? = null
    /**
     * Snapshot of the clock taken just before each ETA decision, so every branch compares against
     * the same instant.
     */
    var currentTime: Long? = null
    /**
     * Duration text in "a:b" form, read as a minutes and b seconds by computeEtaMillis.
     */
    @JvmField
    var etaMin: String? = null
    var text = ""
    @JvmField
    val cartItems: ArrayList<Foodorderlist> = ArrayList()
    /**
     * Parent job of coroutineScope; cancelling it in onDestroy stops every coroutine launched from
     * this screen.
     */
    val scope: Job = Job()
    /**
     * Coroutines launched here run on the main thread, so they may touch views directly.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + scope)

    companion object {
        // Used both as the first list index and as the zero in size comparisons.
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun showProgress(activity: CheckOutSuccessActivity) {
            activity.showProgress()
        }
    }

    /**
     * postValue lets this run from any thread; the LiveData delivers the value on the main thread
     * later.
     */
    fun showProgress() {
        binding.orderConfirmationImage.visibility = VISIBLE
        viewModel.progressVisible.postValue(true)
    }

    /**
     * Chooses what the ETA banner shows for the current order: hidden, prepared, delayed or
     * counting down. The order of checks matters because the later branches unwrap etaTime and
     * currentTime, which are only set on the last path.
     */
    fun updateEtaTimer() {
        // Whatever branch runs below, a later served status hides the banner and stops the
        // countdown.
        viewModel.servedStatus.observe(this) {
            if (it == true) {
                binding.etaLayout.visibility = GONE
                timer?.cancel()
            }
        }
        // Without an ETA there is nothing to count down, so only the status view is refreshed.
        if (etaMin.isNullOrEmpty()) {
            updateStatusView()
            binding.etaLayout.visibility = GONE
            timer?.cancel()
        } else if (AppManager.getInstance().location?.generalsettings?.frontendExtras?.showOrderAuthQR == false && (extras?.orderids?.size
                ?: DEFAULT_INDEX) > DEFAULT_INDEX + 1
        ) {
            // When the auth QR is turned off and the checkout holds more than one order ID, no
            // single ETA applies; for example, two order IDs gives 2 > 1, so the banner is hidden.
            binding.etaLayout.visibility = GONE
            timer?.cancel()
        } else {
            binding.etaLayout.visibility = VISIBLE

            // Any later order status change re-evaluates the status view, and so can switch the
            // banner to served, rejected or not collected.
            viewModel.orderStatusUpdates.observe(this) {
                updateStatusView()
            }
            // Both times must be set before the branch below, which compares them with !!; etaTime
            // stays null when orderTime or etaMin is missing.
            currentTime = AppUtils.currentDate()?.time
            computeEtaMillis()
            // Statuses from the checkout extras that end the ETA display.
            if (extras?.orderstatus == "ORDER SERVED" || extras?.orderstatus == "NOSHOWUP") {
                binding.etaLayout.visibility = GONE
                timer?.cancel()
            } else {
                binding.etaLayout.visibility = VISIBLE
                updateStatusView()
                // The order counts as prepared either from the checkout extras or from the pending
                // entry at selectedIndex; the size check stops get from running on an empty list.
                if (extras?.orderstatus == "ORDER PREPARED") {
                    showPrepared()
                } else if ((CartV2.instance.pendingList?.size ?: DEFAULT_INDEX) > DEFAULT_INDEX && !CartV2.instance.pendingList?.get(
                        selectedIndex
                    )?.orderStatus.isNullOrEmpty() && CartV2.instance.pendingList?.get(
                        selectedIndex
                    )?.orderStatus == "ORDER PREPARED"
                ) {
                    showPrepared()
                } else if (etaTime!! < currentTime!!) {
                    showDelayed()
                } else {
                    // Otherwise the ETA is still ahead, so the countdown starts from the remaining
                    // time.
                    showPreparing()
                }
            }
        }
    }

    /**
     * Turns etaMin into an absolute ETA: (first part × 60 + second part) × 1000 ms, added to
     * orderTime. For "5:30" that is (300 + 30) × 1000 = 330000 ms after orderTime. A missing colon
     * throws IndexOutOfBounds, and non-numeric parts throw NumberFormatException.
     */
    fun computeEtaMillis() {
        etaTime = if (etaMin != null) {
            val time =
                ((etaMin!!.split(":")[DEFAULT_INDEX].toInt() * 60) + etaMin!!.split(":")[1].toInt()) * 1000
            orderTime?.let { Date(it + time).time }
        } else {
            null
        }
    }

    /**
     * Chooses between two green "prepared" texts by how early the food was ready: more than 60000
     * ms (one minute) before the ETA gives the prepared-early text, otherwise the ready text. Both
     * etaTime and currentTime must be non-null because of the !!.
     */
    fun showPrepared() {
        // The countdown no longer applies once the order is prepared.
        timer?.cancel()
        val waittime: Long = currentTime?.let { etaTime?.minus(it) }!!
        if (waittime > 60000) {
            binding.etaTimerText.visibility = GONE
            val img = resources.getDrawable(R.drawable.order_prepared)
            binding.etaStatusImage.setImageDrawable(img)
            val bckCol = resources.getColor(R.color.green_background)
            binding.etaBackgroundLayout.setBackgroundColor(bckCol)
            binding.etaStatusText.setTextColor(resources.getColor(R.color.green_text))
            binding.etaStatusText.text = getString(R.string.order_prepared_before_text)

        } else {
            binding.etaTimerText.visibility = GONE
            val img = resources.getDrawable(R.drawable.order_prepared)
            binding.etaStatusImage.setImageDrawable(img)
            val bckCol = resources.getColor(R.color.green_background)
            binding.etaBackgroundLayout.setBackgroundColor(bckCol)
            binding.etaStatusText.setTextColor(resources.getColor(R.color.green_text))
            binding.etaStatusText.text = getString(R.string.order_ready_text)
        }
    }

    /**
     * Shows the blue "being prepared" state and starts a countdown for the remaining time; for
     * example, an ETA of 12:10 seen at 12:04 gives loadingTime 360000 ms.
     */
    fun showPreparing() {

        val img = resources.getDrawable(R.drawable.order_preparing)
        binding.etaStatusImage.setImageDrawable(img)

        val bckCol = resources.getColor(R.color.light_blue)
        binding.etaBackgroundLayout.setBackgroundColor(bckCol)
        binding.etaStatusText.setTextColor(resources.getColor(R.color.dark_blue_text))
        binding.etaTimerText.visibility = VISIBLE
        binding.etaStatusText.text = getString(R.string.order_being_prepared_text)
        // Cancelled before being replaced, so two timers never update the same text.
        timer?.cancel()
        val loadingTime = etaTime?.let { it - currentTime!! }!!
        timer = CheckoutCountDownTimer(this, loadingTime).apply { start() }
    }

    /**
     * Shows the red delayed state and hides the countdown text, since the ETA has already passed.
     */
    fun showDelayed() {
        binding.etaLayout.visibility = VISIBLE
        binding.etaTimerText.visibility = View.GONE
        val bckCol = resources.getColor(R.color.red_background)
        binding.etaBackgroundLayout.setBackgroundColor(bckCol)
        binding.etaStatusText.setTextColor(resources.getColor(R.color.red_text))
        binding.etaStatusText.text = getString(R.string.sorry_order_delayed_text)
    }

    /**
     * Replaces the confirmation image with the rejected status image and the lowercased rejection
     * text, then publishes rejectedStatus for the observers.
     */
    fun showRejected() {
        binding.orderConfirmationImage.visibility = INVISIBLE
        binding.orderStatusLayout.visibility = VISIBLE
        binding.orderStatusImage.setImageResource(R.drawable.order_status_rejected)
        binding.orderStatusText.text =
            s.Q(getString(R.string.order_is_rejected).lowercase())


        binding.etaLayout.visibility = GONE
        viewModel.rejectedStatus.postValue(true)

    }

    /**
     * Publishing servedStatus as true triggers the observers set in updateEtaTimer and
     * populateOrderDetails, which hide the ETA banner and cancel the timer.
     */
    fun showServed() {
        binding.orderConfirmationImage.visibility = INVISIBLE
        binding.orderStatusLayout.visibility = VISIBLE
        binding.orderStatusImage.setImageResource(R.drawable.order_status_served)
        binding.orderStatusText.text = s.Q(getString(R.string.order_is_served).lowercase())
        viewModel.servedStatus.postValue(true)

    }

    /**
     * Returns true only for a non-cart order that is already finished: reviewed, no-show, or in
     * its last state. Each of these shows the matching status view. In every other case it shows
     * the confirmation image and returns false. onCreate passes the result to setupQrCodes as
     * issueCheckOutFail, so a finished order gets no generated QR codes.
     */
    fun isGoodStatus(): Boolean {
        try {
            if (!viewModel.cartMode) {
                // Both sides are lowercased, so the compare ignores case.
                if (viewModel.order?.status?.lowercase() == "ORDER REVIEWED".lowercase()) {
                    showServed()
                    return true
                } else if (viewModel.order?.currentstate == "NOSHOWUP" && !viewModel.cartMode) {
                    showNotCollected()
                    return true
                } else if (viewModel.order?.currentstate == viewModel.order?.states?.last()) {
                    showServed()
                    return true
                }
            }

            binding.orderConfirmationImage.visibility = VISIBLE
            binding.orderStatusLayout.visibility = INVISIBLE
            // Shown when the order is still in progress.
            Glide.with(this).asDrawable().load(R.drawable.order_confirmation).into(binding.orderConfirmationImage)
        } catch (e: Exception) {
            // Failures are only reported to Crashlytics; the method then returns false.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return false
    }

    /**
     * Publishing notCollectedStatus reaches the CheckOutObserver registered with number 8 in
     * observeViewModel.
     */
    fun showNotCollected() {
        binding.orderConfirmationImage.visibility = INVISIBLE
        binding.orderStatusLayout.visibility = VISIBLE
        binding.orderStatusImage.setImageResource(R.drawable.order_not_collected_image)
        binding.orderStatusText.text =
            s.Q(getString(R.string.order_not_collected).lowercase())


        viewModel.notCollectedStatus.postValue(true)


    }

    /**
     * Six streams only re-run updateStatusView. The other eleven are each handed to a
     * CheckOutObserver built with this activity and a distinct number from 1 to 11.
     * selectedFoodStamps is observed twice: once for the status view and once through observer 6.
     */
    fun observeViewModel() {
        viewModel.apply {
            orderUpdates.observe(this@CheckOutSuccessActivity) {
                updateStatusView()
            }
            qrCodeUpdates.observe(this@CheckOutSuccessActivity) {
                updateStatusView()
            }
            statusUpdates.observe(this@CheckOutSuccessActivity) {
                updateStatusView()
            }
            etaUpdates.observe(this@CheckOutSuccessActivity) {
                updateStatusView()
            }
            selectedFoodStamps.observe(this@CheckOutSuccessActivity) {
                updateStatusView()
            }

            errorUpdates.observe(this@CheckOutSuccessActivity) {
                updateStatusView()
            }
            currentPage().observe(this@CheckOutSuccessActivity, CheckOutObserver(this@CheckOutSuccessActivity, 1)::invoke)
            allergenLiveData.observe(this@CheckOutSuccessActivity, CheckOutObserver(this@CheckOutSuccessActivity, 2)::invoke)
            salesDataLiveData.observe(this@CheckOutSuccessActivity, CheckOutObserver(this@CheckOutSuccessActivity, 3)::invoke)
            creditsLiveData.observe(this@CheckOutSuccessActivity, CheckOutObserver(this@CheckOutSuccessActivity, 4)::invoke)
            paymentsLiveData.observe(this@CheckOutSuccessActivity, CheckOutObserver(this@CheckOutSuccessActivity, 5)::invoke)
            selectedFoodStamps.observe(this@CheckOutSuccessActivity, CheckOutObserver(this@CheckOutSuccessActivity, 6)::invoke)
            foodStampsLiveData.observe(this@CheckOutSuccessActivity, CheckOutObserver(this@CheckOutSuccessActivity, 7)::invoke)
            notCollectedStatus.observe(this@CheckOutSuccessActivity, CheckOutObserver(this@CheckOutSuccessActivity, 8)::invoke)
            nowMillis.observe(this@CheckOutSuccessActivity, CheckOutObserver(this@CheckOutSuccessActivity, 9)::invoke)
            servedStatus.observe(this@CheckOutSuccessActivity, CheckOutObserver(this@CheckOutSuccessActivity, 10)::invoke)
            messageLiveData.observe(this@CheckOutSuccessActivity, CheckOutObserver(this@CheckOutSuccessActivity, 11)::invoke)
        }
    }

    /**
     * Reflects the status of the pending entry at selectedIndex. "rejected", "ORDER SERVED" or
     * "DONE" show the final status and end the ETA display. Any other status in a non-empty list
     * shows the confirmation image. A null or empty list leaves the views unchanged.
     */
    fun updateStatusView() {
        when {
            (CartV2.instance.pendingList?.size ?: DEFAULT_INDEX) > DEFAULT_INDEX && !CartV2.instance.pendingList?.get(
                selectedIndex
            )?.orderStatus.isNullOrEmpty() &&
                    (CartV2.instance.pendingList?.get(selectedIndex)?.orderStatus == "ORDER SERVED"
                            || CartV2.instance.pendingList?.get(selectedIndex)?.orderStatus == "rejected"
                            || CartV2.instance.pendingList?.get(selectedIndex)?.orderStatus == "DONE") -> {
                // "DONE" shows not-collected only outside cart mode; in cart mode the status
                // layout is just hidden.
                when {
                    CartV2.instance.pendingList?.get(selectedIndex)?.orderStatus == "rejected" -> showRejected()
                    CartV2.instance.pendingList?.get(selectedIndex)?.orderStatus == "ORDER SERVED" -> showServed()
                    CartV2.instance.pendingList?.get(selectedIndex)?.orderStatus == "DONE" && !viewModel.cartMode -> showNotCollected()
                    else -> {
                        binding.orderStatusLayout.visibility = INVISIBLE
                    }
                }
                // Every final status ends the ETA display.
                binding.etaLayout.visibility = GONE
                timer?.cancel()
            }
            // A non-final status puts the confirmation image back.
            !CartV2.instance.pendingList.isNullOrEmpty() -> {
                binding.orderConfirmationImage.visibility = VISIBLE
                binding.orderStatusLayout.visibility = INVISIBLE
            }
        }
    }

    /**
     * Rebuilds the QR pages from scratch on each call by resetting the pending list and
     * viewModel.orderItems. It first seeds them with the codes already present on the extras
     * (cart) or the active order, then generates order QR codes or plain records depending on
     * showOrderAuthQR. Any exception is swallowed, so a failure leaves whatever was built so far.
     */
    fun setupQrCodes(issueCheckOutFail: Boolean) {
        try {

            g_2.m().pendingList = ArrayList()
            viewModel.orderItems = ArrayList()
            // orderItems gets its own ArrayList copy of the codes, and subscribeToOrderStatus
            // later reads it.
            if (viewModel.isFromCart()) {
                if (extras?.codes?.isNotEmpty() == true) {
                    g_2.m().pendingList = extras?.codes
                    viewModel.orderItems = extras?.codes?.let { ArrayList(it) }
                }
            } else {
                if (viewModel.activeOrder()?.codes?.isNotEmpty() == true) {
                    g_2.m().pendingList = viewModel.activeOrder()?.codes
                    viewModel.orderItems = viewModel.activeOrder()?.codes?.let { ArrayList(it) }
                }
            }

            // Order QR codes are generated only when the location enables auth QR, the order is
            // not already finished, and the view model has no flow extras.
            if (AppManager.getInstance().location?.generalsettings?.frontendExtras?.showOrderAuthQR == true && !issueCheckOutFail && !viewModel.hasFlowExtras()) {
                val enableQRRefresh =
                    AppManager.getInstance().location?.generalsettings?.features?.orderQRRefresh?.enableQRRefresh
                if (viewModel.isFromCart()) {
                    // One QR per order in the checkout, keyed by order ID.
                    extras?.orderdetails?.forEach { (key, value) ->
                        val qrCode = QRCode()
                        qrCode.orderID = key
                        qrCode.restaurantID = value.restaurantID
                        // With QR refresh enabled, the QR carries the order date, falling back to
                        // the current timestamp when formatQrDate gives null; without it, the
                        // current timestamp is always used.
                        val qrDate = if (enableQRRefresh == true) {
                            AppUtils.formatQrDate(value.orderDate) ?: AppUtils.currentTimestamp()
                        } else {
                            AppUtils.currentTimestamp()
                        }
                        // Each item adds its quantity, " x " and its formatted name; for a single
                        // item with quantity 2 this reads "2 x <name>".
                        val items = StringBuilder().apply {
                            value.foodOrderedList.forEach { item ->
                                append(item.quantity)
                                append(" x ")
                                append(AppUtils.formatText(item.foodname))
                            }
                        }
                        val orderHash = AppUtils.generateOrderHash(key, value.restaurantID.toString())
                        // The QR payload is four '#'-separated fields: order ID, date, item text
                        // and the hash built from the order ID and restaurant ID.
                        qrCode.value = key + "#" + qrDate + "#" + items + "#" + orderHash
                        qrCode.type = "order"
                        // In FEATURE_COUNTRIES the page title is just the restaurant name.
                        // Elsewhere it reads "Order ID <short id> \n From <restaurant>", and the
                        // short ID falls back to the key text before the first "Z"; for example,
                        // "1234Z567" gives "1234".
                        if (AppConstants.FEATURE_COUNTRIES.contains(PreferenceStore.getBaseCountryCode(this))) {
                            qrCode.name = value.restaurantName

                        } else {
                            qrCode.name =
                                getString(R.string.order_id) + " " + (value.formattedOrderID?.shortOrderID
                                    ?: key.split("Z")
                                        .toTypedArray()[DEFAULT_INDEX]) + " \n " + getString(
                                    R.string.from
                                ) + " " + value.restaurantName
                        }
                        // False when the restaurant cannot be found or carries no such flag.
                        qrCode.hideOrderServedButton = AppUtils.findRestaurant(
                            value.restaurantID
                        )?.extras?.hideOrderServedButton ?: false

                        // An empty status from the checkout is replaced by the status
                        // AppUtils.getOrderStatus looks up for this order ID.
                        if (value.orderStatus.isNullOrEmpty()) {
                            qrCode.orderStatus =
                                AppUtils.getOrderStatus(
                                    applicationContext, key
                                )
                        } else {
                            qrCode.orderStatus = value.orderStatus
                        }
                        // Normalised to dd-MM-yyyy, or "" when the date is missing or unparsable;
                        // subscribeToOrderStatus uses this text as a database path segment.
                        qrCode.orderDate = (formatDate(extras?.orderdetails?.get(key)?.orderDate
                            ?: "") ?: "")
                        g_2.m().pendingList?.add(qrCode)
                        // The view-model list is kept free of duplicate order IDs, and nothing is
                        // added when qrCodeList() is null; the pending list gets the code in any
                        // case.
                        if (viewModel.qrCodeList()?.any { item -> qrCode.orderID == item.orderID } == false) {
                            viewModel.qrCodeList()?.add(qrCode)
                        }
                    }
                } else {
                    // Single-order path: the same payload and title rules, with the fields taken
                    // from the active order.
                    val qrCode = QRCode()
                    qrCode.orderID = viewModel.activeOrder()?.orderid
                    val timeStamp = viewModel.activeOrder()?.timestamp
                    qrCode.orderStatus = viewModel.activeOrder()?.status
                    qrCode.hideOrderServedButton = viewModel.activeOrder()?.extras?.hideOrderServedButton
                        ?: false
                    val items = StringBuilder().apply {
                        viewModel.activeOrder()?.foodorderlist?.forEach { item ->
                            append(item.quantity)
                            append(" x ")
                            append(AppUtils.formatText(item.foodname))
                        }
                    }
                    // The hash is computed only when both the restaurant and the order ID are
                    // present.
                    val orderHash = viewModel.activeOrder()?.restaurant?.let { r ->
                        viewModel.activeOrder()?.orderid?.let { o ->
                            AppUtils.generateOrderHash(
                                o, r.id
                            )
                        }
                    }
                    qrCode.value =
                        (viewModel.activeOrder()?.orderid) + "#" + timeStamp + "#" + items + "#" + orderHash
                    qrCode.type = "order"

                    if (AppConstants.FEATURE_COUNTRIES.contains(PreferenceStore.getBaseCountryCode(this))) {
                        qrCode.name = viewModel.activeOrder()?.restaurant?.name
                    } else {
                        qrCode.name =
                            getString(R.string.order_id) + " " + (viewModel.activeOrder()?.formattedOrderID?.shortOrderID
                                ?: viewModel.activeOrder()?.orderid?.split("Z")
                                    ?.toTypedArray()?.get(DEFAULT_INDEX)) + " \n " + getString(R.string.from) + " " +
                                    AppUtils.formatText(viewModel.activeOrder()?.restaurant?.name)
                    }
                    qrCode.restaurantID = viewModel.activeOrder()?.restaurant?.id
                    // The order timestamp goes through AppUtils.formatOrderDate rather than
                    // formatDate, and becomes "" when that returns null.
                    qrCode.orderDate =
                        AppUtils.formatOrderDate(viewModel.activeOrder()?.timestamp ?: "") ?: ""
                    g_2.m().pendingList?.add(qrCode)
                    if (viewModel.qrCodeList()?.any { item -> qrCode.orderID == item.orderID } == false) {
                        viewModel.qrCodeList()?.add(qrCode)
                    }
                }

            } else if (AppManager.getInstance().location?.generalsettings?.frontendExtras?.showOrderAuthQR == false && !issueCheckOutFail
            ) {
                // With auth QR turned off, only bare records (ID, restaurant, date) go into
                // qrCodeList; the pending list keeps just the seeded codes, so the pager may stay
                // hidden. When showOrderAuthQR is null, neither branch runs.
                if (viewModel.isFromCart()) {
                    extras?.orderdetails?.forEach { (key, value) ->
                        val qrCode = QRCode()
                        qrCode.orderID = key
                        qrCode.restaurantID = value.restaurantID
                        qrCode.orderDate = (formatDate(
                            extras?.orderdetails?.get(key)?.orderDate ?: ""
                        ) ?: "")
                        viewModel.qrCodeList()?.add(qrCode)
                    }
                } else {
                    val qrCode = QRCode()
                    qrCode.orderID = viewModel.activeOrder()?.orderid
                    qrCode.restaurantID = viewModel.activeOrder()?.restaurant?.id
                    qrCode.orderDate =
                        AppUtils.formatOrderDate(viewModel.activeOrder()?.timestamp ?: "") ?: ""
                    viewModel.qrCodeList()?.add(qrCode)
                }
            }
            // The QR pager appears only when there is at least one page to show.
            if (g_2.m().pendingList?.isNotEmpty() == true) {
                val qrAdapter = QrCodeAdapter(this)
                binding.qrViewPager.adapter = qrAdapter
                binding.qrCodeLayout.visibility = VISIBLE
                // Runs once the QR codes are actually on screen.
                preventScreenshots()
                // Pages are reported counting from 1, so the first page is 1.
                viewModel.setCurrentPage(binding.qrViewPager.currentItem + 1)
                // The page indicator is shown only when there is more than one page.
                if (g_2.m().pendingList!!.size > 1)
                    binding.qrPageIndicator.visibility = VISIBLE
                // Each page change re-runs the ETA logic for the order on that page.
                viewModel.currentPage().observe(this) {
                    updateEtaTimer()
                }
                binding.qrViewPager.registerOnPageChangeCallback(CheckOutPageChangeListener(this))
                binding.scanReviewButton.setOnClickListener { scanForReview() }
                binding.reorderButton.setOnClickListener { reOrderAgain() }
                qrAdapter.notifyDataSetChanged()
            } else {
                binding.qrCodeLayout.visibility = View.GONE
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Both settings must be true; FLAG_SECURE then keeps the window out of screenshots and off
     * non-secure displays.
     */
    fun preventScreenshots() {
        val frontendExtras = AppManager.getInstance().location?.generalsettings?.frontendExtras
        if (frontendExtras?.preventScreenshot == true &&
            AppManager.getInstance().location?.generalsettings?.frontendExtras?.showOrderAuthQR == true
        ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Passes the checkout extras to QRReviewScanActivity as a JSON string under "extras"; Gson
     * writes "null" when extras is null.
     */
    fun scanForReview() {
        startActivity(Intent(this, QRReviewScanActivity::class.java).apply {
            putExtra(
                "extras", Gson().toJson(this@CheckOutSuccessActivity.extras)
            )
        })
    }

    /**
     * Turns a date string in one of several known layouts into dd-MM-yyyy. Each layout is tried
     * strictly in list order, and the first that parses is used for the real parse. An empty or
     * unrecognised value reaches the yyyy-MM-dd fallback, which throws, so the method returns
     * null, and callers turn that into "".
     */
    fun formatDate(date: String): String? {
        try {
            Log.d("date", "date : $date")
            // Order decides ambiguous input. A slash date whose middle number is above 12 fails
            // dd/MM and is then read as MM/dd; any other slash date is read day first.
            val inputFormats = arrayOf(
                "yyyy-MM-dd HH:mm:ss",
                "dd/MM/yyyy",
                "MM/dd/yyyy",
                "yyyy-MM-dd",
                "dd-MM-yyyy",
                "dd-MM-yyyy HH:mm:ss",
                "dd-MMM-yyyy"
            )

            val outputFormat = "dd-MM-yyyy"

            // Falls back to yyyy-MM-dd when none of the formats can parse the date
            var inputFormat = "yyyy-MM-dd"
            // Strict mode stops out-of-range fields from rolling over, so a month of 13 rejects
            // the layout instead of moving into the next year.
            for (format in inputFormats) {
                try {
                    SimpleDateFormat(format, Locale.getDefault()).apply { isLenient = false }.parse(date)
                    inputFormat = format
                    break
                } catch (e: Exception) {
                    continue
                }
            }
            // The chosen layout is used again here without strict mode.
            val inputDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
            val outputDateFormat = SimpleDateFormat(outputFormat, Locale.getDefault())

            var parsedDate = inputDateFormat.parse(date)
            if (parsedDate == null) {
                parsedDate = Date()
            }
            return outputDateFormat.format(parsedDate)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * In cart mode this switches the screen to the single-order view, rebuilding the QR pages and
     * order rows. Otherwise it opens ReOrderingActivity for the active order's restaurant.
     */
    fun reOrderAgain() {
        if (viewModel.cartMode) {
            viewModel.cartMode = false
            setupQrCodes(false)
            refreshOrderViews()
        } else {
            startActivity(Intent(this, ReOrderingActivity::class.java).apply {
                this.putExtra(
                    "restaurant", viewModel.activeOrder()?.restaurant
                )
            })
        }
    }


    /**
     * Non-cart path: fills the item list, date and time, food court, order rows, cart options,
     * labels, help links and the ETA banner from viewModel.order. order must be non-null because
     * of the !! used throughout.
     */
    fun populateOrderDetails() {
        binding.closeButton.visibility = GONE
        onJourneyFinished()
        // Each ordered item becomes one row. A "modified" item first adds its replacement items
        // (flagged modifiedOrDeleted) and then the original row flagged alternateOrder. A
        // "deleted" item is added flagged modifiedOrDeleted.
        viewModel.order!!.foodorderlist.forEach { foodorderlist ->
            val mainOrderItem = Foodorderlist()
            mainOrderItem.drsDetails = foodorderlist.drsDetails
            mainOrderItem.foodname = AppUtils.formatText(foodorderlist.foodname).toString()
            var isAlternateOrder = false
            var isfailedItem = false
            if (foodorderlist.extras?.reviewed_status?.equals("modified") == true) {
                isAlternateOrder = true
            }
            if (foodorderlist.extras?.reviewed_status?.equals("deleted") == true) {
                isfailedItem = true
            }


            if (isAlternateOrder) {
                // Replacement rows are added before the original, so they appear above it in the
                // list.
                foodorderlist.extras?.modified_foodorderlist?.forEach { modifiedOrder ->
                    val failedItem = Foodorderlist().apply {
                        alternateOrder = false
                        modifiedOrDeleted = true
                    }
                    failedItem.foodname = modifiedOrder.foodname
                    copyFoodItem(modifiedOrder, failedItem)
                }
            }
            if (isAlternateOrder) {
                mainOrderItem.alternateOrder = true
            } else if (isfailedItem) {
                mainOrderItem.modifiedOrDeleted = true
            }
            // copyFoodItem also appends the row to cartItems, which is what makes it visible.
            copyFoodItem(foodorderlist, mainOrderItem)

        }

        // The formatted timestamp is split on spaces: part 0 is the date, and parts 1 and 2 are
        // the time and its period. For "D T PM" the date is "D" and the time is "T PM"; missing
        // parts become "".
        val splitedstring = AppUtils.formatTimestamp(viewModel.order!!.timestamp)?.split(" ")

        viewModel.orderIds.add(viewModel.order!!.orderid)
        val dateText: String = splitedstring?.get(0).toString()
        binding.orderDateText.text = dateText
        binding.orderDateText.contentDescription = getString(R.string.order_date) + binding.orderDateText.text
        val timeText: String = (splitedstring?.let { if (1 < it.size) it[1] else "" }
                + " " + (splitedstring?.let { if (2 < it.size) it[2] else "" }))
        binding.orderTimeText.text = timeText
        binding.orderTimeText.contentDescription = getString(R.string.order_time) + timeText
        // The food court row appears only when the order names a food court.
        if (viewModel.order != null && !viewModel.order?.foodcourt?.name.isNullOrEmpty()) {
            binding.foodCourtNameText.visibility = VISIBLE
            binding.foodCourtLabel.visibility = VISIBLE
            binding.foodCourtNameText.text = viewModel.order?.foodcourt?.name
        }
        // Clears and rebuilds the order ID rows.
        refreshOrderViews()
        try {
            // The block starts hidden and is shown only when the order has cart options; any
            // exception inside hides both the title and the block again.
            binding.cartOptionsLayout.visibility = GONE
            if (!viewModel.order?.cartoptions.isNullOrEmpty()) {
                binding.cartOptionsTitle.visibility = View.GONE
                binding.cartOptionsLayout.visibility = VISIBLE
                // "mode" never gets a row. "mobileno" drops '#' characters. "discount_amount"
                // formats the last space-separated token as a price, so "Discount 12.5" is read as
                // 12.5, and falls back to the raw label if that token is not a number.
                viewModel.order?.cartoptions!!.forEach { (key, value) ->
                    if (key != "mode") {
                        val cartOptionBinding = DataBindingUtil.inflate<ItemDisplayOptionsBinding>(
                            LayoutInflater.from(this), R.layout.item_display_options, null, false
                        )

                        cartOptionBinding.optionTitle.text = AppUtils.formatText(value.id)
                        if (key == "mobileno") {
                            cartOptionBinding.optionValue.text = value.label.replace("#", "")
                        } else if (key == "discount_amount") {
                            try {
                                cartOptionBinding.optionValue.text = s.D(
                                    AppUtils.formatPrice(value.label.split(" ").last().toDouble()),
                                    null, false, 3
                                )
                            } catch (e: Exception) {
                                cartOptionBinding.optionValue.text = AppUtils.formatText(value.label)
                            }
                        } else {
                            cartOptionBinding.optionValue.text = AppUtils.formatText(value.label)
                        }
                        binding.cartOptionsContainer.addView(cartOptionBinding.root)
                    }
                    // A map whose only key is "mode" has nothing to show, so the block is hidden
                    // again.
                    if (viewModel.order?.cartoptions!!.size <= 1 && key == "mode") {
                        binding.cartOptionsLayout.visibility = GONE
                    }
                }
                // Extra options from the order are added after the regular cart options.
                if (!viewModel.order?.extraCartOptions.isNullOrEmpty()) {
                    viewModel.order?.extraCartOptions!!.forEach { item: ExtraCartOption ->
                        val cartOptionBinding = DataBindingUtil.inflate<ItemDisplayOptionsBinding>(
                            LayoutInflater.from(this), R.layout.item_display_options, null, false
                        )

                        cartOptionBinding.optionTitle.text = AppUtils.formatText(item.title)
                        cartOptionBinding.optionValue.text = AppUtils.formatText(item.value)
                        binding.cartOptionsContainer.addView(cartOptionBinding.root)
                    }
                }
            }
        } catch (e: Exception) {
            binding.cartOptionsTitle.visibility = View.GONE
            binding.cartOptionsLayout.visibility = View.GONE
        }

        // Pre-orders label the date and time as pick-up values.
        if (viewModel.order?.ordertype == "preorder") {
            binding.orderTimeLabel.text = getString(R.string.pick_up_time)
            binding.orderDateLabel.text = getString(R.string.pick_up_date)
        } else {
            binding.orderTimeLabel.text = getString(R.string.order_time)
            binding.orderDateLabel.text = getString(R.string.order_date)
        }
        // INVISIBLE rather than GONE keeps the layout space when the time is hidden.
        if (viewModel.order?.otherdetails?.hide_time == true) {
            binding.orderTimeLabel.visibility = INVISIBLE
            binding.orderTimeText.visibility = INVISIBLE
        } else {
            binding.orderTimeLabel.visibility = VISIBLE
            binding.orderTimeText.visibility = VISIBLE
        }

        // setSectionsVisible treats true as hide, so hideprice true hides all price sections.
        val hideprice = viewModel.order?.hideprice ?: false
        setSectionsVisible(hideprice)
        updateDisclaimer()

        // Each note label is formatted and put on its own line; the text view keeps its default
        // text when there are none.
        var notetoKitchen = ""
        viewModel.order?.labels?.title?.noteToKitchenText?.forEach {
            val optionText: String = AppUtils.formatText(it.label) ?: ""

            notetoKitchen += "$optionText\n"
        }

        if (notetoKitchen.isNotEmpty()) {
            binding.noteToKitchenText.text = notetoKitchen
        }

        // The reference is the formatted reference ID, or else the order ID text after its last
        // "Z"; for example, "1234Z567" gives "567", and an ID with no "Z" is used whole.
        binding.referenceNumberText.text = getString(
            R.string.reference_no,
            viewModel.order!!.formattedOrderID?.referenceID ?: viewModel.order!!.orderid.split("Z").last()
        )

        val needHelpExtraDetails = viewModel.order?.needHelpExtras
        if (needHelpExtraDetails != null) {
            val processingDelayHelpText = viewModel.order?.needHelpExtras?.generalFeedbackDisplayText
            // The general feedback link is added only when its text is non-blank; " Clicking here"
            // is appended to it.
            if (processingDelayHelpText != null && processingDelayHelpText.isNotBlank()) {
                binding.feedbackTextView.visibility = VISIBLE
                val processingDelayHelpText_Clickable = AppUtils.formatText(processingDelayHelpText) + " Clicking here"
                x0.h0(
                    binding.feedbackTextView,
                    processingDelayHelpText_Clickable,
                    {
                        showDelayedClick()
                    },
                    try {
                        // The link color comes from the theme's button background; a missing
                        // location or an unparsable color string falls back to the grey resource.
                        Color.parseColor(AppManager.getInstance().location!!.theme.buttonbackground)

                    } catch (e: Exception) {
                        ResourcesCompat.getColor(resources, R.color.ourappgrey_bck_pressed, null)

                    }
                )
            }
            // The help link appears only when the order enables help.
            val enableHelpModule = viewModel.order?.enableHelp
            if (enableHelpModule == true) {
                binding.needHelpExtrasTextView.visibility = VISIBLE
                val need_help_clickableText = AppUtils.formatText(needHelpExtraDetails.displayText) + " Clicking here"
                val needHelpDisabled = viewModel.order?.needHelpExtras?.helpDisabled
                x0.h0(
                    binding.needHelpExtrasTextView,
                    need_help_clickableText,
                    needHelpClickListener(needHelpDisabled),
                    if (needHelpDisabled == true) {
                        // Grey is used when help is disabled or the flag is absent; the theme
                        // color is used only when help is explicitly enabled.
                        ResourcesCompat.getColor(resources, R.color.ourappgrey_bck_pressed, null)
                    } else if (needHelpDisabled == false) {
                        try {
                            Color.parseColor(AppManager.getInstance().location!!.theme.buttonbackground)
                        } catch (e: Exception) {
                            ResourcesCompat.getColor(resources, R.color.ourappgrey_bck_pressed, null)
                        }
                    } else {
                        ResourcesCompat.getColor(resources, R.color.ourappgrey_bck_pressed, null)
                    }
                )
            }

        }
        // Hour and minute are the first two colon-separated pieces of the timestamp, with seconds
        // forced to 00; for "09:15:42" the parsed text is "09:15:00".
        val hour = viewModel.order?.timestamp?.split(":")?.get(DEFAULT_INDEX)
        val min = viewModel.order?.timestamp?.split(":")?.get(1)
        orderTime = AppUtils.parseTime("$hour:$min:00")?.time
        etaMin = viewModel.order?.otherdetails?.etaMin
        // Same ETA decision as updateEtaTimer, but driven by the order's currentstate instead of
        // the checkout extras.
        if (!etaMin.isNullOrEmpty()) {
            binding.etaLayout.visibility = VISIBLE
            viewModel.servedStatus.observe(this) {
                if (it == true) {
                    binding.etaLayout.visibility = GONE
                    timer?.cancel()
                }
            }

            viewModel.orderStatusUpdates.observe(this) {
                updateStatusView()
            }
            currentTime = AppUtils.currentDate()?.time
            computeEtaMillis()
            // "ORDER SERVED" and "DONE" end the ETA display for a single order.
            if (viewModel.order?.currentstate == "ORDER SERVED" || viewModel.order?.currentstate == "DONE") {
                binding.etaLayout.visibility = GONE
                timer?.cancel()
            } else {
                binding.etaLayout.visibility = VISIBLE
                if (viewModel.order?.currentstate == "ORDER PREPARED") {
                    showPrepared()
                } else if (etaTime!! < currentTime!!) {
                    showDelayed()
                } else {
                    showPreparing()

                }
            }
        } else {
            // No ETA was given, so the banner stays hidden.
            binding.etaLayout.visibility = GONE
            timer?.cancel()
        }

    }

    /**
     * Copies quantity and pricing onto the display row and appends it to cartItems; hidePrice
     * comes from the order, not from the source item.
     */
    fun copyFoodItem(originalItem: Foodorderlist, newItem: Foodorderlist) {
        newItem.quantity = originalItem.quantity
        newItem.itemTotalCost = originalItem.itemTotalCost
        newItem.preTaxTotalCost = originalItem.preTaxTotalCost
        newItem.price = originalItem.price
        newItem.linkedsubitems = (originalItem.linkedsubitems)
        newItem.displayPrice = originalItem.displayPrice
        newItem.hidePrice = viewModel.order?.hideprice ?: false
        cartItems.add(newItem)
    }

    fun showDelayedClick() {
    }

    /**
     * Returns a click action that runs showDelayedClick unless help is explicitly disabled; null
     * counts as enabled.
     */
    fun needHelpClickListener(disabled: Boolean?): () -> Unit = {
        if (disabled != true) {
            showDelayedClick()
        }
    }

    /**
     * Cart-mode counterpart of the option rows in populateOrderDetails, built from
     * CartV2.instance. The block is shown only when the options map has at least one key other
     * than "mode". The selected option row comes first, then the other options, then the extra
     * options from the checkout extras. Failures go to Crashlytics and leave whatever rows were
     * already added.
     */
    fun populateCartOptions() {
        try {
            binding.cartOptionsLayout.visibility = GONE
            val couponOptions = CartV2.instance.cartOptionsMap
            if (!couponOptions.isNullOrEmpty() && !(couponOptions.containsKey("mode") && couponOptions.size <= 1)) {
                if (!CartV2.instance.cartOptions?.cartoptiontitle.isNullOrEmpty()) {
                    binding.cartOptionsTitle.visibility = VISIBLE
                    binding.cartOptionsTitle.text =
                        AppUtils.formatText(CartV2.instance.cartOptions?.cartoptiontitle)
                }
                binding.cartOptionsLayout.visibility = VISIBLE
                // The selected option gets a row only when the options map holds a value for its
                // ID.
                val couponActiveOption = CartV2.instance.selectedOption
                CartV2.instance.selectedOption?.let {
                    if (couponOptions.containsKey(couponActiveOption?.id)) {
                        val cartOption =
                            DataBindingUtil.inflate<ItemDisplayOptionsBinding>(
                                LayoutInflater.from(this),
                                R.layout.item_display_options,
                                null,
                                false
                            )

                        cartOption.optionTitle.text = AppUtils.formatText(it.label)
                        try {

                            val optionValue = couponOptions[couponActiveOption?.id]
                            cartOption.optionValue.text = AppUtils.formatText(optionValue?.toString()) ?: ""
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        binding.cartOptionsContainer.addView(cartOption.root)
                    }
                }

                // Every option except "mode" that has a stored value gets a row, in the order of
                // the option list.
                val cartOptions = CartV2.instance.cartOptions?.options ?: ArrayList()
                cartOptions.forEach { it: OptionsItem ->
                    if (it.id != "mode") {
                        val cartOptionBinding =
                            DataBindingUtil.inflate<ItemDisplayOptionsBinding>(
                                LayoutInflater.from(this), R.layout.item_display_options, null, false
                            )
                        val orderCartOptionData = CartV2.instance.checkOutExtras?.cartoptions?.get(it.id)
                        cartOptionBinding.optionTitle.text = AppUtils.formatText(it.label)
                        if (couponOptions.containsKey(it.id)) {
                            try {
                                // Display text is chosen in this order: the checkout's own label
                                // for the option, then the option's display text for the stored
                                // value, then the raw stored value.
                                val optionText = (orderCartOptionData?.label ?: (it.options[couponOptions[it.id]]
                                    ?: couponOptions[it.id]))
                                if (it.id == "mobileno") {
                                    cartOptionBinding.optionValue.text = (optionText.toString().replace("#", ""))
                                } else {
                                    cartOptionBinding.optionValue.text = (optionText.toString())
                                }

                            } catch (e: Exception) {
                                // If building the text throws, the raw stored value is shown
                                // instead, with '#' still stripped for "mobileno".
                                if (it.id == "mobileno") {
                                    cartOptionBinding.optionValue.text = (couponOptions[it.id].toString().replace("#", ""))
                                } else {
                                    cartOptionBinding.optionValue.text = (couponOptions[it.id].toString())
                                }

                            }
                            binding.cartOptionsContainer.addView(cartOptionBinding.root)
                        }
                    }
                }
            } else {
                // Extra options are added only when the regular option block is visible.
                return
            }
            if ((extras != null) && extras?.extraCartOptions != null && extras?.extraCartOptions!!.isNotEmpty()) {

                extras?.extraCartOptions!!.forEach { item: ExtraCartOption ->
                    val cartOptionBinding = DataBindingUtil.inflate<ItemDisplayOptionsBinding>(
                        LayoutInflater.from(this), R.layout.item_display_options, null, false
                    )

                    cartOptionBinding.optionTitle.text = AppUtils.formatText(item.title)
                    cartOptionBinding.optionValue.text = AppUtils.formatText(item.value)
                    binding.cartOptionsContainer.addView(cartOptionBinding.root)

                }


            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
    }

    /**
     * In single-order mode, the order's bill is completed from its tax and item totals when no
     * sub_total was sent. When the order carries a BillDetails, that same object is updated in
     * place.
     */
    fun updateBillDetails() {
        if (viewModel.cartMode) {
            extras?.billdetails
        } else {
            // An order without bill details gets an empty BillDetails with zero amounts.
            val orderBill: BillDetails = viewModel.order?.billDetails
                ?: BillDetails(null, HashMap(), HashMap(), 0.0, 0.0, null, null)
            orderBill.tax = viewModel.order?.tax ?: HashMap()
            // Totals are derived only when the server left sub_total empty. For example, taxes of
            // 1.5 and 0.5, items costing 10 and 5, and other charges of 1.0 give total_tax 2.0,
            // sub_total 15.0 and total 18.0.
            if (orderBill.sub_total == null) {
                val totalTax = viewModel.order?.tax!!.values.sumOf { it }
                var totalCost = 0.0
                viewModel.order?.foodorderlist?.forEach {
                    totalCost += it.itemTotalCost
                }
                var otherCharges = 0.0
                orderBill.other_charges?.values?.sumOf { it }?.let {
                    otherCharges += it
                }
                orderBill.total_tax = totalTax
                orderBill.sub_total = totalCost
                orderBill.total = totalCost + totalTax + otherCharges
            }
        }
    }

    /**
     * Adds one row per order to orderIdsContainer and hides the separator on the last row. In cart
     * mode the rows come from the checkout's order details; otherwise one row is added for
     * viewModel.order. Empty cart details leave no last row, so the final !! throws, and
     * refreshOrderViews catches that.
     */
    fun addOrderViews() {
        val orderCheckOutViewBinding: CheckOutOrderViewBinding?
        if (viewModel.cartMode) {
            // The Locale.US pattern parses English month abbreviations on any device; a date that
            // fails to parse throws ParseException and ends the rebuild.
            val sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
            // Orders are listed by their order date
            val orderDetails = extras!!.orderdetails?.toList()
                ?.sortedBy { it.second.orderDate?.let { date -> sdf.parse(date) } }?.toMap()

            var lastBinding: CheckOutOrderViewBinding? = null
            orderDetails!!.forEach { (key, value) ->

                val oCV =
                    DataBindingUtil.inflate<CheckOutOrderViewBinding>(
                        LayoutInflater.from(this), R.layout.check_out_order_view, null, false
                    )

                // When more than one pre-order date was picked, each row's label also shows that
                // order's date.
                if (AppUtils.isPreOrderEnabled()) {
                    if ((CartV2.instance.preOrderDates?.size ?: 0) > 1) {
                        oCV.orderIdLabel.text = "Order ID (${
                            value.orderDate?.let {
                                E.I(
                                    E.H(it, "dd-MMM-yyyy"), "dd-MMM-yyyy"
                                )
                            }
                        })"
                    }
                }
                // The short ID falls back to the key text before its first "Z".
                oCV.orderIdText.text =
                    value.formattedOrderID?.shortOrderID ?: key.split("Z").first()
                oCV.orderIdText.contentDescription = getString(R.string.orderid) + oCV.orderIdText.text
                oCV.counterNameText.text = value.restaurantName
                oCV.counterNameText.contentDescription = getString(R.string.counter) + oCV.counterNameText.text
                binding.orderIdsContainer.addView(oCV.root)
                lastBinding = oCV
            }
            orderCheckOutViewBinding = lastBinding
        } else {
            // A single-order row; the ID shows "--" when the order has no ID.
            val oCV =
                DataBindingUtil.inflate<CheckOutOrderViewBinding>(
                    LayoutInflater.from(this), R.layout.check_out_order_view, null, false
                )

            oCV.orderIdText.text =
                viewModel.order?.formattedOrderID?.shortOrderID
                    ?: (viewModel.order?.orderid?.split("Z")?.first() ?: "--")
            oCV.orderIdText.contentDescription = getString(R.string.orderid) + " " + oCV.orderIdText.text
            oCV.counterNameText.text =
                AppUtils.formatText(viewModel.order!!.restaurant.name)
            binding.orderIdsContainer.addView(oCV.root)
            orderCheckOutViewBinding = oCV
        }
        orderCheckOutViewBinding!!.separator.visibility = GONE
    }

    /**
     * Variant of addOrderViews for FEATURE_COUNTRIES, with a custom row layout. Rows follow the
     * map's own order without sorting, and the counter name comes from the first ordered item,
     * falling back to the cart's restaurant.
     */
    fun addCustomOrderViews() {
        val orderCheckOutViewBinding: CustomCheckOutOrderViewBinding?
        if (viewModel.cartMode) {
            var lastBinding: CustomCheckOutOrderViewBinding? = null
            extras!!.orderdetails!!.forEach { (key, value) ->
                val oCV =
                    DataBindingUtil.inflate<CustomCheckOutOrderViewBinding>(
                        LayoutInflater.from(this), R.layout.custom_check_out_order_view, null, false
                    )

                oCV.orderIdText.text =
                    value.formattedOrderID?.shortOrderID ?: (key).split("Z").first()
                oCV.orderIdText.contentDescription = getString(R.string.orderid) + oCV.orderIdText.text
                val restName: String = (value.foodOrderedList.firstOrNull()?.restaurantname
                    ?: CartV2.instance.restaurant!!.name)

                oCV.counterNameText.text = restName
                oCV.counterNameText.contentDescription = getString(R.string.counter) + oCV.counterNameText.text
                binding.orderIdsContainer.addView(oCV.root)
                lastBinding = oCV
            }
            orderCheckOutViewBinding = lastBinding
        } else {
            val oCV =
                DataBindingUtil.inflate<CustomCheckOutOrderViewBinding>(
                    LayoutInflater.from(this), R.layout.custom_check_out_order_view, null, false
                )

            oCV.orderIdText.text =
                viewModel.order?.formattedOrderID?.shortOrderID
                    ?: (viewModel.order?.orderid?.split("Z")?.first() ?: "--")
            oCV.orderIdText.contentDescription = getString(R.string.orderid) + " " + oCV.orderIdText.text
            oCV.counterNameText.text =
                AppUtils.formatText(viewModel.order!!.restaurant.name)
            binding.orderIdsContainer.addView(oCV.root)
            orderCheckOutViewBinding = oCV
        }
        orderCheckOutViewBinding!!.separator.visibility = View.GONE
    }

    /**
     * The argument means hide: true hides every price section and false shows them.
     */
    fun setSectionsVisible(visible: Boolean) {
        val isvisible = if (visible) GONE else VISIBLE
        binding.priceSummary.root.visibility = isvisible
        binding.priceDivider.visibility = isvisible
        binding.subtotalLayout.visibility = isvisible
        binding.totalLayout.visibility = isvisible
        binding.taxLayout.visibility = isvisible
        binding.billDetailsLayout.visibility = isvisible
    }

    /**
     * The container is emptied first, so repeated calls such as the one from reOrderAgain do not
     * duplicate rows. Any exception ends the rebuild quietly.
     */
    fun refreshOrderViews() {
        try {
            val countryCode = PreferenceStore.getBaseCountryCode(this)
            binding.orderIdsContainer.removeAllViews()
            if (AppConstants.FEATURE_COUNTRIES.contains(countryCode)) {
                addCustomOrderViews()
            } else {
                addOrderViews()
            }
        } catch (e: Exception) {
            return
        }
    }

    override fun onSelectionUpdated(selected: HashMap<*, *>) {

    }

    /**
     * Works on a copy of the selected stamps and writes the result to selectedFoodStampsData.
     * clearList empties the copy; otherwise the last stamp is dropped. The empty check guarantees
     * removeAt never sees an empty list.
     */
    override fun onSelectionChanged(clearList: Boolean) {
        if (!viewModel.selectedFoodStamps.value.isNullOrEmpty()) {
            if (clearList) {
                viewModel.selectedFoodStamps.value?.toMutableList()?.apply {
                    clear()
                    viewModel.selectedFoodStampsData.value = this.toList()
                }
            } else {
                viewModel.selectedFoodStamps.value?.toMutableList()?.apply {
                    removeAt(lastIndex)
                    viewModel.selectedFoodStampsData.value = this.toList()
                }
            }
        }
    }

    /**
     * The stamp is wrapped in a Bundle under "details", and that Bundle is also stored under
     * "details", so the receiving activity must unwrap both levels.
     */
    override fun openFoodStampDetails(foodStamp: FoodStamp) {
        startActivity(
            Intent(this, FoodStampDetailsActivity::class.java).putExtra(
                "details", Bundle().apply {
                    putParcelable("details", foodStamp)
                })
        )
    }


    /**
     * Besides this screen's own state, this resets shared singletons: it clears the cart's pending
     * list, sets weekMode back to true and clears the AppManager currency.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops any coroutine still running in coroutineScope, such as the status check from
        // subscribeToOrderStatus.
        scope.cancel(null)
        viewModel.orderItems?.clear()
        CartV2.instance.pendingList?.clear()
        CartV2.instance.weekMode = true
        AppManager.getInstance().currency = null
        // The receiver is unregistered only if registration happened.
        notificationReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }

    /**
     * The stored checkout extras are cleared before anything else, even when the dialog is then
     * answered No. Cart mode asks for confirmation before leaving; a single order clears the saved
     * order status and goes back at once.
     */
    override fun onBackPressed() {
        CartV2.instance.checkOutExtras = null
        if (viewModel.cartMode) {
            AlertDialog.Builder(
                this,
                R.style.AlertDialogTheme
            ).apply {
                setMessage(resources.getString(R.string.closing_message))
                setNegativeButton(
                    resources.getString(R.string.no)
                ) { _, _ -> }
                setPositiveButton(
                    resources.getString(R.string.yes)
                ) { _, _ ->
                    super@CheckOutSuccessActivity.onBackPressed()
                }
                // An outside touch cannot dismiss the dialog, so the user must choose Yes or No.
                create().apply {
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
        } else {
            PreferenceStore.setOrderStatus(
                applicationContext,
                ""
            )
            super.onBackPressed()
        }
    }

    /**
     * Set-up order matters. The order must be parsed before viewModel.initialize, and the chosen
     * populate path must run before observers and QR codes are set up. isGoodStatus must run
     * before setupQrCodes, which in turn fills the orderItems that subscribeToOrderStatus reads.
     * Any exception is recorded and leaves the screen partly built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_check_in_success
        )
        mBinding = binding
        try {
            setSupportActionBar(binding.toolbar)

            // When intent extras exist, "dietarymap" must be present; otherwise the !! throws and
            // the outer catch ends set-up.
            if (intent.extras != null) {
                viewModel.order =
                    Gson().fromJson(intent.extras!!.getString("order"), Order::class.java)

                viewModel.setDietaryMap(intent.extras!!.getString("dietarymap")!!)
            }
            viewModel.initialize()
            // cartMode is read only after initialize.
            if (viewModel.cartMode) {
                loadOrderData()
            } else {
                populateOrderDetails()
            }
            observeViewModel()

            // The slot text is assigned first and hidden below when either end of the collection
            // time is missing.
            binding.timeSlotText.text =
                viewModel.preBooking?.collectiontime?.from + " - " + viewModel.preBooking?.collectiontime?.to
            if (viewModel.preBooking?.collectiontime != null && !viewModel.preBooking?.collectiontime?.from.isNullOrEmpty() && !viewModel.preBooking?.collectiontime?.to.isNullOrBlank()) {

            } else {
                binding.timeSlotText.visibility = GONE
                binding.timeSlotLabel.visibility = GONE
            }

            try {
                // Pre-order date display: one date shows that date alone; several show "first -
                // last" in short form plus a count; none falls back to the single preOrderDate
                // label.
                if (viewModel.isPreOrder()) {
                    binding.timeSlotText.visibility = VISIBLE
                    binding.timeSlotLabel.visibility = VISIBLE
                    binding.timeSlotLabel.text = getString(R.string.pick_up_date)
                    var title = ""
                    val dateCount = CartV2.instance.preOrderDates?.size ?: 0
                    if (dateCount > DEFAULT_INDEX) {
                        if (dateCount == 1) {
                            title = E.I(
                                E.H(
                                    CartV2.instance.preOrderDates!![DEFAULT_INDEX].label,
                                    "dd MMM, yyyy"
                                ), "dd MMM, yyyy"
                            )
                            binding.timeSlotText.text = title
                            binding.selectedDateCountText.visibility = View.GONE
                        } else {
                            val fromDate =
                                CartV2.instance.preOrderDates?.firstOrNull()?.label?.let {
                                    E.H(
                                        it, "dd MMM, yyyy"
                                    )
                                }
                            val toDate = CartV2.instance.preOrderDates?.lastOrNull()?.label?.let {
                                E.H(
                                    it, "dd MMM, yyyy"
                                )
                            }
                            title = "${fromDate?.let { E.I(it, "dd MMM, yy") }} - ${
                                toDate?.let { E.I(it, "dd MMM, yy") }
                            }"
                            binding.timeSlotText.text = title
                            binding.selectedDateCountText.text =
                                "${getString(R.string.pre_order_selected_date_count)} ${CartV2.instance.preOrderDates?.size}"
                            binding.selectedDateCountText.visibility = VISIBLE
                        }
                    } else {
                        binding.timeSlotText.text = CartV2.instance.preOrderDate?.label
                    }

                } else {
                    binding.timeSlotText.visibility = GONE
                    binding.timeSlotLabel.visibility = GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)

            }
            binding.timeSlotText.contentDescription =
                getString(R.string.time_slot) + binding.timeSlotText.text

            binding.closeButton.setOnClickListener {
                finish()
            }
            binding.checkoutButton.setOnClickListener(CheckOutSuccessClickListener(this, 1))
            binding.userNameText.text = AppManager.getInstance().user?.displayName
            // Orientation 1 is LinearLayoutManager.VERTICAL.
            binding.orderItemsRecyclerView.layoutManager = LinearLayoutManager(this, 1, false)
            // In cart mode the price flag comes from the cart; otherwise it comes from the order,
            // defaulting to shown.
            var hidePrice = if (viewModel.cartMode) {
                CartV2.instance.hidePrice
            } else {
                viewModel.order?.hideprice ?: false
            }
            // The single item list is used unless this is a cart checkout with pre-order enabled
            // and weekMode false. That last case shows one section per order through
            // OrderDisplayAdapter and hides the bill and payment blocks.
            if (!viewModel.cartMode || !AppUtils.isPreOrderEnabled() || CartV2.instance.weekMode!!) {
                binding.billDetailsLayout.visibility = VISIBLE
                binding.multiOrderRecyclerView.visibility = GONE
                binding.orderItemsLayout.visibility = VISIBLE

                binding.orderItemsTitle.visibility = VISIBLE
                // In single-order mode cartItems is already filled by populateOrderDetails,
                // because that runs earlier in onCreate.
                adapter = CartItemAdapter(
                    cartItems
                )
                binding.orderItemsRecyclerView.adapter = adapter
                setSectionsVisible(hidePrice)
            } else {
                try {

                    val orderDisplayAdapter = OrderDisplayAdapter(
                        this, extras?.orderdetails, hidePrice
                    )
                    binding.multiOrderRecyclerView.adapter = orderDisplayAdapter
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.billDetailsLayout.visibility = GONE
                binding.orderItemsRecyclerView.visibility = GONE
                binding.orderItemsTitle.visibility = GONE
                binding.paymentDetailsLayout.visibility = GONE
            }
            var cartOption = ""
            // Non-empty notes are joined one per line; if there are none, the notes layout is
            // hidden.
            CartV2.instance.cartOptionNotes.forEach { (_, value) ->
                if (value.isNotEmpty()) {
                    cartOption += "$value\n"
                }
            }
            if (cartOption.isEmpty()) {
                binding.cartOptionNotesLayout.visibility = GONE
            }
            binding.cartOptionNotesText.text = AppUtils.formatText(cartOption)
            updateBillDetails()
            // A finished order (true) skips QR generation.
            setupQrCodes(isGoodStatus())
            // Must follow setupQrCodes, which fills viewModel.orderItems.
            subscribeToOrderStatus()
            registerNotificationReceiver()
            // Runs last, so a subscription end date replaces any time-slot or pick-up date set
            // earlier.
            showSubscriptionDate()
        } catch (exception: Exception) {
            exception.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Order history disclaimers are used for a single order and the cart's order-success
     * disclaimers in cart mode, one line each. If none exist, aifi orders hide the text view.
     */
    fun updateDisclaimer() {
        var disclaimer =
            viewModel.order?.labels?.disclaimer?.orderHistoryPage ?: ArrayList()
        if (viewModel.cartMode) {
            disclaimer =
                CartV2.instance.labels?.disclaimer?.orderSuccessPage ?: ArrayList()
        }
        var intitialText = ""
        disclaimer.forEach {
            val optionText: String = AppUtils.formatText(it.label) ?: ""
            intitialText += "$optionText\n"
        }
        if (intitialText.isNotEmpty()) {
            binding.disclaimerText.text = intitialText
        } else if (viewModel.order?.ordertype == "aifi") {
            binding.disclaimerText.visibility = GONE
        }
    }

    /**
     * Attaches one realtime value listener per "order" code at
     * backend/orders/<date>/<restaurant>/<order id>. The code's known status is stored first, and
     * the query and listener are kept in maps keyed by order ID. A missing date, restaurant or ID
     * becomes a single-space path segment.
     */
    fun subscribeToOrderStatus() {
        val orderViewModel = viewModel
        (orderViewModel.orderItems ?: ArrayList()).forEach { code ->
            if (code.type == "order") {
                orderViewModel.orderStatuses[code.orderID ?: ""] = code.orderStatus ?: ""
                val ordersReference = orderViewModel.databaseReference.child("backend").child("orders")
                val query = ordersReference.child(code.orderDate ?: " ")
                    .child(code.restaurantID ?: " ")
                    .child(code.orderID ?: " ")
                // OrderStatusListener gets the view model and the code, so status changes flow
                // back through the view model's LiveData.
                val listener = OrderStatusListener(orderViewModel, code)
                query.addValueEventListener(listener)
                orderViewModel.orderStatusQueries[code.orderID ?: ""] = query
                orderViewModel.orderStatusListeners[code.orderID ?: ""] = listener
            }
        }
        // The launched block runs once on the main thread. previousStatus starts as null, so any
        // non-null status at selectedIndex causes a single updateStatusView.
        var previousStatus: String? = null
        var currentStatus: String? = null
        try {
            coroutineScope.launch {
                currentStatus = CartV2.instance.pendingList?.getOrNull(selectedIndex)?.orderStatus
                if (currentStatus != previousStatus) {
                    previousStatus = currentStatus
                    updateStatusView()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Shows the subscription end date in the time-slot row, with its own label, when the order has
     * one.
     */
    fun showSubscriptionDate() {
        if (!viewModel.order?.extras?.subscriptionDetails?.endDate.isNullOrEmpty()) {
            binding.timeSlotText.visibility = VISIBLE
            binding.timeSlotLabel.visibility = VISIBLE
            binding.timeSlotText.text = AppUtils.formatTimestamp(viewModel.order?.extras?.subscriptionDetails?.endDate)
            binding.timeSlotLabel.text = getString(R.string.subscription_date)
            binding.selectedDateCountText.visibility = GONE
        }

    }

    /**
     * Cart-mode set-up from CartV2.instance: it saves the payment method, takes the checkout
     * extras, shows food court, options, disclaimers and notes, and starts
     * CheckOutSuccessDataHelper. It then derives orderTime and etaMin from the checkout's orders
     * and finishes with updateEtaTimer. Failures are recorded and end set-up.
     */
    fun loadOrderData() {
        try {
            val currentCart = CartV2.instance
            val paymentMethod = currentCart.paymentMethod ?: ""
            // The last payment method is saved to the "beta_test" preferences under
            // "last_payment_method" only when it is non-empty.
            if (paymentMethod.isNotEmpty()) {
                val sharedPrefs = getSharedPreferences("beta_test", Context.MODE_PRIVATE)
                with(sharedPrefs.edit()) {
                    putString("last_payment_method", paymentMethod)
                    apply()
                }
            }
            extras = currentCart.checkOutExtras

            if (extras?.showCafePass == true) {
                binding.cafePassButton.visibility = VISIBLE
                binding.cafePassButton.setOnClickListener {
                }
            }
            if (!currentCart.checkOutExtras?.billdetails?.foodcourtname.isNullOrEmpty()) {
                binding.foodCourtNameText.visibility = VISIBLE
                binding.foodCourtLabel.visibility = VISIBLE
                binding.foodCourtNameText.text = currentCart.checkOutExtras?.billdetails?.foodcourtname
            }
            androidx.core.app.p(CheckOutSuccessDataHelper(this)).execute()
            setSectionsVisible(currentCart.hideprice)
            populateCartOptions()
            updateDisclaimer()
            var notetoKitchen = ""
            currentCart.labels?.title?.noteToKitchenText?.forEach {
                val optionText: String = AppUtils.formatText(it.label) ?: ""
                notetoKitchen += "$optionText\n"
            }
            if (notetoKitchen.isNotEmpty()) {
                binding.noteToKitchenText.text = notetoKitchen
            }
            // Date, time and period come from the first order ID's details; for an order time of
            // "10:30 AM" the time is "10:30" and the period "AM".
            val extractedDate =
                (if (extras?.orderdetails != null) extras?.orderdetails?.get(extras?.orderids?.get(DEFAULT_INDEX)
                    ?: "")?.orderDate else null)
            val time =
                (if (extras?.orderdetails != null) extras?.orderdetails?.get(extras?.orderids?.get(DEFAULT_INDEX)
                    ?: "")?.orderTime?.split(" ")?.get(DEFAULT_INDEX) else null)
            val orderPeriod =
                (if (extras?.orderdetails != null) extras?.orderdetails?.get(extras?.orderids?.get(DEFAULT_INDEX)
                    ?: "")?.orderTime?.split(" ")?.get(1) else null)
            // Builds "<date> <time>:00 <period>", parses it with the legacy Date(String)
            // constructor, then formats and re-parses it in UTC to get orderTime.
            val timeStamp = "$extractedDate $time:00 $orderPeriod"
            val sdf2 = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss aa", Locale.getDefault())
            sdf2.timeZone = TimeZone.getTimeZone("UTC")
            val dateVIP = sdf2.format(Date(timeStamp))
            orderTime = sdf2.parse(dateVIP)?.time
            // Starts from the first order's ETA; the loop below may replace it.
            etaMin = extras?.orderdetails?.get(extras?.orderids?.get(DEFAULT_INDEX) ?: "")?.etaMin

            // Keep the longest ETA among all orders of this checkout
            extras?.orderdetails?.forEach {
                // Converts the current etaMin and each order's etaMin to milliseconds with (a × 60
                // + b) × 1000 and keeps the larger. For example, "10:00" gives 600000 and "15:30"
                // gives 930000, so etaMin becomes "15:30".
                val testTime =
                    (if (etaMin != null) ((etaMin?.split(":")?.get(DEFAULT_INDEX)?.toInt())?.times(
                        60
                    ))?.plus(
                        (etaMin?.split(":")?.get(1)?.toInt()!!)
                    ) else null)?.times(
                        1000
                    )

                val value =
                    if (it.value?.etaMin != null) ((it.value?.etaMin?.split(":")?.get(DEFAULT_INDEX)?.toInt()!!
                        .times(
                            60
                        )).plus(
                        (it.value?.etaMin?.split(":")?.get(1)?.toInt()!!)
                    )) else null

                val orderTime = if (value != null) value * 1000 else null

                // Orders without an ETA are skipped.
                if (orderTime != null && !it.value.etaMin.isNullOrEmpty()) {
                    if (orderTime > testTime!!) {
                        etaMin = it.value.etaMin
                    }
                }

            }

            // Runs once orderTime and etaMin are final, because updateEtaTimer computes the ETA
            // from both.
            updateEtaTimer()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}

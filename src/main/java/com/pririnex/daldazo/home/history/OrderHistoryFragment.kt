/*
 * Shows a user's order or slot history in a list and acts on the orders in it. The history is
 * fetched through an activity-scoped OrderAndSlotHistoryViewModel, optionally limited to a date
 * range, and its LiveData is watched by OrderHistoryObserver instances attached in onViewCreated.
 * Picking an order copies its items into the activity-scoped OrderHistoryViewModel, then either
 * navigates to the detail destination or starts a cancel coroutine once the fragment is resumed.
 * The fragment also downloads invoices through DownloadManager, sends slot-cancel requests, and
 * starts a reorder after location and cart checks. A runnable is re-posted 30 seconds after each
 * onStart and removed in onStop, and a download-complete receiver lives from onCreate to
 * onDestroy.
 */
package com.pririnex.daldazo.home.history

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.OrderDialogClickListener
import com.pririnex.daldazo.adapter.OrderListAdapter
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.ordersandslots.extras
import com.pririnex.daldazo.models.menu.Dietarymap
import com.pririnex.daldazo.change_language.SearchQueryListener
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.databinding.SearchListBindingBase
import com.pririnex.daldazo.listeners.StateListener
import com.pririnex.daldazo.location.LocationProvider
import com.pririnex.daldazo.models.foodcourt.SlotCancelRequest
import com.pririnex.daldazo.models.ordersandslots.Order
import com.pririnex.daldazo.models.ordersandslots.OrderHistoryRequest
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.reordering.ReorderCallbackHelper
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

import java.io.File

import kotlinx.coroutines.Job

import org.json.JSONException
import org.json.JSONObject
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

/**
 * Network answers come back through responseHandler, the ResponseListener callback, which every
 * request path here relies on to hide the progress bar.
 */
class OrderHistoryFragment :
    Fragment(),
    StateListener,
    ResponseListener {
    /**
     * onRequestPermissionsResult dereferences this with !! and reads orders[pendingPosition] as an
     * Order, so it must be set before a storage permission result can arrive.
     */
    var adapter: OrderListAdapter? = null
    /**
     * Read from the "type_of_history" argument in onCreate; a non-zero value makes onViewCreated
     * also observe orderDetails, and a result code of 100 resets it to the default.
     */
    @JvmField
    var historyType: Int = DEFAULT_HISTORY_TYPE
    /**
     * Assigned in onCreateView, so showProgress, clearSearchFocus and any other member touching
     * the binding must not run before the view exists.
     */
    lateinit var mBinding: SearchListBindingBase
    // the name the Java listeners read the binding by, set with mBinding
    @JvmField
    var binding: SearchListBindingBase? = null
    /**
     * Shared with other fragments of the same activity; openOrderDetails fills its selected order,
     * item lists, item map and amount LiveData.
     */
    val orderHistoryViewModel: OrderHistoryViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated from the activity's ViewModelStore, so loadOrderHistory,
     * openOrderDetails and cancelOrder cannot run before the view is created.
     */
    lateinit var viewModel: OrderAndSlotHistoryViewModel
    /**
     * Holds the reorder request built by naviGateToCat, so onActivityResult can call c() on the
     * same object when request code 1010 returns.
     */
    var locationRequest: com.google.firebase.remoteconfig.internal.l_2? = null

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    val handler = Handler()
    /**
     * The same instance is posted and removed, which lets removeCallbacks cancel the pending post
     * in scheduleRefresh and onStop.
     */
    val refreshRunnable =
        OrderHistoryRunnable(this, 1)
    /**
     * -1 means no date filter; a value of 0 or more indexes the lists returned by
     * AppUtils.getDateFilters().
     */
    @JvmField
    var selectedFilterIndex: Int = -1
    /**
     * Position of the order being acted on, in the loaded orders list; set by openOrderDetails,
     * cancelSlot and cancelOrder.
     */
    var selectedOrderIndex: Int = 0
    val pendingItems = HashMap<Any, Any>()
    /**
     * Gates the refresh in onActivityResult when the result code is 100.
     */
    @JvmField
    var shouldRefreshOnResult = true
    var isPendingLoad = false

    companion object {
        const val DEFAULT_HISTORY_TYPE = 0
    }

    /**
     * lazy caches its first result, so if the fragment has no context at first access the tracker
     * stays null for the fragment's lifetime and the location check in validateLocationAndProceed
     * is skipped.
     */
    val locationTracker by lazy {
        context?.let { ctx ->
            LocationProvider(ctx)
        }
    }

    /**
     * Launchers are registered in field initializers because registerForActivityResult must be
     * called before the fragment reaches CREATED; this one is exposed as settingsLauncher.
     */
    val locationRequest2 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderHistoryResultCallback(this, 0))

    /**
     * Exposed as startActivityLauncher; its results go to OrderHistoryResultCallback with case 1.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderHistoryResultCallback(this, 1))

    /**
     * Registered for DownloadManager.ACTION_DOWNLOAD_COMPLETE in onCreate and unregistered in
     * onDestroy.
     */
    val downloadReceiver = androidx.appcompat.app.J(this, 9)

    /**
     * Results of intent-sender launches go to OrderHistoryResultCallback with case 2.
     */
    val intentSenderLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            OrderHistoryResultCallback(this, 2)
        )

    /**
     * Builds the history request and hands it to viewModel.fetchOrderHistory; the results arrive
     * through the ordersData observer.
     */
    fun loadOrderHistory() {
        val oderHistoryRequest = OrderHistoryRequest()

        // A date range is sent only when filtering is enabled, at least one filter exists and one
        // is chosen; for example, selectedFilterIndex 2 sends the third start date and the third
        // end date, while the first list holds the labels that updateFilterLabel shows. The index
        // must be within those lists.
        if (AppUtils.isHistoryFilterEnabled() && AppUtils.getHistoryFilterCount() > 0 && selectedFilterIndex >= 0) {
            oderHistoryRequest.startDate =
                (AppUtils.getDateFilters().second)[selectedFilterIndex]
            oderHistoryRequest.endDate =
                (AppUtils.getDateFilters().third)[selectedFilterIndex]
        } else {
            // Empty start and end dates are sent when no filter applies.
            oderHistoryRequest.startDate = ""
            oderHistoryRequest.endDate = ""
        }
        viewModel.fetchOrderHistory(oderHistoryRequest)
    }

    /**
     * Fills the shared OrderHistoryViewModel from one order, then either navigates to the detail
     * screen (openDirect) or queues a cancel. The progress bar is shown here but not hidden on
     * either path.
     */
    fun openOrderDetails(order: Order?, index: Int, openDirect: Boolean) {

        showProgress(true)

        // index is used only when no list is loaded; otherwise the order's id decides the
        // position, so a stale adapter index cannot pick the wrong order.
        var position = index
        val orderList = viewModel.ordersData.value?.orders?.orders
        if (orderList != null) {
            position = orderList.indexOfFirst { it.orderid == order?.orderid }
        }
        selectedOrderIndex = position

        // Nothing below runs if the orders list is null.
        viewModel.ordersData.value?.orders?.orders
            ?.get(selectedOrderIndex)?.let { selectedOrder ->

                with(orderHistoryViewModel) {
                    this.selectedOrder = selectedOrder

                    // Clear previous data
                    allItems.clear()
                    // Both lists live in the activity-scoped view model, so without clearing them
                    // the items of earlier selections would pile up.
                    displayItems.clear()

                    this.selectedOrder?.let { current ->
                        allItems.addAll(current.foodorderlist)

                        // Normal items (no combo details)
                        displayItems.addAll(current.foodorderlist.filter { it.comboItemDetails == null })

                        // Combo items grouped by their food index
                        current.foodorderlist.filter { it.comboItemDetails != null }
                            .groupBy { it.comboItemDetails!!.foodIndexVal }
                            .forEach { (_, items) ->
                                val combo = items.first().copy()
                                // One row stands for each combo: it takes the first member's
                                // fields, the combo's own name and the sum of its members' prices.
                                combo.foodname = combo.comboItemDetails!!.foodName
                                // For example, members priced 2.0 and 3.5 with the same
                                // foodIndexVal give one row priced 5.5.
                                combo.price = items.sumOf { it.price }

                                val subMenus = StringBuilder()
                                items.forEach {
                                    if (it.quantity > 1) {
                                        // Members with quantity 1 are listed by name only, so
                                        // quantity 2 Fries and 1 Cola give "2 x Fries, Cola".
                                        subMenus.append("${it.quantity} x ${it.foodname}, ")
                                    } else subMenus.append("${it.foodname}, ")
                                }
                                // Drops the trailing ", " left by the loop.
                                combo.subMenuItemsString =
                                    if (subMenus.length > 2) subMenus.toString().dropLast(2)
                                    else subMenus.toString()
                                displayItems.add(combo)
                            }

                        // Calculate amounts & submenu strings
                        amount = 0.0
                        // amount is price times quantity over displayItems, so a combo counts its
                        // summed price once per unit of its first member's quantity; for example,
                        // 5.5 with quantity 2 adds 11.0.
                        displayItems.forEach { food ->
                            food.newQuantity = food.quantity

                            amount += food.price * food.quantity

                            // Only rows without a submenu string get one built from
                            // linkedsubitems, so combo rows keep the member list set above.
                            if (food.subMenuItemsString.isNullOrEmpty()) {
                                val builder = StringBuilder()
                                val linkedItems = food.linkedsubitems
                                val submenuText = linkedItems?.let { linked ->
                                    for ((_, items) in linked) {
                                        items.forEach { item ->
                                            if (item.type == "group") {
                                                builder.append("${item.name}(")
                                                if (item.items != null) {
                                                    item.items!!.forEach { grouped ->
                                                        if (grouped.quantity != null && grouped.quantity!! > 1)
                                                            builder.append("${grouped.quantity} x ${grouped.name}, ")
                                                        else builder.append("${grouped.name}, ")
                                                    }
                                                }

                                                if (builder.endsWith(", "))
                                                    // Deletes the single character at length-2, the
                                                    // comma, so the space stays before ")", as in
                                                    // "Sauces(Mayo )".
                                                    builder.delete(builder.length - 2, builder.length - 1)
                                                builder.append("), ")
                                            } else {
                                                if (item.quantity != null && item.quantity!! > 1)
                                                    builder.append("${item.quantity} x ${item.name}, ")
                                                else builder.append("${item.name}, ")
                                            }
                                        }
                                    }
                                    // Drops the final ", "; a row with no linkedsubitems gets an
                                    // empty string.
                                    if (builder.length > 2) builder.toString().dropLast(2)
                                    else builder.toString()
                                } ?: builder.toString()
                                food.subMenuItemsString = submenuText
                            }

                            // Keyed by sequence_id, so a later row with the same id replaces an
                            // earlier one.
                            itemlistMap[food.sequence_id] =
                                Triple(food.quantity, food.price, food)
                        }

                        // Live data updates
                        itemsLiveData.postValue(displayItems)
                        amountLiveData.postValue(amount)
                        // Extras start at zero for each newly selected order.
                        extraAmountLiveData.postValue(0.0)
                    }
                    if (openDirect) {
                        try {
                            // The currency is set before navigating so the destination finds it on
                            // AppManager.
                            AppManager.getInstance().currency = order?.extras?.currency
                            androidx.navigation.fragment.NavHostFragment.findNavController(this@OrderHistoryFragment)
                                .navigate(R.id.navigation_poc, null)
                        } catch (e: java.lang.Exception) {
                            // Navigation errors, such as a missing destination or a detached
                            // fragment, are recorded to Crashlytics instead of crashing.
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }

                    } else {
                        val orderId = order?.orderid
                        // Cancelling the previous job keeps at most one cancel waiting;
                        // launchWhenResumed holds the coroutine until the fragment is RESUMED.
                        pendingJob?.cancel(null)
                        pendingJob =
                            this@OrderHistoryFragment.lifecycleScope
                                .launchWhenResumed {
                                    CancelOrderCoroutine(
                                        orderId,
                                        null,
                                        this@OrderHistoryFragment,
                                        null
                                    )()
                                }
                    }
                }
            }
    }

    /**
     * Records the index and shows progress, then posts the JSON of the request to
     * "v2/app/slots/cancel" under the identifier "SLOTS_CANCEL". If userService is null, nothing
     * is sent and the progress bar stays visible.
     */
    fun cancelSlot(
        request: SlotCancelRequest?,
        index: Int
    ) {
        showProgress(true)
        selectedOrderIndex = index

        AppManager.getInstance().userService?.let {
            val callbackIdentifier = "SLOTS_CANCEL"

            val responseCallback = OrderCancelCallback(this, 1)

            it.trackRequest(responseCallback)

            androidx.appcompat.widget.x(
                ServiceResponseHandler(it, responseCallback, 25),
                responseCallback,
                callbackIdentifier,
                it.errorListener
            ).c(1, "v2/app/slots/cancel", Gson().toJson(request))
        }
    }

    /**
     * Id of the last invoice download queued, 0 before any; downloadInvoice sets it only after
     * enqueue returns an id.
     */
    var downloadId: Long = 0
    /**
     * Order position kept across the storage permission request and the download.
     */
    var pendingPosition: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            historyType =
                args.getInt("type_of_history")
        }

        // The flag overload exists from API 33; RECEIVER_EXPORTED lets the completion broadcast,
        // sent by the download manager from outside this app, reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }

        // Observed with the fragment, not the view, as lifecycle owner, so this observer lasts
        // until onDestroy, across view rebuilds.
        AppManager.getInstance().observableState.observe(
            this,
            Observer(OrderHistoryObserver(this, 0))
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_order_history,
            container,
            false
        )
        // Keeps the Java-facing alias pointing at the same binding.
        binding = mBinding
        ViewTextChanger().changeTexts(mBinding.root)

        // Both the list and the empty-state layouts stay hidden until the first data or response
        // decides which one shows.
        mBinding.noOrdersLayout.setVisibility(View.GONE)
        mBinding.ordersLayout.setVisibility(View.GONE)
        setHasOptionsMenu(true)

        // setSupportActionBar throws if the window already supplies an action bar; the empty catch
        // leaves the existing bar in place.
        if (requireActivity() is AppCompatActivity) {
            try {
                (activity as AppCompatActivity?)!!.setSupportActionBar(activity?.findViewById<Toolbar>(R.id.toolbar))
            } catch (e: java.lang.Exception) {
            }
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener(
            com.google.android.material.textfield.j_2(
                this,
                19
            )
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is taken from the activity, so it and its loaded data outlive this view
        // and are shared with other fragments of the activity.
        viewModel =
            androidx.lifecycle.ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(OrderAndSlotHistoryViewModel::class.java)
        mBinding.ordersLayout.setVisibility(View.GONE)

        // Order details are observed only for a non-default history type.
        if (historyType != 0) {
            viewModel.orderDetails.observe(
                viewLifecycleOwner,
                Observer(OrderHistoryObserver(this, 2))
            )
        }
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed and attached
        // again with the next view.
        viewModel.ordersData.observe(
            viewLifecycleOwner,
            Observer(OrderHistoryObserver(this, 3))
        )
        viewModel.feedbackStatus.observe(
            viewLifecycleOwner,
            Observer(OrderHistoryObserver(this, 4))
        )
        mBinding.contentLayout.setOnTouchListener(com.google.android.material.textfield.h_2(this, 2))
        orderHistoryViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            Observer(OrderHistoryObserver(this, 1))
        )

        // Focus is cleared before the query listener is attached, so the search view does not
        // start focused with the keyboard open.
        clearSearchFocus()
        val listener = SearchQueryListener(this, 3)

        mBinding.searchView.setOnQueryTextListener(listener)
    }


    /**
     * Making the view unfocusable first keeps it from taking focus back while the keyboard is
     * hidden and focus is cleared.
     */
    fun clearSearchFocus() {
        mBinding.searchView.setFocusable(false)
        val context = requireContext()
        AppUtils.hideKeyboard(context, mBinding.searchView)
        mBinding.searchView.clearFocus()
    }

    var pendingJob: Job? = null

    /**
     * Shows the label of the chosen filter, or hides the label when none is chosen, and rebinds
     * the activity's filter button on each call. Any exception, such as an uninitialised binding
     * or an index outside the filter lists, is swallowed.
     */
    fun updateFilterLabel() {
        try {
            mBinding.filterLabel.setVisibility(View.VISIBLE)

            if (selectedFilterIndex >= 0) {
                mBinding.filterLabel.text =
                    (AppUtils.getDateFilters().first)[selectedFilterIndex]
            } else mBinding.filterLabel.setVisibility(View.GONE)

            if (requireActivity() is AppCompatActivity) {
                activity?.findViewById<TextView>(R.id.filterButton)
                    ?.setOnClickListener(
                        com.google.android.material.datepicker.q(
                            this,
                            20
                        )
                    )
            }
        } catch (e: Exception) {

        }
    }

    fun showProgress(isVisible: Boolean) {
        mBinding.progressBar.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Removing before posting keeps at most one pending run; the runnable fires 30,000 ms after
     * the last call, and only while the fragment is started, because onStop removes it.
     */
    fun scheduleRefresh() {
        try {
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(
                refreshRunnable,
                30_000L
            )
        } catch (e: Exception) {

        }
    }

    override fun onStart() {
        super.onStart()
        scheduleRefresh()
    }

    override fun onStop() {

        super.onStop()
        mBinding.searchView.clearFocus()
        try {
            handler.removeCallbacks(refreshRunnable)
        } catch (e: Exception) {

        }
    }

    /**
     * If this app's downloads folder already holds "<orderId>.pdf", that file is opened through
     * FileProvider; otherwise it is queued for download into that folder. Without storage
     * permission below API 30, permission is requested instead and the position is kept for the
     * retry.
     */
    fun downloadInvoice(
        position: Int,
        orderId: String?
    ) {

        val context = requireContext()
        // -1 marks "nothing queued", so the fields and progress bar below change only after a
        // successful enqueue.
        var downloadId: Long = -1

        // From API 30 no permission check is made; below it, WRITE_EXTERNAL_STORAGE must be
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                val file = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "$orderId.pdf"
                )

                if (!file.exists()) {
                    val downloadManager =
                        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // The query carries the order id, app id, a fixed appversion of 69 and the
                    // current language.
                    val invoiceUrl =
                        "${io.grpc.c_2.s()}v2/app/order/invoice?orderid=${orderId}&appid=${AppUtils.getAppId()}" +
                                "&os=android&appversion=69&lang=${
                                    AppUtils.getLanguage(
                                        context
                                    )
                                }"
                    val request = DownloadManager.Request(Uri.parse(invoiceUrl))
                        .apply {
                            setVisibleInDownloadsUi(true)
                            // The stored session cookie is sent as a header because the download
                            // manager makes the request outside the app's own HTTP client.
                            addRequestHeader(
                                "cookie",
                                "cookie=${PreferenceStore.getCookie(context)}"
                            )
                            setDestinationInExternalFilesDir(
                                context,
                                Environment.DIRECTORY_DOWNLOADS,
                                "$orderId.pdf"
                            )
                        }

                    downloadId = downloadManager.enqueue(request)
                } else {

                    // The authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws and the empty catch swallows it.
                    AppUtils.openFile(
                        context,
                        FileProvider.getUriForFile(
                            context,
                            "com.pririnex.compass.foodbook",
                            file
                        )
                    )
                }
            } catch (e: Exception) {

            }
        } else {
            this.pendingPosition = position
            // The "daldazo" flavour shows its own permission dialog; other flavours ask the system
            // directly with request code 1.
            if (AppUtils.getAppFlavor() == "daldazo") {
                AppUtils.createPermissionDialog(
                    context,
                    LayoutInflater.from(context),
                    "APP_PERMISSION_STORAGE",
                    android.support.v4.media.b_2(context, 4)
                ).also { it.show() }
            } else {
                // Request permission
                ActivityCompat.requestPermissions(
                    context as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            }
        }

        // The position and id are stored only when a download was queued, which is the case the
        // download-complete receiver can later match.
        if (downloadId != -1L) {
            this.downloadId = downloadId
            this.pendingPosition = position
            // Show progress
            showProgress(true)
        }
    }

    /**
     * Sets up the two location messages, then stops with a message if geolocation is enabled but
     * either of the two checks below fails. Otherwise it asks before clearing a non-empty cart, or
     * goes straight to naviGateToCat.
     */
    fun validateLocationAndProceed(order: Order?) {
        val hundiText1 = s.M(getString(R.string.txt_location_permission_denied))
        val hundiText2 = s.M(getString(R.string.txt_grant_permission))
        val grantText = s.M(getString(R.string.txt_grant_permission))

        context?.let { context ->
            com.google.firebase.crashlytics.internal.model.x0.g0(
                mBinding.geoLocationErrorMessageTextView,
                hundiText1 + hundiText2,
                grantText,
                OrderHistoryObserver(this, 5),
                ContextCompat.getColor(context, R.color.white), 0,
                true,
                getContext()?.let { ContextCompat.getColor(it, R.color.white) })
        }

        context?.let { context2 ->
            com.google.firebase.crashlytics.internal.model.x0.g0(
                mBinding.mandatoryGoToSettingsText,
                mBinding.mandatoryGoToSettingsText.text.toString(),
                mBinding.mandatoryGoToSettingsText.text.toString(),
                OrderHistoryObserver(this, 6),
                ContextCompat.getColor(context2, R.color.white),
                0, true,
                getContext()?.let { context3 ->
                    ContextCompat.getColor(
                        context3,
                        R.color.white
                    )
                })
        }
        if (AppUtils.isGeoLocationEnabled()) {
            val context2 = context
            // The first check fails when f_2.c0 returns false for the context; the message shows
            // and OrderHistoryRunnable case 3 is posted 3 seconds later.
            if (context2 != null && !androidx.work.impl.model.f_2.c0(
                    context2
                )
            ) {
                mBinding.geoLocationErrorMessage.isVisible = true
                Handler(Looper.getMainLooper()).postDelayed(
                    OrderHistoryRunnable(this, 3),
                    3000L
                )
                return
            }
        }
        if (AppUtils.isGeoLocationEnabled()) {
            val context2 = context
            // Reached only when the first check passed; a null tracker skips the location check.
            if (context2 != null && androidx.work.impl.model.f_2.c0(
                    context2
                )
            ) {
                val tracker = locationTracker
                if (tracker != null && !tracker.isLocationAvailable()) {
                    mBinding.geoLocationErrorMessageTextView.isVisible = true
                    Handler(Looper.getMainLooper()).postDelayed(
                        OrderHistoryRunnable(this, 2),
                        3000L
                    )
                    return
                }
            }
        }

        // With items in the cart, the reorder goes ahead only through the dialog's positive
        // button, which receives the order.
        if (CartV2.instance.getTotalQuantity() > 0) {
            val alertDialog = androidx.appcompat.app.AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
            alertDialog.setMessage(s.M(getString(R.string.clear_all_the_items_in_your_cart)))
            alertDialog.setNegativeButton(
                s.M(getString(R.string.cancel)),
                com.stripe.android.view.u(29)
            )
            alertDialog.setPositiveButton(
                s.M(getString(R.string.clear_cart)),
                OrderDialogClickListener(this, order, 9)
            )
            val alertDialog2 = alertDialog.create()
            // Touching outside the dialog cannot dismiss it, so one of the two buttons must be
            // chosen.
            alertDialog2.setCanceledOnTouchOutside(false)
            alertDialog2.show()
        } else {
            naviGateToCat(order)
        }
    }

    /**
     * Builds a request holding the context, the order, an ErrorMessageHandler, the token, account
     * id and language from AppManager, two empty maps and two ReorderCallbackHelper instances over
     * the request itself. It keeps the request in locationRequest for onActivityResult, shows
     * progress and calls b(); an exception there hides the progress again.
     */
    fun naviGateToCat(order: Order?) {
        val context = requireContext()
        val errorMessageHandler = ErrorMessageHandler(this)
        val reorderRequest = com.google.firebase.remoteconfig.internal.l_2()
        reorderRequest.a = context
        reorderRequest.b = order
        reorderRequest.c = errorMessageHandler
        reorderRequest.h = AppManager.getInstance().token
        reorderRequest.d = AppManager.getInstance().accountId
        reorderRequest.e = AppManager.getInstance().language
        reorderRequest.f = HashMap()
        reorderRequest.g = HashMap()
        reorderRequest.i = ReorderCallbackHelper(reorderRequest)
        reorderRequest.j_3 = ReorderCallbackHelper(reorderRequest)
        locationRequest = reorderRequest

        mBinding.progressBar.setVisibility(View.VISIBLE)
        try {
            locationRequest?.b()
        } catch (e: Exception) {
            e.printStackTrace()
            mBinding.progressBar.setVisibility(View.GONE)
        }
    }

    /**
     * The request code is not checked; any permission result with storage granted retries the
     * download for pendingPosition.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val order = adapter!!.orders[pendingPosition] as Order
            downloadInvoice(
                pendingPosition,
                order.orderid
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            // Only an OK result from request 1002 redraws the list.
            1002 -> {
                if (resultCode == Activity.RESULT_OK)
                    adapter?.notifyDataSetChanged()
            }
        }

        // Result code 100 is checked for every request code; it asks the view model to refresh and
        // resets historyType, which takes effect the next time the view is created.
        if (shouldRefreshOnResult && resultCode == 100) {

            viewModel.refreshOrders.setValue(true)

            historyType = DEFAULT_HISTORY_TYPE
        }

        // Resumes the stored reorder request when request 1010 returns, whatever its result code.
        if (requestCode == 1010) {
            locationRequest?.c()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // a cancel already sent is not sent again when the tab is built again
        orderHistoryViewModel.navigationEvent.value = EmptyState.INSTANCE
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Reading locationTracker here creates it if it was never used. Both steps share one
            // try, so an exception in the first skips the unregister.
            locationTracker?.let { it.fusedLocationClient.removeLocationUpdates(it.locationCallback) }
            requireActivity().unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun responseHandler(
        callbackIdentifier: String?,
        responseCode: Int,
        dataResponse: String?,
        response: Response?
    ) {
        // Progress is hidden for every response, including codes that have no other handling here.
        showProgress(false)

        when (responseCode) {
            0 -> {
                when (callbackIdentifier) {
                    "FEEDBACKEENDPOINTCHECK" -> {
                        try {
                            val jsonObjects = JSONObject(response?.data as String)
                            AppUtils.openWebView(
                                requireContext(),
                                jsonObjects.getString("url"),
                                s.M(getString(R.string.feedback)),
                                false,
                                true
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            1, 2 -> {
                try {
                    mBinding.progressBar.setVisibility(View.GONE)

                    // A "no orders" message, matched ignoring case, shows the empty state; any
                    // other message appears as an alert and the list layout keeps its current
                    // visibility.
                    if ("no orders".equals(
                            dataResponse,
                            true
                        )
                    ) {
                        mBinding.ordersLayout.setVisibility(View.GONE)
                        mBinding.noOrdersLayout.setVisibility(View.VISIBLE)
                    } else {
                        mBinding.noOrdersLayout.setVisibility(View.GONE)

                        AppUtils.showAlertDialog(
                            requireContext(), "", dataResponse
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    val settingsLauncher
        get() = locationRequest2

    val startActivityLauncher
        get() = activityResultLauncher

    fun cancelOrder(orderId: String?, reason: String?) {
        // the answer marks the order at selectedOrderIndex as cancelled
        viewModel.ordersData.value?.orders?.orders?.indexOfFirst { it.orderid == orderId }
            ?.takeIf { it >= 0 }?.let { selectedOrderIndex = it }
        // Unlike the path through openOrderDetails, this runs immediately instead of waiting for
        // RESUMED, and it passes the reason along.
        CancelOrderCoroutine(orderId, reason, this, null)()
    }

    // the dietary icons of the loaded history, passed on to the order success screen
    val dietaryMap: HashMap<String, Dietarymap>?
        get() = viewModel.ordersData.value?.orders?.dietarymap

    // an order's invoice button (gen_invoice): the order's invoice is downloaded, or opened once it is
    fun handleOrderAction(position: Int, orderId: String?) {
        downloadInvoice(position, orderId)
    }

    // the download service the invoice download receiver queries, looked up once
    var downloadManager: DownloadManager? = null
}

/*
 * Routes the result of a network request to the screen or view model that started it. One
 * ResponseDispatcher is built per request with a target, a payload and an integer kind. When the
 * response arrives, responseHandler switches on kind and casts target and payload to the types
 * that branch expects. It then updates loading flags, LiveData, shared singletons such as CartV2
 * and AppManager, or opens dialogs, web views and activities. In most branches errorCode 0 means
 * success and 1 or 2 mean failure, but the branches differ in how they treat the error codes.
 */
package com.pririnex.daldazo.accesscode

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.core.view.s
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.chekout.CartSummaryActivity
import com.pririnex.daldazo.chekout.CartSummaryViewModel
import com.pririnex.daldazo.chekout.views.PaymentInfoActivity
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.fragment.OrderSuccessFragment
import com.pririnex.daldazo.global_search.GlobalSearchActivity
import com.pririnex.daldazo.global_search.views.DishDetailView
import com.pririnex.daldazo.global_search.views.RatingTextUpdater
import com.pririnex.daldazo.home.account.savedCards.SavedCardsViewModel
import com.pririnex.daldazo.home.account.wallet.WalletActivity
import com.pririnex.daldazo.home.account.wallet.WalletViewModel
import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel
import com.pririnex.daldazo.login.ChooseLocationActivity
import com.pririnex.daldazo.login.LocationResponseTask
import com.pririnex.daldazo.login.OTPVerificationActivity
import com.pririnex.daldazo.login.SignupFragment
import com.pririnex.daldazo.login.login.LoginResult
import com.pririnex.daldazo.login.login.LoginViewModel
import com.pririnex.daldazo.models.AvailableDiscounts
import com.pririnex.daldazo.models.ResponseBaseDTO
import com.pririnex.daldazo.models.User
import com.pririnex.daldazo.models.WebURLDTO
import com.pririnex.daldazo.models.feedback.PendingFeedbackResponse
import com.pririnex.daldazo.models.food_stamp.FoodStampResponse
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.global_search.Dish
import com.pririnex.daldazo.models.location.ResendOtpType
import com.pririnex.daldazo.models.location.SSOLogin
import com.pririnex.daldazo.models.login.AuthRequest
import com.pririnex.daldazo.models.login.LoginDTO
import com.pririnex.daldazo.models.login.SSOLoginResponse
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.MenuItemResponse
import com.pririnex.daldazo.models.menu.Rating
import com.pririnex.daldazo.models.ordersandslots.QRCode
import com.pririnex.daldazo.models.payment.Savedcard
import com.pririnex.daldazo.models.scanandgo.ScanItemResponse
import com.pririnex.daldazo.models.wallet.model.AddCardResponse
import com.pririnex.daldazo.models.wallet.model.ManageSaveCardRequest
import com.pririnex.daldazo.models.wallet.model.SavedCardListResponse
import com.pririnex.daldazo.offers_loyalty.food_stamps.viewmodels.FoodStampViewModel
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels.OfferAndRewardViewModel
import com.pririnex.daldazo.scanandgo.ScanViewModel
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.json.JSONException
import org.json.JSONObject

/**
 * The meaning of target and payload depends entirely on kind. The caller must pass objects of the
 * types the matching branch casts to; otherwise the cast throws ClassCastException when the
 * response arrives. Any kind without its own branch falls through to the scan branch.
 */
class ResponseDispatcher(
    val target: Any?,
    val payload: Any?,
    val kind: Int
) : ResponseListener {

    /**
     * Clears the AccessCodeActivity loading state on every outcome. Only on success does it open
     * the returned URL, using payload as the page title; an error just stops the loading
     * indicator.
     */
    private fun handleWebUrlResponse(errorCode: Int, response: Response?) {
        val activity = target as AccessCodeActivity
        activity.setLoading(false)
        if (errorCode == 0) {
            // On success the response data must be a non-null WebURLDTO, because the cast to a
            // non-null type throws if data or response is null.
            val webURL = response?.data as WebURLDTO
            val title = payload as String?
            AppUtils.openWebView(activity, webURL.url, title, false)
        }
    }

    private fun handlePaymentResponse(errorCode: Int, errorMsg: String?, response: Response?) {
        val activity = target as PaymentInfoActivity
        // The progress bar is hidden before the error code is checked, so it goes away whatever
        // the outcome.
        activity.getBinding().paymentLayout.progressBar.visibility = View.GONE

        // Success shows the server's ResponseBaseDTO message and codes 1 and 2 show errorMsg. Both
        // are passed through s.Z with the activity before display. Any other code shows no dialog.
        when (errorCode) {
            0 -> AppUtils.showAlertDialog(
                activity,
                "",
                (response?.data as ResponseBaseDTO?)?.message?.let { s.Z(activity, it) }
            )
            1, 2 -> AppUtils.showAlertDialog(activity, "", errorMsg?.let { s.Z(activity, it) })
        }

        // The card to remove is passed in as payload. It is dropped from the activity's saved card
        // list, and if it was the cart's selected payment method that selection is cleared. The
        // last payment method is then restored, so the screen no longer points at the deleted
        // card.
        if (errorCode == 0) {
            val savedcard = payload as Savedcard
            val results = activity.paymentParams
            results?.extras?.savedcards?.remove(savedcard)

            val cartV2 = CartV2.instance
            if (savedcard.id.equals(cartV2.paymentMethod)) {
                cartV2.paymentMethod = null
            }

            val paymentResultsManager = activity.paymentParams
            activity.restoreLastPaymentMethod(paymentResultsManager?.extras, false)
        }
    }

    /**
     * Finishes the "order served" request for the OrderSuccessFragment, with the order id carried
     * in payload.
     */
    private fun handleOrderServedResponse(errorCode: Int, errorMsg: String?, response: Response?) {
        val orderId = payload as String
        val fragment = target as OrderSuccessFragment

        val feedbackFragment = fragment.mBinding
        // The progress bar is hidden and the served view is shown for every error code, before the
        // outcome is handled.
        feedbackFragment.progressBar.visibility = View.GONE

        val viewBinding2 = fragment.mBinding
        viewBinding2.orderServedView.visibility = View.VISIBLE

        when (errorCode) {
            0 -> try {
                // The global served flag is set before anything else in the success path, so it
                // stays set even if a later step throws.
                val appMgr = AppManager.getInstance()
                appMgr.isOrderServed = true
                val fragmentActivity = fragment.requireActivity()
                val manager = fragmentActivity.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                fragment.orderId = orderId
                // The notification id is the last four characters of the part after "Z"
                val idPart = Regex("Z").split(orderId).toTypedArray()[1]
                val cancelId = Integer.parseInt(idPart.substring(idPart.length - 4))
                manager.cancel(cancelId)

                val context = fragment.context
                // The stored order status is only updated while the fragment still has a context.
                context?.let { AppUtils.updateOrderStatus(it, orderId, "ORDER SERVED") }
                // The matching entry in the cart's pending order list is the one at the fragment's
                // position, and it gets the same "ORDER SERVED" status.
                val pendingList = CartV2.instance.pendingList
                if (pendingList != null) {
                    (pendingList[fragment.position] as QRCode?)?.setOrderStatus("ORDER SERVED")
                }
                // postValue is called last, so observers see the flag, stored status and pending
                // list already updated.
                fragment.getViewModel().servedStatus.postValue(true)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            1 -> {
                // isAdded is checked first because requireActivity throws when the fragment is
                // detached.
                if (fragment.isAdded) {
                    AppUtils.showAlertDialog(fragment.requireActivity(), "", errorMsg)
                }
            }

            2 -> {
                if (fragment.isAdded) {
                    // For code 2 the dialog shows the message from the response body rather than
                    // errorMsg.
                    AppUtils.showAlertDialog(fragment.requireActivity(), "", (response?.data as ResponseBaseDTO).message)
                }
            }
        }
    }

    /**
     * In this branch target is the ManageSaveCardRequest that was sent and payload is the
     * SavedCardsViewModel that receives the results. The request's action string selects which
     * LiveData gets the response.
     */
    private fun handleSavedCardResponse(errorCode: Int, errorMsg: String?, response: Response?) {
        val vm = payload as SavedCardsViewModel
        when (errorCode) {
            0 -> try {
                when ((target as ManageSaveCardRequest).action) {
                    "list" -> {
                        val res = response?.data as SavedCardListResponse?
                        vm.savedCards.postValue(res?.savedCards as ArrayList<Savedcard>)
                        // Only wallets whose enabled flag is true are published. The !! means a
                        // "list" response without data throws, which the catch below turns into
                        // the generic error message.
                        vm.otherWallets.postValue(res!!.otherWalletList.filter { it.enabled })
                    }
                    "add" -> {
                        val addCardResponse = response?.data as AddCardResponse
                        vm.addCardResult.postValue(addCardResponse)
                    }
                    "delete" -> vm.deleteCardResult.postValue(response?.data.toString())
                    "default-card" -> vm.defaultCardResult.postValue(response?.data.toString())
                    "verify-transaction" -> vm.verifyTransactionResult.postValue(response?.data.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while reading a successful response, including a wrong cast, ends up
                // as the localized generic error message.
                vm.errorMessage.postValue(vm.context.getString(R.string.something_went_wrong))
            }

            // Server error text is preferred. The generic message is used only when errorMsg is
            // null.
            1, 2 -> vm.errorMessage.postValue(errorMsg ?: vm.context.getString(R.string.something_went_wrong))
        }
        // Runs on every outcome, including errors and unknown actions. It schedules
        // DeferredActionRunnable with the view model and 4 on the main thread 500 ms later.
        Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(vm, 4), 500)
    }

    /**
     * Entry point from the connection layer. tag is read only by kinds 6 and 9, and it selects one
     * sub-case inside those branches.
     */
    override fun responseHandler(
        tag: String?,
        errorCode: Int,
        errorMsg: String?,
        response: Response?
    ) {
        when (kind) {
            0 -> handleWebUrlResponse(errorCode, response)
            1 -> (target as CartSummaryViewModel).let { vm ->
                vm.isLoading.value = false
                if (errorCode != 0) {
                    // In kind 1, payload is the CartSummaryActivity that hosts dialogs and the web
                    // view, while target is its view model.
                    AppUtils.showAlertDialog(payload as CartSummaryActivity, "", errorMsg, false)
                } else {
                    // On success the data must be a JSON string with a "url" key. A malformed
                    // string or a missing key throws JSONException, which this branch does not
                    // catch.
                    val jsonObject = JSONObject(response?.data as String)
                    AppUtils.openWebView(
                        payload as CartSummaryActivity,
                        jsonObject.getString("url"),
                        s.M(vm.context.getString(R.string.allergens_info)),
                        false
                    )
                }
            }

            2 -> handlePaymentResponse(errorCode, errorMsg, response)
            3 -> handleOrderServedResponse(errorCode, errorMsg, response)
            // Kind 4 copies the fetched star value and total count into the dish's rating before
            // the view is updated. The dish's compactMenuItem and rating must already exist.
            4 -> (target as Dish).let { dish ->
                dish.compactMenuItem!!.rating!!.star = (response?.data as Rating).star
                dish.compactMenuItem!!.rating!!.totalStarCount = (response!!.data as Rating).totalStarCount
                (payload as DishDetailView).binding.apply {
                    // The spinner is swapped for the rating layout, and the star value is written
                    // with one decimal place.
                    ratingProgressBar.visibility = View.GONE
                    ratingLayout.visibility = View.VISIBLE
                    ratingTextView.text = "" + AppUtils.formatNumber(
                        dish.compactMenuItem!!.rating!!.star,
                        "##,##0.0",
                        "%.1f",
                        2
                    )
                }
                // runBlocking holds the calling thread until the RatingTextUpdater block, run as
                // the coroutine body, completes. Only after that does responseHandler return.
                runBlocking(
                    block = RatingTextUpdater(
                        dish,
                        (payload as DishDetailView).binding.ratingTextView,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }

            5 -> handleSavedCardResponse(errorCode, errorMsg, response)
            // Kind 6 serves the wallet screen. target is the view model, whose loading flag is
            // always cleared, and payload is the WalletActivity.
            6 -> (target as WalletViewModel).let { vm ->
                vm.isLoading.value = false
                when (errorCode) {
                    0 -> {
                        // Only the response tagged FEEDBACKEENDPOINTCHECK is acted on. A success
                        // with any other tag changes nothing beyond the loading flag.
                        if (tag == "FEEDBACKEENDPOINTCHECK") {
                            try {
                                // The JSON "url" field is opened in a web view titled with the
                                // terms and conditions string. A parse failure is caught and only
                                // logged.
                                val jsonObj = JSONObject((response!!.data as String))
                                AppUtils.openWebView(
                                    payload as WalletActivity,
                                    jsonObj.getString("url"),
                                    (payload as WalletActivity).getString(R.string.terms_amp_conditions),
                                    false
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // Codes 1 and 2 show errorMsg as a long toast on the activity.
                    1, 2 -> Toast.makeText(payload as WalletActivity, errorMsg, Toast.LENGTH_LONG)
                        .show()
                }
            }

            // In kind 7, target is a marker string rather than an object. When it equals
            // "increment_skip_count" the response is ignored whatever its code. Otherwise only a
            // success does anything.
            7 -> {
                if (target != "increment_skip_count") {
                    if (errorCode == 0) {
                        val viewModel = payload as FoodCourtViewModel
                        // The pending feedback is stored before the flag is posted, so an observer
                        // reacting to the flag can read it.
                        viewModel.pendingFeedback = response?.data as PendingFeedbackResponse
                        viewModel.showPendingFeedback.postValue(true)
                    }
                }
            }

            // Kind 8 hands all of the handling, including the error code, to LocationResponseTask.
            // It runs in the activity's lifecycleScope, so the work is cancelled if the activity
            // is destroyed.
            8 -> (target as ChooseLocationActivity).let { ob ->
                ob.lifecycleScope.launch(
                    block = LocationResponseTask(errorCode, response, ob, payload as String?, null) as suspend CoroutineScope.() -> Unit
                )
            }

            // Kind 9 hides the OTP screen's progress bar first. A success only does something when
            // the tag is RESEND_OTP_REQUEST.
            9 -> (target as OTPVerificationActivity).let { ob ->
                ob.mBinding.progressBar.visibility = View.GONE
                when (errorCode) {
                    0 -> if (tag == "RESEND_OTP_REQUEST") {
                        (payload as (ResendOtpType?) -> Unit).invoke(ob.resendOtpType)
                        // A non-empty server message takes priority. Otherwise the toast text
                        // matches the resend channel, and any channel other than SMS, EMAIL or
                        // WHATSAPP shows nothing.
                        if (!errorMsg.isNullOrEmpty()) {
                            Toast.makeText(ob, errorMsg, Toast.LENGTH_LONG).show()
                        } else {
                            when (ob.resendOtpType) {
                                ResendOtpType.SMS ->
                                    Toast.makeText(
                                        ob,
                                        s.M(ob.getString(R.string.resending_verification_code_sms)),
                                        Toast.LENGTH_LONG
                                    ).show()

                                ResendOtpType.EMAIL ->
                                    Toast.makeText(
                                        ob,
                                        s.M(ob.getString(R.string.resending_verification_code_for_email)),
                                        Toast.LENGTH_LONG
                                    ).show()

                                ResendOtpType.WHATSAPP ->
                                    Toast.makeText(
                                        ob,
                                        s.M(ob.getString(R.string.resending_verification_code_whatsapp)),
                                        Toast.LENGTH_LONG
                                    ).show()

                                else -> {}
                            }
                        }
                    }

                    // Failures show errorMsg in a fresh alert dialog built for this activity.
                    1, 2 -> {
                        val dialog = AppUtils.createAlertDialog(ob)
                        dialog.setMessage(errorMsg)
                        dialog.show()
                    }
                }
            }

            // Kind 10 mirrors kind 0 for the signup fragment. It hides the progress bar always and
            // opens the returned URL on success, titled with payload.
            10 -> (target as SignupFragment).let {
                it.mBinding.progressBar.visibility = View.GONE
                if (errorCode == 0) {
                    val webURL =
                        response?.data as WebURLDTO
                    AppUtils.openWebView(
                        it.activity,
                        webURL.url,
                        payload as String?,
                        false
                    )
                }
            }

            // Kind 11 handles a signup success by replacing the global user with a new User filled
            // from the LoginDTO. It then moves to OTP verification and clears all notifications.
            11 -> (target as SignupFragment).let { ob ->
                ob.mBinding.progressBar.visibility = View.GONE
                when (errorCode) {
                    0 -> {
                        val request = payload as AuthRequest?
                        val resp = response!!.data as LoginDTO?
                        AppManager.getInstance().user = User()
                        AppManager.getInstance().user?.let { tmp ->
                            tmp.emailid = resp!!.email
                            // A blank mobile number in the response falls back to the number the
                            // fragment already holds. The chosen number is written back to the
                            // fragment, so both places agree.
                            tmp.mobilenumber =
                                if (resp.mobilenumber.isNullOrBlank()) {
                                    ob.mobileNumber
                                } else resp.mobilenumber
                            // The !! requires that either the response or the fragment supplies a
                            // number; otherwise it throws.
                            ob.mobileNumber = tmp.mobilenumber!!
                            tmp.message = resp.message
                        }
                        val intent = Intent(
                            ob.activity,
                            OTPVerificationActivity::class.java
                        )
                        // The AuthRequest from payload is passed on as JSON, and a null request
                        // serializes to the text "null".
                        intent.putExtra("authRequest", Gson().toJson(request))
                        // CLEAR_TOP together with NEW_TASK starts the OTP screen in a task and
                        // clears any activities above an existing instance.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        ob.startActivity(intent)
                        (ob.requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as
                                NotificationManager).cancelAll()
                    }

                    // Codes 1 and 2 are handled the same way, both showing errorMsg.
                    1 -> AppUtils.showAlertDialog(ob.requireContext(), "", errorMsg)
                    2 -> AppUtils.showAlertDialog(ob.requireContext(), "", errorMsg)
                }
            }

            // Kind 12 completes a login. The user is rebuilt from the response, preferring email
            // over emailid and the response's mobile number over the one held by LoginViewModel.
            12 -> when (errorCode) {
                0 -> {
                    val resp = response?.data as LoginDTO?
                    AppManager.getInstance().user = User()
                    AppManager.getInstance().user?.let { tmp ->
                        tmp.userID = resp?.userid
                        tmp.emailid =
                            if (resp?.email.isNullOrBlank()) {
                                resp?.emailid
                            } else resp?.email
                        tmp.mobilenumber =
                            if (resp?.mobilenumber.isNullOrBlank()) {
                                (target as LoginViewModel).mobileNumber
                            } else resp?.mobilenumber
                        (target as LoginViewModel).mobileNumber = tmp.mobilenumber!!
                        tmp.message = resp?.message
                    }
                    (target as LoginViewModel).let { vm ->
                        vm.isLoading.postValue(false)
                        // Loading is cleared before the original AuthRequest is posted as the
                        // login result. postValue lets this branch run off the main thread.
                        vm.loginResult.postValue(payload as AuthRequest?)
                    }
                }

                else -> (target as LoginViewModel).let { vm ->
                    vm.isLoading.postValue(false)
                    // Every non-zero code lands here, but the error is shown only when a message
                    // is present.
                    if (!errorMsg.isNullOrEmpty()) {
                        vm.showError(errorMsg)
                    }
                }
            }

            // Kind 13 stores the SSO request and its response on the view model. A success with a
            // null response matches no action, so isLoading stays as it was.
            13 -> when (errorCode) {
                0 -> if (response != null) {
                    (target as LoginViewModel).let { vm ->
                        vm.ssoLogin = (payload as SSOLogin?)
                        vm.ssoLoginResponse.value = response.data as SSOLoginResponse?
                        vm.isLoading.value = false
                    }
                }

                // Only codes 1 and 2 clear loading here. Any other non-zero code is ignored.
                1, 2 -> (target as LoginViewModel).let { vm ->
                    vm.isLoading.value = false
                    if (!errorMsg.isNullOrEmpty()) {
                        vm.showError(errorMsg)
                    }
                }
            }
            // The last-updated time is stamped before the error code is checked, so failures also
            // refresh it.
            14 -> {
                AppManager.getInstance().lastUpdated = Date()
                (target as FoodStampViewModel).apply {
                    isLoading.value = false
                    when (errorCode) {
                        0 -> {
                            (response!!.data as FoodStampResponse).let {
                                // Stamps are sorted by status. For example, statuses active,
                                // expired and pending give one available stamp and one history
                                // stamp, and pending is dropped. The stamps are appended to the
                                // view model's existing lists, which this branch never clears.
                                it.foodStampList?.forEach { stamp ->
                                    when (stamp.status) {
                                        "active", "collecting" -> availableList.add(stamp)
                                        "claimed", "expired" -> historyList.add(stamp)
                                    }
                                }
                                availableFoodStamps.value = availableList
                                pastFoodStamps.value = historyList
                            }
                        }

                        // payload must be an Activity to host the error dialog.
                        1, 2 -> AppUtils.showAlertDialog(payload as Activity, "", errorMsg)
                    }
                }
            }
            // Like kind 14, this stamps lastUpdated on every outcome and clears loading before
            // branching.
            15 -> {
                AppManager.getInstance().lastUpdated = Date()
                (target as OfferAndRewardViewModel).apply {
                    isLoading.value = false
                    when (errorCode) {
                        0 -> {
                            (response!!.data as AvailableDiscounts).let { availableDiscount ->
                                if (AppManager.getInstance().location?.generalsettings?.features?.loyaltyAndPromotions == true) {
                                    if (availableDiscount.campaigns != null) {
                                        availableDiscount.campaigns!!.forEach { item ->
                                            campaigns.add(item)
                                        }
                                    }
                                    discountItems.value = campaigns
                                } else {
                                    if (availableDiscount.offers != null) {
                                        availableDiscount.offers!!.forEach { item ->
                                            offers.add(item)
                                        }
                                    }
                                    discountItems.value = offers
                                }
                                // The raw response is published after the chosen list, on every
                                // success.
                                availableDiscounts.value = availableDiscount
                            }
                        }

                        1, 2 -> AppUtils.showAlertDialog(payload as Activity, "", errorMsg)
                    }
                }
            }
            else -> (target as ScanViewModel).let {
                // The fallback branch handles a scan result for ScanViewModel, with payload as the
                // Activity that hosts dialogs.
                it.isLoading.value = false
                when (errorCode) {
                    0 -> {
                        try {
                            val scanItemResponse = response?.data as ScanItemResponse
                            val tmpList = ArrayList<FoodItem>()
                            // Restaurants for the selected food court are looked up by its id. The
                            // result is null if either map entry is missing.
                            val restuarantList =
                                AppManager.getInstance()
                                    .foodCourtList?.restuarant_details?.get(
                                        AppManager.getInstance().selectedFoodCourtId
                                    ) as ArrayList<*>?
                            if (AppManager.getInstance().location?.generalsettings?.frontendExtras?.scanFromOtherFlows == true
                            ) {
                                if (!AppManager.isScanAndGoRequired()) {
                                    val currentRestaurant = CartV2.instance.restaurant
                                    if (!it.restaurantIds.isNullOrEmpty()) {
                                        // Example: restaurantIds [r1] and menuData keys [r2] have
                                        // no overlap, so a mismatch is flagged. If menuData is
                                        // null, this check is skipped.
                                        val set = scanItemResponse.menuData?.keys?.toList()
                                        if (set != null && set.intersect(it.restaurantIds!!).isEmpty()
                                        ) {
                                            it.restaurantMismatch.value = true
                                            // Returning here leaves responseHandler with loading
                                            // already cleared, and no scan result is published.
                                            return
                                        }
                                    }
                                    if (!AppManager.isScanAndGoRequired()) {
                                        val extras =
                                            AppManager.getInstance().selectedFoodcourt?.extras
                                        // Without multi-restaurant ordering, the scanned menu must
                                        // include the current cart restaurant. When the cart has
                                        // no restaurant, the empty string is used as the key.
                                        if (extras == null || !(extras.enable_multi_rest_orders == true)) {
                                            val response =
                                                scanItemResponse.menuData?.get(currentRestaurant?.uniqid ?: "")
                                            if (response == null) {
                                                it.restaurantMismatch.value = true
                                                return
                                            }
                                        }
                                    }
                                }
                            }

                            val menuData = scanItemResponse.menuData
                            if (menuData != null) {
                                // Each menu entry is keyed by restaurant id. Cart fields set
                                // inside this loop are overwritten by every entry, so the last
                                // entry processed wins.
                                for (menuDataMap in menuData.entries) {
                                    val menuItemResponse: MenuItemResponse = menuDataMap.value
                                    menuItemResponse.menu
                                        ?.forEach { item ->
                                            item.setHidePrice(menuItemResponse.extras?.restextras?.hidePrice == true)
                                            // Only available items go into the cart's food map,
                                            // keyed by foodid. Each one also makes the matching
                                            // restaurant from the food court list the cart
                                            // restaurant, or null if none matches.
                                            if (item.isAvailable == true) {
                                                CartV2.instance.foodItems[item.foodid!!] = item
                                                val element = restuarantList?.firstOrNull { i ->
                                                    (i as Restaurant).uniqid.equals(
                                                        menuDataMap.key
                                                    )
                                                }
                                                CartV2.instance.restaurant =
                                                    element as Restaurant?
                                                AppUtils.trackCartAction(
                                                    WeakReference(AppManager.getInstance().appContext),
                                                    CartV2.instance.restaurant?.uniqid,
                                                    "ScanViewModel-callScanItemRequest response"
                                                )
                                                // The currency follows the restaurant chosen for the
                                                // last available item.
                                                AppManager.getInstance().currency =
                                                    CartV2.instance.restaurant?.extras?.currency
                                            }
                                        }
                                    // Labels are stored under whichever restaurant the cart holds
                                    // at this point. If this entry has no available items, that
                                    // can be a restaurant from an earlier entry.
                                    CartV2.instance.restaurantLabels.put(
                                        CartV2.instance.restaurant?.uniqid,
                                        menuItemResponse.labels
                                    )

                                    // The submenu is stored as JSON under the menuData key,
                                    // whatever the cart restaurant is.
                                    CartV2.putCartDetail(
                                        menuDataMap.key,
                                        JSONObject(Gson().toJson(menuItemResponse.submenu))
                                    )

                                    // Every menu item is collected here, whether available or not,
                                    // so a scan whose items are all unavailable still counts as
                                    // non-empty.
                                    if (!menuItemResponse.menu.isNullOrEmpty()) {
                                        tmpList.addAll(menuItemResponse.menu!!)
                                    }

                                    CartV2.instance.cartOptions = menuItemResponse.cartOptions
                                    // The global user is replaced by the user carried in the menu
                                    // response.
                                    AppManager.getInstance().user = menuItemResponse.user
                                    CartV2.instance.labels = menuItemResponse.labels
                                    CartV2.instance.menuItem = menuItemResponse
                                    if (!menuItemResponse.allergenimages.isNullOrEmpty()) {
                                        CartV2.instance.allergenImages.putAll(
                                            menuItemResponse.allergenimages!!
                                        )
                                    }
                                    CartV2.instance.hidePrice =
                                        menuItemResponse.extras?.restextras?.hidePrice == true
                                    // Without a configured session, the cart option id becomes the
                                    // empty string rather than null.
                                    CartV2.instance.configuredCartOptionId = menuItemResponse.extras?.configured_session ?: ""
                                }
                            }
                            // An empty result shows "item not available" when the scan came from
                            // global search, and "barcode is invalid" otherwise.
                            if (tmpList.isEmpty()) {
                                if (payload is GlobalSearchActivity) {
                                    AppUtils.showAlertDialog(
                                        payload as Activity, "",
                                        (payload as Activity).getString(R.string.item_not_available),
                                        true
                                    )
                                } else {
                                    AppUtils.showAlertDialog(
                                        payload as Activity, "",
                                        (payload as Activity).getString(R.string.barcode_is_invalid),
                                        true
                                    )
                                }
                            } else {
                                // The list is cleared before refilling, so scannedItems holds only
                                // the latest scan before the result is published.
                                it.scannedItems.clear()
                                it.scannedItems.addAll(tmpList)
                                it.scanResult.value = tmpList
                            }
                        } catch (ignore: Exception) {
                        }
                    }

                    // Failures show errorMsg. Any exception raised while showing the dialog is
                    // swallowed.
                    1, 2 -> try {
                        AppUtils.showAlertDialog(payload as Activity, "", errorMsg)
                    } catch (ignore: Exception) {
                    }
                }
            }
        }
    }

}

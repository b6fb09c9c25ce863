/*
 * Applies values from the home screen's view model to a FoodCourtFragment's views and navigation,
 * with one branch for each kind of value, picked by the index given at construction. Each call
 * casts its argument to the type its branch expects. It then updates the fragment binding, writes
 * back to view model LiveData or the AppManager and CartV2 singletons, or starts another activity.
 * Several prompt branches reset their LiveData to false, or clear the message, after acting, so a
 * redelivered value does not repeat the action. The tab branch rebuilds banner adapters and
 * schedules an ad carousel through the fragment's shared handler and pendingRunnable, cancelling
 * any earlier run first.
 */
package com.pririnex.daldazo.home.foodcourt

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.stripe.android.paymentsheet.ui.l1
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.home.account.profile.ProfileActivity
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity
import com.pririnex.daldazo.models.dynamiclanding.Flow
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantStatDTO
import com.pririnex.daldazo.subscription.SubscriptionActivity
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

/**
 * One class serves every observed value: index fixes which branch of invoke runs, so each instance
 * must be paired with the LiveData whose value type matches that branch's cast.
 */
class FoodCourtObserver(val fragment: FoodCourtFragment, val index: Int) : Function1<Any?, Unit> {

    /**
     * p1 is cast per branch without a type check, so a value of the wrong type throws
     * ClassCastException. Branches that test a Boolean do nothing when it is false.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val badge = p1 as String
                // The badge must be an integer string, because toInt throws on anything else. Only
                // counts above zero show the notice, so "0" and negative counts hide it.
                if (badge.toInt() > 0) {
                    fragment.mBinding.noticeTextView.visibility = View.VISIBLE
                    fragment.mBinding.noticeTextView.text = badge
                } else {
                    fragment.mBinding.noticeTextView.visibility = View.GONE
                }
            }
            1 -> {
                val eventFC = p1 as FoodCourtEvent
                // The spinner is hidden first for every event, so only Loading leaves it visible.
                fragment.mBinding.progressCircular.visibility = View.GONE
                when (eventFC) {
                    Status.Done -> {}
                    Status.Loading -> {
                        fragment.mBinding.progressCircular.visibility = View.VISIBLE
                        // The runnable is posted with zero delay, so it runs on a later pass of
                        // the main loop rather than inside this call.
                        fragment.mBinding.progressCircular.postDelayed(
                            com.google.android.gms.stats.b_2(fragment.mBinding.progressCircular, 9), 0L)
                    }
                    is ErrorEvent -> {
                        AppUtils.showAlertDialog(fragment.requireContext(), null, eventFC.message)
                        // Posting Done replaces the error as the held value, so a re-attached
                        // observer receives Done instead of showing the dialog again.
                        fragment.viewModel.eventState.postValue(Status.Done)
                    }
                    is SlotSelected -> {
                        // Passes the selected slot's info with false, then resets the event to
                        // Done for the same reason as the error case.
                        fragment.onSlotAvailabilityChanged(eventFC.result.slotInfo, false)
                        fragment.viewModel.eventState.postValue(Status.Done)
                    }
                }
            }
            2 -> {
                if (p1 as Boolean) {
                    // Clearing the prompt before navigating stops a redelivered true from opening
                    // the subscription screen twice.
                    fragment.viewModel.subscriptionPrompt.setValue(false)
                    val intent = Intent(fragment.requireActivity(), SubscriptionActivity::class.java)
                    fragment.startActivity(intent)
                    // Featured restaurants are refetched 500 ms after the subscription screen is
                    // launched, on the main looper.
                    Handler(android.os.Looper.getMainLooper()).postDelayed({
                        fragment.viewModel.fetchFeaturedRestaurants(false, true)
                    }, 500)
                }
            }
            3 -> {
                if (p1 as Boolean) {
                    // Clearing the request first means each true triggers at most one permission
                    // flow.
                    fragment.viewModel.cameraPermissionRequest.setValue(false)
                    if (fragment.requireActivity().checkSelfPermission(Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        // With the camera permission already granted, scanning starts straight
                        // away and no dialog is shown.
                        fragment.startBarcodeScan(false)
                    } else {
                        // In every flavor except "daldazo" the system permission request is
                        // launched directly. In "daldazo" a custom dialog is shown first, and the
                        // launch happens only if the user confirms it.
                        if (AppUtils.getAppFlavor() != "daldazo") {
                            fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
                        } else {
                            val permDlg = AppUtils.createPermissionDialog(
                                fragment.requireContext(), fragment.layoutInflater,
                                "APP_PERMISSION_CAMERA") { isConfirm -> if (isConfirm) {
                                fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
                            }
                            }
                            permDlg.show()
                            // FoodCourtActionRunnable with action 2 is posted 100 ms after the
                            // dialog is shown.
                            Handler(android.os.Looper.getMainLooper()).postDelayed(FoodCourtActionRunnable(fragment, 2), 100)
                        }
                    }
                }
            }
            4 -> {
                if (p1 as Boolean) {
                    fragment.viewModel.profilePrompt.setValue(false)
                    val intent = Intent(fragment.requireActivity(), ProfileActivity::class.java)
                    fragment.startActivity(intent)
                }
            }
            5 -> {
                if (p1 as Boolean) {
                    // Unlike branch 4, both prompts are cleared and the saveProfileMandatory extra
                    // is set to true for the profile screen.
                    fragment.viewModel.profilePrompt.setValue(false)
                    fragment.viewModel.mandatoryProfilePrompt.setValue(false)
                    val intent = Intent(fragment.requireActivity(), ProfileActivity::class.java)
                    intent.putExtra("saveProfileMandatory", true)
                    fragment.startActivity(intent)
                }
            }
            6 -> {
                if (p1 as Boolean) {
                    // Only true acts here: the switch and the view model flag are both turned off.
                    // False leaves both unchanged.
                    fragment.mBinding.notificationSwitch.isChecked = false
                    fragment.viewModel.notificationsEnabled = false
                }
            }
            7 -> {
                // A null category clears the text.
                fragment.mBinding.categoryTextView.text = p1 as String?
            }
            8 -> {
                if ((p1 as Boolean)) {
                    val id = fragment.viewModel.selectedTab.value
                    // The occupancy card is handled only while tab 3 is selected. On other tabs,
                    // and for false, the card is left as it was.
                    if (id != null && id == 3) {
                        val appManager = AppManager.instance
                        val occupancy = appManager.selectedFoodcourt?.extras?.cafeOccupancy
                        // A missing occupancy gives a null percent, which hides the card in the
                        // else branch below. A percent of zero or less also hides it.
                        val percent = if (occupancy != null) AppUtils.occupancyPercent(occupancy) else null
                        if (percent != null) {
                            if (percent <= 0) {
                                fragment.mBinding.featuredCard.visibility = View.GONE
                            } else {
                                fragment.mBinding.featuredCard.visibility = View.VISIBLE
                                // Seat counts are read again from the same chain, with 250 and 500
                                // as fallbacks if it is null.
                                val occupiedSeats = appManager.selectedFoodcourt?.extras?.cafeOccupancy?.occupiedSeats ?: 250
                                val totalSeats = appManager.selectedFoodcourt?.extras?.cafeOccupancy?.totalSeats ?: 500
                                // Free seats are totalSeats minus occupiedSeats. For example, 500
                                // total and 320 occupied put "180" into the first string and "500"
                                // into the second.
                                fragment.mBinding.featuredTitleTextView.text = AppUtils.combineSpans(
                                    androidx.core.view.s.M(fragment.getString(R.string.cafe_occupency_availability_initial, (totalSeats - occupiedSeats).toString())),
                                    androidx.core.view.s.M(fragment.getString(R.string.cafe_occupency_availability_final, "$totalSeats"))
                                )
                                val result = "$percent%"
                                val sstr = SpannableStringBuilder(result).apply {
                                    // The bold span covers the digits plus the percent sign. For
                                    // example, percent 42 gives "42%", and the span runs from 0 to
                                    // 3, which is the whole string.
                                    setSpan(StyleSpan(Typeface.BOLD), 0, percent.toString().length + 1,
                                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                                }
                                fragment.mBinding.totalPriceTextView.text = sstr
                                // [0] is the stroke/progress colour, [1] the card background colour
                                val colorArray = AppUtils.occupancyColors(percent)
                                // colorArray[1] tints the card background and colorArray[0] tints
                                // the stroke, as described by the comment above.
                                fragment.mBinding.featuredCard.setCardBackgroundColor(
                                    ResourcesCompat.getColor(fragment.resources, colorArray[1], null))
                                fragment.mBinding.featuredCard.strokeColor =
                                    ResourcesCompat.getColor(fragment.resources, colorArray[0], null)
                                // The progress drawable is rebuilt only when the displayed
                                // progress differs from percent, so repeat values skip the
                                // drawable work.
                                if (fragment.mBinding.loadingProgressBar.progress != percent) {
                                    val layerDrawable = ResourcesCompat.getDrawable(fragment.resources,
                                        R.drawable.pregressbar_percentage_background, null) as LayerDrawable
                                    // The background layer is tinted white and the progress layer
                                    // takes the stroke colour, both inside the drawable loaded
                                    // from resources.
                                    val progressBarShape = layerDrawable.findDrawableByLayerId(R.id.progress_bar_shape)
                                    progressBarShape.setTint(ResourcesCompat.getColor(fragment.resources, R.color.white, null))
                                    val progressShape = layerDrawable.findDrawableByLayerId(R.id.progress_shape)
                                    progressShape.setTint(ResourcesCompat.getColor(fragment.resources, colorArray[0], null))
                                    layerDrawable.mutate()
                                    layerDrawable.invalidateSelf()
                                    layerDrawable.addLayer(progressBarShape)
                                    layerDrawable.addLayer(progressShape)
                                    // The drawable is set before progress, so the new progress is
                                    // drawn with the recoloured layers.
                                    fragment.mBinding.loadingProgressBar.progressDrawable = layerDrawable
                                    fragment.mBinding.loadingProgressBar.progress = percent
                                }
                                // Tapping the empty message is routed to FoodCourtClickListener
                                // action 13.
                                fragment.mBinding.emptyMessageTextView.setOnClickListener(FoodCourtClickListener(fragment, 13))
                            }
                        } else fragment.mBinding.featuredCard.visibility = View.GONE
                    }
                }
            }
            9 -> {
                try {
                    if ((p1 as Boolean)) {
                        // Redirect applies only when the flow asks for it and exactly one
                        // restaurant is loaded. That restaurant is opened and tab 2 is selected.
                        val flow = AppManager.instance.flow
                        if (flow?.frontendExtras?.shouldRedirectToMenu == true &&
                            fragment.viewModel.restaurants.value?.size == 1) {
                            fragment.onRestaurantSelected(fragment.viewModel.restaurants.value!!.first())
                            fragment.viewModel.selectedTab.setValue(2)
                        }
                        // pendingRedirect is cleared whether or not the redirect ran, as long as
                        // nothing above threw. Exceptions are caught and ignored.
                        fragment.viewModel.pendingRedirect.setValue(false)
                    }
                } catch (_: Exception) { }
            }
            10 -> {
                // The label text is passed together with the current tab, so the fragment can
                // format it for that tab.
                fragment.updateLocationLabel(p1 as String?, fragment.viewModel.selectedTab.value)
            }
            11 -> {
                if ((p1 as Boolean)) {
                    // The spinner is shown and all other views are hidden. False only hides the
                    // spinner and does not restore the other views.
                    fragment.mBinding.progressCircular.visibility = View.VISIBLE
                    fragment.mBinding.progressCircular.postDelayed(
                        com.google.android.gms.stats.b_2(fragment.mBinding.progressCircular, 9), 0L)
                    fragment.hideAllViews()
                } else {
                    fragment.mBinding.progressCircular.visibility = View.GONE
                }
            }
            12 -> {
                if ((p1 as Boolean)) {
                    // Same spinner handling as branch 11, but the other views are left visible.
                    fragment.mBinding.progressCircular.visibility = View.VISIBLE
                    fragment.mBinding.progressCircular.postDelayed(
                        com.google.android.gms.stats.b_2(fragment.mBinding.progressCircular, 9), 0L)
                } else {
                    fragment.mBinding.progressCircular.visibility = View.GONE
                }
            }
            13 -> {
                @Suppress("UNCHECKED_CAST") val restaurants: ArrayList<Restaurant> = p1 as ArrayList<Restaurant>
                // An empty list shows the unavailable layout. The food court's own message is used
                // when it is non-blank, and the default string otherwise.
                if (restaurants.isEmpty()) {
                    fragment.mBinding.filterLayout.visibility = View.VISIBLE
                    fragment.mBinding.checkoutRecyclerView.visibility = View.GONE
                    val allRest = AppManager.instance.selectedFoodcourt?.extras?.alertsAndNotifications?.allRestUnavailableMessage
                    val msg = if (allRest.isNullOrBlank()) androidx.core.view.s.M(fragment.resources.getString(R.string.all_rest_unavailable_message))
                    else AppUtils.formatText(allRest)
                    fragment.mBinding.titleTextView.text = msg
                } else {
                    // For each restaurant of the current food court that does not hide kitchen
                    // notes, an empty note is stored if none exists. Existing notes are never
                    // overwritten, and a null note map leaves this loop with no effect.
                    val currentList = AppManager.instance.foodCourtList?.restuarant_details?.get(
                        AppManager.instance.currentFoodCourt) ?: arrayListOf()
                    currentList.forEach {
                        if (it.extras.hidenotetokitchen != true) {
                            if (CartV2.instance.noteToKitchen?.containsKey(it.uniqid) == false) {
                                CartV2.instance.noteToKitchen?.set(it.uniqid, "")
                            }
                        }
                    }
                    fragment.mBinding.filterLayout.visibility = View.GONE
                    fragment.mBinding.checkoutRecyclerView.visibility = View.VISIBLE
                    // The adapter's list is replaced wholesale and then fully refreshed.
                    fragment.restaurantRecyclerViewAdapter.restaurants = restaurants
                    fragment.restaurantRecyclerViewAdapter.notifyDataSetChanged()
                }
            }
            14 -> {
                val flowToOpen = p1 as Flow?
                if (flowToOpen != null && (fragment.viewModel.selectedTab.value != null && fragment.viewModel.selectedTab.value == 2)) {
                    fragment.onFlowSelected(flowToOpen, "")
                }
            }
            15 -> {
                @Suppress("UNCHECKED_CAST") val vf = p1 as ArrayList<Flow>
                // A new layout manager and a mode-1 adapter are created on every delivery. The
                // list and the scroll view are then both scrolled back to the top.
                fragment.mBinding.addressRecyclerView.layoutManager = LinearLayoutManager(fragment.activity)
                fragment.mBinding.addressRecyclerView.adapter = HomeRecyclerViewAdapter(vf, arrayListOf(), fragment, 1)
                fragment.mBinding.addressRecyclerView.smoothScrollToPosition(0)
                // Scroll both horizontal and vertical scroll to the top
                fragment.mBinding.scrollView.smoothScrollTo(0, 0)
            }
            16 -> {
                val obj = p1 as RestaurantStatDTO
                // New stats are pushed to the existing restaurant adapter before the ordering
                // views are updated.
                fragment.restaurantRecyclerViewAdapter.restaurantStats = obj.restaurantStats
                fragment.restaurantRecyclerViewAdapter.notifyDataSetChanged()
                fragment.updateOrderingViews()
            }
            17 -> {
                val tab = p1 as Int?
                fragment.hideAllViews()
                when (tab) {
                    1 -> {
                        // Tab 1 clears any pending order id before showing the slot view. Tab 4
                        // below shows the same view but keeps the id.
                        AppManager.instance.pendingOrderId = ""
                        fragment.showSlotView()
                    }
                    2 -> {
                        fragment.mBinding.featuredCard.visibility = View.GONE
                        AppManager.instance.pendingOrderId = ""
                        fragment.showNoDataView()
                        fragment.mBinding.addressRecyclerView.layoutManager = LinearLayoutManager(fragment.activity)
                        val foodcourtListData = ArrayList<Any>()
                        // Flows hidden in the app are left out
                        val adapterList = AppManager.instance.location?.generalsettings?.dynamiclanding?.vflows
                            ?.filter { it.hideInApp != true } ?: arrayListOf()
                        // Vertical flows go into a mode-2 adapter with an empty item list. Flows
                        // marked hideInApp are filtered out here and again for horizontal flows.
                        fragment.mBinding.addressRecyclerView.adapter = HomeRecyclerViewAdapter(foodcourtListData, adapterList, fragment, 2)
                        val hflows = AppManager.instance.location?.generalsettings?.dynamiclanding?.hflows
                        // Only a non-null empty hflows list hides the promo row. A null list shows
                        // the row with an empty adapter.
                        if (hflows != null && hflows.isEmpty()) {
                            fragment.mBinding.promoRecyclerView.visibility = View.GONE
                        } else {
                            fragment.mBinding.promoRecyclerView.visibility = View.VISIBLE
                            fragment.mBinding.promoRecyclerView.layoutManager = LinearLayoutManager(fragment.activity, RecyclerView.HORIZONTAL, false)
                            val promoList = ArrayList<Any>()
                            val hflowList = AppManager.instance.location?.generalsettings?.dynamiclanding?.hflows
                                ?.filter { it.hideInApp != true } ?: arrayListOf()
                            fragment.mBinding.promoRecyclerView.adapter = HomeRecyclerViewAdapter(promoList, hflowList, fragment, 5)
                        }
                        val adsList = AppManager.instance.location?.generalsettings?.dynamiclanding?.bannerads ?: arrayListOf()
                        // The banner position restarts at 0 and the indicator stays hidden until
                        // the ad count is checked below.
                        fragment.selectedPosition = 0
                        fragment.mBinding.promoIndicator.visibility = View.GONE
                        // Initialize and configure the horizontal banner RecyclerView
                        if (fragment.dateAdapter == null || fragment.dateAdapter?.mode != 2) {
                            fragment.dateAdapter = FoodCourtAdapter2(arrayListOf(), adsList, fragment.viewModel.locationLabel,
                                FoodCourtStringListener(fragment, 2), 2)
                            fragment.mBinding.bannerRecyclerView.adapter = fragment.dateAdapter
                            // PagerSnapHelper for horizontal banner RecyclerView
                            val horizontalSnapHelper = PagerSnapHelper()
                            // The fling listener is cleared because
                            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView
                            // already has one.
                            fragment.mBinding.bannerRecyclerView.onFlingListener = null
                            horizontalSnapHelper.attachToRecyclerView(fragment.mBinding.bannerRecyclerView)
                            fragment.mBinding.promoIndicator.attachToRecyclerView(
                                fragment.mBinding.bannerRecyclerView,
                                horizontalSnapHelper) // Attach the page indicator
                        } else {
                            // On reuse, the snap helper and indicator stay attached from the first
                            // setup. Only the ads and mode are refreshed.
                            fragment.mBinding.bannerRecyclerView.adapter = fragment.dateAdapter
                            fragment.dateAdapter?.mode = 2
                            fragment.dateAdapter?.ads = adsList
                            fragment.dateAdapter?.notifyDataSetChanged()
                        }

                        // Show or hide the page indicator based on the number of ads
                        if (adsList.size > 1) {
                            fragment.mBinding.promoIndicator.visibility = View.VISIBLE
                            // Indicators are built for the ad count, with the dot at
                            // selectedPosition marked, which is 0 here.
                            fragment.mBinding.promoIndicator.createIndicators(adsList.size, fragment.selectedPosition)
                        } else {
                            fragment.mBinding.promoIndicator.visibility = View.GONE
                        }

                        // Setup adcarousel run
                        val accessibilityManager = fragment.requireContext()
                            .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
                        if (((accessibilityManager != null) && !accessibilityManager.isEnabled) ||
                            ((accessibilityManager != null) && !accessibilityManager.isTouchExplorationEnabled)) {
                            // Any earlier carousel callback is removed so that only one
                            // auto-scroll loop runs on the shared handler.
                            fragment.pendingRunnable?.let {
                                fragment.handler?.removeCallbacks(it)
                            }
                            fragment.pendingRunnable = null
                            // Set up auto-scrolling runnable
                            if (adsList.size > 1) {
                                if (fragment.handler == null) { fragment.handler = Handler(android.os.Looper.getMainLooper()) }
                                // pendingRunnable was just set to null, so a new
                                // AdCarouselRunnable is always created here. The first run comes
                                // 5000 ms later.
                                if (fragment.pendingRunnable == null)
                                    fragment.pendingRunnable = AdCarouselRunnable(fragment, adsList, 0)
                                fragment.handler?.postDelayed(fragment.pendingRunnable!!, 5000)
                            }
                        }
                    }
                    3 -> {
                        // Tab 3 uses the counter banner ads and the item RecyclerView and
                        // indicator, with the same setup pattern as tab 2.
                        fragment.showOrHideSession()
                        val adsList = AppManager.instance.selectedFoodcourt?.extras?.alertsAndNotifications?.counterBannerAds
                            ?: arrayListOf()
                        fragment.selectedPosition = 0
                        fragment.mBinding.categoryIndicator.visibility = View.GONE
                        // Initialize and configure the horizontal banner RecyclerView
                        if (fragment.timeSlotAdapter == null) {
                            fragment.timeSlotAdapter = FoodCourtAdapter2(arrayListOf(), adsList,
                                fragment.viewModel.locationLabel, FoodCourtStringListener(fragment, 3), 3)
                            fragment.mBinding.itemRecyclerView.adapter = fragment.timeSlotAdapter
                            // PagerSnapHelper for horizontal banner RecyclerView
                            val horizontalSnapHelper = PagerSnapHelper()
                            // The fling listener is cleared before attaching, as for the tab 2
                            // banner.
                            fragment.mBinding.itemRecyclerView.onFlingListener = null
                            horizontalSnapHelper.attachToRecyclerView(fragment.mBinding.itemRecyclerView)
                            fragment.mBinding.categoryIndicator.attachToRecyclerView(
                                fragment.mBinding.itemRecyclerView,
                                horizontalSnapHelper) // Attach the page indicator
                        } else {
                            fragment.mBinding.itemRecyclerView.adapter = fragment.timeSlotAdapter
                            fragment.timeSlotAdapter?.mode = 2
                            fragment.timeSlotAdapter?.ads = adsList
                            fragment.timeSlotAdapter?.notifyDataSetChanged()
                        }

                        // Show or hide the page indicator based on the number of ads
                        if (adsList.size > 1) {
                            fragment.mBinding.categoryIndicator.visibility = View.VISIBLE
                            fragment.mBinding.categoryIndicator.createIndicators(adsList.size, fragment.selectedPosition)
                        } else {
                            fragment.mBinding.categoryIndicator.visibility = View.GONE
                        }

                        // Setup adcarousel run
                        val accessibilityManager = fragment.requireContext()
                            .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
                        if (((accessibilityManager != null) && !accessibilityManager.isEnabled) ||
                            ((accessibilityManager != null) && !accessibilityManager.isTouchExplorationEnabled)) {
                            // The tab 3 carousel replaces any loop left running from tab 2,
                            // because both use the fragment's single pendingRunnable.
                            fragment.pendingRunnable?.let {
                                fragment.handler?.removeCallbacks(it)
                            }
                            fragment.pendingRunnable = null
                            // Set up auto-scrolling runnable
                            if (adsList.size > 1) {
                                if (fragment.handler == null) { fragment.handler = Handler(android.os.Looper.getMainLooper()) }
                                if (fragment.pendingRunnable == null) {
                                    // This runnable is built with 1 as its last argument, where
                                    // tab 2 passes 0.
                                    fragment.pendingRunnable = AdCarouselRunnable(fragment, adsList, 1)
                                }
                                fragment.handler?.postDelayed(fragment.pendingRunnable!!, 5000)
                            }
                        }
                    }
                    4 -> fragment.showSlotView()
                }
                // The label is refreshed with null text for whichever tab was delivered, including
                // tabs with no branch above.
                fragment.updateLocationLabel(null, tab)
            }
            18 -> {
                @Suppress("UNCHECKED_CAST") val menuOrders = p1 as List<Any>?
                if (AppManager.instance.flow != null) {
                    if (menuOrders?.isNotEmpty() == true) fragment.mBinding.menuButton.visibility = View.VISIBLE
                } else {
                    if (menuOrders?.isNotEmpty() == true) fragment.mBinding.menuButton.visibility = View.VISIBLE
                    else fragment.mBinding.menuButton.visibility = View.GONE
                }
                if (menuOrders?.isNotEmpty() == true) {
                    // The items are handed over only if the list already holds a
                    // HomeRecyclerViewAdapter. That adapter is then switched to mode 2.
                    if (fragment.mBinding.addressRecyclerView.adapter is HomeRecyclerViewAdapter) {
                        (fragment.mBinding.addressRecyclerView.adapter as HomeRecyclerViewAdapter).items = menuOrders
                        (fragment.mBinding.addressRecyclerView.adapter as HomeRecyclerViewAdapter).mode = 2
                        (fragment.mBinding.addressRecyclerView.adapter as HomeRecyclerViewAdapter).notifyDataSetChanged()
                    }
                }
            }
            19 -> {
                if ((p1 as Boolean)) {
                    val intent = Intent(fragment.requireContext(), ChooseFoodCourtActivity::class.java)
                    // CLEAR_TOP with SINGLE_TOP reuses an existing ChooseFoodCourtActivity in the
                    // task instead of stacking a new one. The result comes back to the fragment
                    // with request code 1007.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    fragment.startActivityForResult(intent, 1007)
                }
            }
            20 -> {
                val message = p1 as String?
                if (!message.isNullOrEmpty()) {
                    // A non-empty message is formatted and shown. The layout then slides up 100
                    // pixels into place while fading in, both over 300 ms.
                    fragment.mBinding.alertMessageTextView.text = AppUtils.formatText(message)
                    fragment.mBinding.alertMessageLayout.visibility = View.VISIBLE
                    // Slide the message in while fading it in
                    val slideIn = ObjectAnimator.ofFloat(fragment.mBinding.alertMessageLayout, "translationY", 100f, 0f)
                    slideIn.duration = 300
                    val fadeIn = ObjectAnimator.ofFloat(fragment.mBinding.alertMessageLayout, "alpha", 0f, 1f)
                    fadeIn.duration = 300
                    val animatorSet = AnimatorSet()
                    animatorSet.play(slideIn).with(fadeIn)
                    animatorSet.start()
                } else {
                    // Slide the message out while fading it out
                    val slideOut = ObjectAnimator.ofFloat(fragment.mBinding.alertMessageLayout, "translationY", 0f, 100f)
                    slideOut.duration = 300
                    val fadeOut = ObjectAnimator.ofFloat(fragment.mBinding.alertMessageLayout, "alpha", 1f, 0f)
                    fadeOut.duration = 300
                    val animatorSet = AnimatorSet()
                    animatorSet.play(slideOut).with(fadeOut)
                    animatorSet.start()
                    // The listener is attached after start, while the 300 ms animation is still
                    // running.
                    animatorSet.addListener(l1(fragment, 1))
                }
            }
            else -> {
                // Every index not listed above lands here and treats p1 as a message text.
                val message = p1 as String?
                if (!message.isNullOrEmpty()) {
                    AppUtils.showAlertDialog(fragment.requireActivity(), "", message)
                    // Clearing the message redelivers an empty string, which this branch ignores,
                    // so the dialog is shown once per message.
                    fragment.viewModel.toastMessage.setValue("")
                }
            }
        }
    }

}

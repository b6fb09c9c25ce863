/*
 * Turns LiveData or callback values into updates on an OrderHistoryFragment, with caseId choosing
 * how each value is read. Each case casts value to its own type: a Boolean login flag, a UiState,
 * a search result list, an OrdersDTO, or a count string. The cases share fragment state. Case 3
 * builds the adapter that case 2 later refills, and case 4 sets isPendingLoad, which case 3 reads.
 * Case 5 creates a second observer with id 7, which lands in the else branch.
 */
package com.pririnex.daldazo.home.history

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.view.s
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.model.f_2
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.ActionDispatcher
import com.pririnex.daldazo.adapter.OrderListAdapter
import com.pririnex.daldazo.login.LoginOrSignUpActivity
import com.pririnex.daldazo.location.LocationSettingsChecker
import com.pririnex.daldazo.models.ordersandslots.Order
import com.pririnex.daldazo.models.ordersandslots.OrdersDTO
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import androidx.core.view.isVisible

/**
 * Implements (Any?) -> Unit so one class can serve as several callbacks. The value must have the
 * type its branch casts to, or the cast throws, and a null value throws for every non-nullable
 * cast.
 */
class OrderHistoryObserver(
    private val fragment: OrderHistoryFragment,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> {
                val isUnauthenticated = value as Boolean
                if (isUnauthenticated) {
                    // Opens the login screen with requireGuestLogin set to true, through the
                    // fragment's settingsLauncher, so the fragment receives the activity result.
                    fragment.settingsLauncher.launch(Intent(fragment.activity, LoginOrSignUpActivity::class.java).also {
                        it.putExtra("requireGuestLogin", true)
                    }
                    )
                    AppManager.getInstance().observableState.postValue(false)
                }
            }

            1 -> {
                val state = value as UiState
                if (state is EmptyState) {
                    fragment.loadOrderHistory()
                } else if (state is CancelReasonRequiredState) {
                    // The reason dialog is used only when the flag is exactly true. A null
                    // anywhere in the chain falls through to a direct cancel with a null reason.
                    // When the flag is true but historyType is not 1, nothing happens.
                    if (AppManager.getInstance().location?.generalsettings?.frontendExtras?.enableOrderCancelReason == true) {
                        val orderId = state.orderId
                        if (fragment.historyType == 1) {
                            val cancellationFragment =
                                CancellationWithReasonFragment(orderId)
                            cancellationFragment.show(
                                fragment.requireActivity().supportFragmentManager,
                                "CancellationWithReasonFragment"
                            )
                        }
                    } else {
                        fragment.showProgress(true)
                        val orderId = state.orderId
                        // Cancels any earlier pending job so only one cancel request is
                        // outstanding. launchWhenResumed holds cancelOrder until the fragment is
                        // resumed.
                        fragment.pendingJob?.cancel()
                        fragment.pendingJob = fragment.lifecycleScope.launchWhenResumed {
                            fragment.cancelOrder(orderId, null)
                        }
                    }
                } else if (state is DialogMessageState) {
                    fragment.showProgress(true)
                    // For this state the title is passed as the order id, and the message is
                    // passed as the reason.
                    val orderId = state.title
                    fragment.pendingJob?.cancel()
                    fragment.pendingJob = fragment.lifecycleScope.launchWhenResumed {
                        fragment.cancelOrder(orderId, state.message)
                    }
                }
            }

            2 -> {
                // filterIsInstance drops non-Order elements; for example, [order, "x"] leaves one
                // order. If case 3 has not yet created the adapter, the list is not updated, but
                // the header and toolbar still change.
                val searchResults = value as ArrayList<*>
                fragment.adapter?.apply {
                    orders = ArrayList(searchResults.filterIsInstance<Order>())
                    notifyDataSetChanged()
                }
                Log.d("OrderHistoryFragment", "2 typeOfHistory: ${fragment.historyType}")
                Log.d("OrderHistoryFragment", "2 searchResults: $searchResults")
                // An empty result shows the filter error when the search query is empty. The range
                // wording is used when enableMultiDatePreorder is true. A non-empty query shows
                // "no records found".
                if (searchResults.isEmpty()) {
                    if (fragment.mBinding.searchView.query.isEmpty()) {
                        val location = AppManager.getInstance().location
                        if(location?.generalsettings?.frontendExtras?.enableMultiDatePreorder == true) {
                            fragment.mBinding.headerView.text =
                                s.M(fragment.requireActivity().resources.getString(R.string.range_order_history_filter_error))
                        } else {
                            fragment.mBinding.headerView.text =
                                s.M(fragment.requireActivity().resources.getString(R.string.order_history_filter_error))
                        }
                    } else {
                        fragment.mBinding.headerView.text =
                            s.M(fragment.requireActivity().resources.getString(R.string.no_records_found))
                    }
                    fragment.mBinding.toolbarLayout.visibility = View.VISIBLE
                    fragment.mBinding.emptyView.visibility = View.GONE
                } else {
                    fragment.mBinding.toolbarLayout.visibility = View.GONE
                }
            }

            3 -> {
                val orderDto = value as OrdersDTO

                fragment.mBinding.emptyView.visibility = View.GONE
                // historyType: 0 = slot passes, 1 = food orders
                if (orderDto.showslotpasses == false)
                    fragment.historyType = 1
                if (orderDto.showfoodorders == false)
                    fragment.historyType = 0
                if (orderDto.showfoodorders == false && orderDto.showslotpasses == false)
                    fragment.historyType = 1
                // Reset first, so refresh on result stays enabled only when both flags are exactly
                // true.
                fragment.shouldRefreshOnResult = false
                if (orderDto.showfoodorders == true && orderDto.showslotpasses == true)
                    fragment.shouldRefreshOnResult = true
                Log.d("OrderHistoryFragment", "1 typeOfHistory: ${fragment.historyType}")
                val localAdapter = if (fragment.historyType == 0) {
                    // Shows the "no slots" message in the empty view when the slot list is empty.
                    if (orderDto.slots.isEmpty() && orderDto.showslotpasses != false) {
                        fragment.mBinding.toolbarLayout.visibility = View.GONE
                        fragment.mBinding.emptyView.visibility = View.VISIBLE
                        fragment.mBinding.emptyView.text =
                            s.M(fragment.requireActivity().resources.getString(R.string.no_slots))
                    }

                    // The slot view always hides search, toolbar, third info and count views. The
                    // adapter gets the slots and an empty order list.
                    fragment.mBinding.searchCard.visibility = View.GONE
                    fragment.mBinding.toolbarLayout.visibility = View.GONE
                    fragment.mBinding.thirdInfoView.visibility = View.GONE
                    fragment.mBinding.countView.visibility = View.GONE
                    OrderListAdapter(
                        fragment.requireContext(),
                        orderDto.slots,
                        ArrayList(),
                        fragment.historyType,
                        fragment
                    )
                } else {
                    // Both branches hide the toolbar. The filter label is refreshed only when
                    // filtering is enabled, food orders are shown, and at least one filter is
                    // counted.
                    if (AppUtils.isHistoryFilterEnabled() && orderDto.showfoodorders == true && AppUtils.getHistoryFilterCount() > 0) {
                        fragment.mBinding.toolbarLayout.visibility = View.GONE
                        fragment.updateFilterLabel()
                    } else {
                        fragment.mBinding.toolbarLayout.visibility = View.GONE
                        fragment.mBinding.thirdInfoView.visibility = View.GONE
                    }

                    Log.d(
                        "OrderHistoryFragment",
                        "1 orderDto.orders.orders: ${orderDto.orders.orders}"
                    )
                    // Empty orders under an active filter show the filter-error header. This
                    // branch does not set the empty view text, so any earlier text remains.
                    if (orderDto.orders.orders.isEmpty() && AppUtils.isHistoryFilterEnabled() && AppUtils.getHistoryFilterCount() > 0) {
                        fragment.updateFilterLabel()
                        val location = AppManager.getInstance().location
                        if (location?.generalsettings?.frontendExtras?.enableMultiDatePreorder == true) {
                            fragment.mBinding.headerView.text =
                                s.M(fragment.requireActivity().resources.getString(R.string.range_order_history_filter_error))
                        } else {
                            fragment.mBinding.headerView.text =
                                s.M(fragment.requireActivity().resources.getString(R.string.order_history_filter_error))
                        }

                        // The toolbar stays visible while a filter index is selected (0 or more)
                        // or while case 4 has marked a pending load. Otherwise the empty view
                        // replaces it.
                        if (fragment.selectedFilterIndex < 0 && !fragment.isPendingLoad) {
                            fragment.mBinding.toolbarLayout.visibility = View.GONE
                            fragment.mBinding.emptyView.visibility = View.VISIBLE
                        } else {
                            fragment.mBinding.toolbarLayout.visibility = View.VISIBLE
                            fragment.mBinding.emptyView.visibility = View.GONE
                        }
                    } else if (orderDto.orders.orders.isEmpty()) {
                        fragment.mBinding.emptyView.text =
                            s.M(fragment.requireActivity().resources.getString(R.string.no_orders))
                        fragment.mBinding.emptyView.visibility = View.VISIBLE
                        fragment.mBinding.toolbarLayout.visibility = View.GONE
                    }

                    OrderListAdapter(
                        fragment.requireContext(),
                        ArrayList(),
                        ArrayList(orderDto.orders?.orders ?: emptyList()),
                        fragment.historyType,
                        fragment
                    )
                }

                // Stored on the fragment so that case 2 can replace the adapter's orders later
                // without rebuilding it.
                fragment.adapter = localAdapter

                fragment.mBinding.resultsList.apply {
                    // Each OrdersDTO delivery creates a fresh layout manager and attaches the new
                    // adapter.
                    layoutManager = LinearLayoutManager(fragment.requireContext())
                    adapter = fragment.adapter
                }
            }

            4 -> {
                val result = value as String
                // A non-blank count string marks a pending load, which keeps the toolbar visible
                // in case 3. A blank string clears the mark and hides the count view.
                fragment.mBinding.countView.text = result
                if (result.isNotBlank()) {
                    fragment.isPendingLoad = true
                    fragment.mBinding.countView.visibility = View.VISIBLE
                } else {
                    fragment.isPendingLoad = false
                    fragment.mBinding.countView.visibility = View.GONE
                }
                // Clears the query without submitting it (false), then drops focus from the search
                // field.
                fragment.mBinding.searchView.setQuery("", false)
                fragment.mBinding.searchView.clearFocus()
            }

            5 -> {
                // Runs only when the tracker exists and reports location disabled. A null tracker
                // skips the check.
                if (fragment.locationTracker?.isLocationEnabled() == false) {
                    LocationSettingsChecker.checkSettings(
                        fragment.context as Activity,
                        fragment.intentSenderLauncher,
                        OrderHistoryObserver(fragment, 7),
                        ActionDispatcher(7)
                    )
                    fragment.mBinding.geoLocationErrorMessageTextView.isVisible = false
                }
            }

            6 -> {
                val context = fragment.context
                // A null context skips the branch. Otherwise, when f_2.c0 returns false, the app
                // details settings screen for this package is opened.
                if (context != null && !f_2.c0(context)) {
                    val intent1 = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.requireContext().packageName, null)
                    )
                    fragment.startActivityLauncher.launch(intent1)
                }
            }

            else -> {
                // Handles every caseId outside 0 to 6, including the 7 passed in case 5.
                fragment.mBinding.geoLocationErrorMessageTextView.isVisible = false
            }
        }
    }
}

/*
 * Handles the server reply to a cancellation for OrderHistoryFragment: mode 0 works on
 * ordersData's orders.orders list, any other mode on its slots. Both modes hide the progress
 * indicator and then branch on status. Status 0 sets AppManager's isActive, clears the cart slot,
 * shows the server message, marks the entry at selectedOrderIndex as "cancelled" and re-sets
 * ordersData. Status 1 shows the listener's message, status 2 the message from the response body,
 * and other statuses only hide progress.
 */
package com.pririnex.daldazo.home.history

import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.ResponseBaseDTO
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

/**
 * CancelOrderCoroutine passes mode 0.
 */
class OrderCancelCallback(val fragment: OrderHistoryFragment, val mode: Int) : ResponseListener {
    override fun responseHandler(tag: String?, status: Int, message: String?, response: Response?) {
        when (mode) {
            0->{
                fragment.showProgress(false)
                when(status){
                    0 -> {
                        AppManager.getInstance().isActive = true
                        CartV2.getInstance().slot = null
                        // The cast throws if response or its data is null, and nothing catches it
                        // in mode 0, so the list is then left unmarked.
                        val data = response?.data as ResponseBaseDTO
                        AppUtils.showMessageDialog(
                            fragment.requireActivity(),
                            data.message,
                            false
                        ) {
                        }

                        val orders = fragment.viewModel.ordersData.value?.orders?.orders
                        orders?.get(fragment.selectedOrderIndex)?.status = "cancelled"
                        if (fragment.viewModel.ordersData.value != null) {
                            val ordersData = fragment.viewModel.ordersData
                            // re-set the same value so observers refresh the list
                            ordersData.setValue(ordersData.value!!)
                        }
                    }
                    1 -> {
                        AppUtils.showAlertDialog(fragment.requireActivity(), "", message)
                    }
                    2 -> {
                        AppUtils.showAlertDialog(
                            fragment.requireActivity(),
                            "",
                            (response?.data as ResponseBaseDTO).message
                        )
                    }
                }
            }
            else->{
                fragment.showProgress(false)
                when(status){
                    0 -> {
                        // The try/finally runs the marking step even when the cast or dialog
                        // fails.
                        try {
                            AppManager.getInstance().isActive = true
                            CartV2.getInstance().slot = null
                            val data = response?.data as ResponseBaseDTO
                            // Mode other than 0 shows an alert dialog, not the message dialog used
                            // in mode 0.
                            AppUtils.showAlertDialog(fragment.requireActivity(), "", data.message)
                        }catch (e:Exception){
                            // the slot is still marked cancelled below
                        }finally {
                            val orders = fragment.viewModel.ordersData.value?.slots
                            orders?.get(fragment.selectedOrderIndex)?.status = "cancelled"
                            if (fragment.viewModel.ordersData.value != null) {
                                val ordersData = fragment.viewModel.ordersData
                                // re-set the same value so observers refresh the list
                                ordersData.setValue(ordersData.value!!)
                            }
                        }

                    }
                    1 -> {
                        AppUtils.showAlertDialog(fragment.requireActivity(), "", message)
                    }
                    2 -> {
                        AppUtils.showAlertDialog(
                            fragment.requireActivity(),
                            "",
                            (response?.data as ResponseBaseDTO).message
                        )
                    }
                }
            }
        }


    }
}

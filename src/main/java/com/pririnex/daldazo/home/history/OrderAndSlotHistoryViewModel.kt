/*
 * Requests the order history and publishes it through LiveData. fetchOrderHistory raises
 * loadingState and sends the request as Gson JSON. responseHandler lowers loadingState and, on
 * status 0, stores the OrdersDTO and works out whether both tabs show. Several fields are second
 * names for the same LiveData object, so a write through either name reaches the same observers.
 */
package com.pririnex.daldazo.home.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.ordersandslots.OrderHistoryRequest
import com.pririnex.daldazo.models.ordersandslots.OrdersDTO
import com.pririnex.daldazo.utils.AppManager

// The user's food orders and slot passes (GET v2/app/order/history, optionally between two dates).
class OrderAndSlotHistoryViewModel(application: Application) : AndroidViewModel(application), ResponseListener {

    @JvmField val ordersData = MutableLiveData<OrdersDTO>()
    @JvmField val history = ordersData
    @JvmField val orderDetails = MutableLiveData<ArrayList<*>>()
    @JvmField val loadingState = MutableLiveData<Boolean>()

    // whether both tabs (food orders and slot passes) are shown
    @JvmField val selectedDay = MutableLiveData<Boolean>()

    // the date range of the filter, as shown
    @JvmField val dateRangeLabel = MutableLiveData<String>()
    @JvmField val selectedDateRange = dateRangeLabel
    @JvmField val feedbackStatus = dateRangeLabel

    @JvmField val refreshOrders = MutableLiveData<Boolean>()
    @JvmField val refreshEvent = refreshOrders

    fun fetchOrderHistory(request: OrderHistoryRequest) {
        // Without a user service nothing is sent and loadingState is left as it was.
        val userService = AppManager.getInstance().userService ?: return
        loadingState.value = true
        userService.trackRequest(this)
        androidx.appcompat.widget.x(
            ResponseDispatcher(userService, this, 5), this, "ORDERHISTORY", userService.errorListener
        ).c(0, "v2/app/order/history", Gson().toJson(request))
    }

    fun loadHistory(request: OrderHistoryRequest) {
        fetchOrderHistory(request)
    }

    override fun responseHandler(actionId: String?, status: Int, message: String?, response: Response?) {
        loadingState.value = false
        if (status == 0) {
            val orders = response?.data as OrdersDTO
            ordersData.value = orders
            // A null flag counts as shown, so showfoodorders null with showslotpasses true gives
            // true; only an explicit false hides the tabs. On a failed status only the loading
            // flag changes.
            selectedDay.value = orders.showfoodorders != false && orders.showslotpasses != false
        }
    }
}

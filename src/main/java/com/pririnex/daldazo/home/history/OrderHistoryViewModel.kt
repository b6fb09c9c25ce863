package com.pririnex.daldazo.home.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pririnex.daldazo.models.account.Foodorderlist
import com.pririnex.daldazo.models.ordersandslots.Order
import com.pririnex.daldazo.utils.AppManager

// The order chosen in the order history, its items with the quantities to keep, and the cancel and
// change steps (shared by the history list and the partial cancellation screen).
class OrderHistoryViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField var order: Order? = null

    var selectedOrder: Order?
        get() = order
        set(value) {
            order = value
        }

    @JvmField val allItems = ArrayList<Foodorderlist>()
    @JvmField val displayItems = ArrayList<Foodorderlist>()
    @JvmField val orderItems = displayItems
    @JvmField var amount = 0.0
    @JvmField val itemlistMap = HashMap<String, Triple<Int, Double, Foodorderlist>>()

    @JvmField val itemsLiveData = MutableLiveData<List<Foodorderlist>>()
    @JvmField val amountLiveData = MutableLiveData<Double>()
    @JvmField val totalAmount = amountLiveData
    @JvmField val extraAmountLiveData = MutableLiveData<Double>()
    @JvmField val discountAmount = extraAmountLiveData

    // EmptyState loads the history; cancel steps and results follow
    @JvmField val navigationEvent = MutableLiveData<UiState>(EmptyState.INSTANCE)
    @JvmField val cancelState = navigationEvent
    @JvmField val events = MutableLiveData<Any>()

    // the refund of the last change of the order, shown by the refund screen
    @JvmField var partialOrderModify: com.pririnex.daldazo.models.order.ResponsePartialOrderModify? = null

    // Keeps between none and the ordered quantity of the item; the total and the refund follow.
    fun updateQuantity(position: Int, change: Int) {
        val item = displayItems.getOrNull(position) ?: return
        val quantity = item.newQuantity + change
        if (quantity < 0 || quantity > item.quantity) {
            return
        }
        item.newQuantity = quantity
        val total = displayItems.sumOf { it.price * it.newQuantity }
        amountLiveData.value = total
        extraAmountLiveData.value = amount - total
        itemsLiveData.value = ArrayList(displayItems)
    }

    // The whole order: with the location's cancel reasons the reason is asked for first.
    fun cancelOrder() {
        val orderId = order?.orderid ?: return
        val reasonRequired =
            AppManager.getInstance().location?.generalsettings?.frontendExtras?.enableOrderCancelReason == true
        navigationEvent.postValue(
            if (reasonRequired) CancelReasonRequiredState(orderId) else DialogMessageState(orderId, null)
        )
    }
}

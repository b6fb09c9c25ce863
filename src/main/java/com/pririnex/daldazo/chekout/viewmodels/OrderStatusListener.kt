/*
 * Listens to a Firebase node for one order and forwards changes of the child whose key matches "c"
 * (case-insensitive). The last seen value per order id lives in viewModel.valueMap, so a repeated
 * value is ignored and only a changed one is recorded and sent to viewModel.eventChannel as a
 * one-entry map of order id to value.
 */
package com.pririnex.daldazo.chekout.viewmodels

import androidx.lifecycle.viewModelScope
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.pririnex.daldazo.models.ordersandslots.QRCode
import kotlinx.coroutines.launch

class OrderStatusListener(
    val viewModel: CheckoutViewModel2,
    val qrCode: QRCode
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        val snapDataChild: Iterable<DataSnapshot> =
            snapshot.getChildren()
        for (snapshotData in snapDataChild) {
            val key = snapshotData.key
            // Every child value is cast to String, not only the matched one, so a non-string child
            // throws here.
            val value = snapshotData.value as String
            if (key.equals(
                    "c",
                    ignoreCase = true
                )
            ) {
                if (viewModel.valueMap[qrCode.orderID!!] != value) {
                    viewModel.valueMap[qrCode.orderID!!] = value
                    // send can suspend, so it runs in viewModelScope; valueMap is updated
                    // beforehand so the next snapshot compares against the new value.
                    viewModel.viewModelScope.launch {
                        val updateMap: MutableMap<String, String?> = HashMap()
                        updateMap[qrCode.orderID!!] = value
                        viewModel.eventChannel.send(updateMap)
                    }
                    val orderId: String? = qrCode.orderID
                }
            }
        }
    }

    override fun onCancelled(error: DatabaseError) {
    }
}

package com.pririnex.daldazo.adapter

import android.content.DialogInterface
import com.pririnex.daldazo.home.history.OrderHistoryFragment
import com.pririnex.daldazo.models.ordersandslots.Order

// The order history's reorder over a filled cart: case 9 of the shared dialog listener (clear the cart, then reorder)
class OrderDialogClickListener(
    val fragment: OrderHistoryFragment,
    val order: Order?,
    val caseIndex: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        ClearCartClickListener(fragment, order!!, caseIndex).onClick(dialog, which)
    }
}

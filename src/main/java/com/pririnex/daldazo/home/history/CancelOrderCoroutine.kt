/*
 * Sends an order-cancellation request and routes the reply to an OrderCancelCallback in mode 0,
 * which updates OrderHistoryFragment. Invoking the object builds a JSON body from a BaseRequest
 * plus cookie, order id and reason, registers the callback, then passes the body and the path
 * v2/app/order/cancel to x's c method. Nothing is sent when the user service is null.
 */
package com.pririnex.daldazo.home.history

import androidx.appcompat.widget.x
import com.google.gson.Gson
import com.pririnex.daldazo.connectionmanager.ServiceResponseHandler
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.utils.AppManager
import org.json.JSONException
import org.json.JSONObject

class CancelOrderCoroutine(
    val orderId: String,
    val reason: String,
    val fragment: OrderHistoryFragment
) {
    /**
     * A null order id or reason becomes an empty string; completion is not stored.
     */
    constructor(orderId: String?, reason: String?, fragment: OrderHistoryFragment, completion: Any?) :
        this(orderId ?: "", reason ?: "", fragment)

    operator fun invoke() {
        AppManager.getInstance().userService?.apply {
            val tag = "CANCElORDER"
            val callback = OrderCancelCallback(fragment, 0)

            trackRequest(callback)

            val reqBodyObject = JSONObject(Gson().toJson(BaseRequest()))
            try {
                val ctx = AppManager.getInstance().appContext
                // The app context must be non-null; the !! throws NullPointerException, which the
                // JSONException catch does not handle.
                reqBodyObject.put("cookie", PreferenceStore.getCookie(ctx!!))
                reqBodyObject.put("orderid", orderId)
                reqBodyObject.put("reason_for_cancel", reason)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            x(ServiceResponseHandler(this, callback, 19), callback, tag, errorListener).c(1, "v2/app/order/cancel", reqBodyObject.toString())
        }
    }
}

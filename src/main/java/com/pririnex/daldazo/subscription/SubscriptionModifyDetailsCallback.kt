/*
 * Handles the answer to a plan's modify-details request for SubscriptionDetailsActivity: action
 * code 0 opens SubscriptionModificationActivity with the answer as JSON, codes 1 and 2 show the
 * answer's message, and other codes do nothing.
 */
package com.pririnex.daldazo.subscription

import android.content.Intent
import com.google.gson.Gson
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.ResponseBaseDTO
import com.pririnex.daldazo.models.subscription.SubscriptionModifyDetailsResponse
import com.pririnex.daldazo.utils.AppUtils

// The plan's days to change, answered for its details screen, open on the modification screen
class SubscriptionModifyDetailsCallback(private val activity: SubscriptionDetailsActivity) : ResponseListener {

    override fun responseHandler(key: String?, actionCode: Int, requestCode: String, baseDTO: Response?) {

        when (actionCode) {

            0 -> {
                // the modification screen fills the choices of this plan's days
                CartV2.instance.extraFields.clear()
                val intent = Intent(activity, SubscriptionModificationActivity::class.java)
                // The data is cast to SubscriptionModifyDetailsResponse and serialised with Gson;
                // a null baseDTO throws here.
                intent.putExtra("subscriptionmodifyresponse", Gson().toJson(baseDTO!!.data as SubscriptionModifyDetailsResponse))
                // The result comes back under the activity's modifyRequestCode.
                activity.startActivityForResult(intent, activity.modifyRequestCode)
            }

            1,
            2 -> {
                // Here the data is cast to ResponseBaseDTO instead, and a null baseDTO throws.
                AppUtils.showResult(
                    activity,
                    "",
                    (baseDTO!!.data as ResponseBaseDTO).message
                )
            }
        }
    }
}

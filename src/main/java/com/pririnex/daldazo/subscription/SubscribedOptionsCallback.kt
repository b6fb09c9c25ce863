/*
 * Handles the reply to the subscribed-plans request that SubscriptionActivity sends. It hides the
 * activity's progress bar, then fills the shared subscribedPlansAdapter on a success code, or
 * shows the server's result and message on error codes.
 */
package com.pririnex.daldazo.subscription

import android.view.View
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.ResponseBaseDTO
import com.pririnex.daldazo.models.subscription.SubscribedOption
import com.pririnex.daldazo.utils.AppUtils

class SubscribedOptionsCallback(private val activity: SubscriptionActivity) : ResponseListener {

    override fun responseHandler(key: String?, actionCode: Int, requestCode: String, baseDTO: Response?) {

        val activity = activity
        // The bar is hidden before the action code is checked, so any reply ends the loading
        // state, including codes not matched below.
        activity.mBinding.subscribedPlansProgress.visibility = View.GONE

        when (actionCode) {

            0 -> {
                try {
                    // A null baseDTO, or data of another type, throws here; the catch below
                    // swallows it and the list stays as it was.
                    val subscribedPlanList = baseDTO!!.data as ArrayList<SubscribedOption>

                    activity.mBinding.subscribedPlansList.adapter = activity.subscribedPlansAdapter
                    activity.subscribedPlansAdapter.setSubscribedOptions(subscribedPlanList)
                    activity.subscribedPlansAdapter.notifyDataSetChanged()

                } catch (ignored: Exception) {
                }
            }

            1,
            2 -> {
                baseDTO!!.data as ResponseBaseDTO
                AppUtils.showResult(
                    activity,
                    (baseDTO.data as ResponseBaseDTO).result,
                    (baseDTO.data as ResponseBaseDTO).message
                )
            }
        }

    }
}

/*
 * Handles the reply to cancelling one subscribed plan and hides SubscriptionActivity's plans
 * progress bar. On success it marks the plan at the given position inactive, shows the server's
 * result and message, and hands the updated list back to subscribedPlansAdapter. On error codes it
 * shows only the message.
 */
package com.pririnex.daldazo.subscription

import android.view.View
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.ResponseBaseDTO
import com.pririnex.daldazo.models.subscription.SubscribedOption
import com.pririnex.daldazo.utils.AppUtils

class SubscriptionCancelCallback(
    private val activity: SubscriptionActivity,
    private val subscribedOptions: ArrayList<SubscribedOption>, private val position: Int
) : ResponseListener {

    override fun responseHandler(key: String?, actionCode: Int, requestCode: String, baseDTO: Response?) {
        val activity = activity
        activity.mBinding.subscribedPlansProgress.visibility = View.GONE

        // Any other action code only hides the progress bar.
        when (actionCode) {

            0 -> {
                // Changes the caller's list in place. A position outside the list throws
                // IndexOutOfBoundsException before any message is shown.
                subscribedOptions[position].isActive = false
                AppUtils.showResult(
                    activity,
                    (baseDTO!!.data as ResponseBaseDTO).result,
                    (baseDTO.data as ResponseBaseDTO).message
                )
                activity.mBinding.subscribedPlansList.adapter = activity.subscribedPlansAdapter
                activity.subscribedPlansAdapter.setSubscribedOptions(subscribedOptions)
                activity.subscribedPlansAdapter.notifyDataSetChanged()
            }

            1,
            2 -> {
                baseDTO!!.data as ResponseBaseDTO
                AppUtils.showResult(
                    activity,
                    "",
                    (baseDTO.data as ResponseBaseDTO).message
                )
            }
        }
    }
}

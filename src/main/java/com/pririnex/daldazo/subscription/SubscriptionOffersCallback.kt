/*
 * Handles the server's reply to a subscription-offer request for one option in the list shown by
 * SubscriptionActivity. On success it attaches the returned offer and chosen discount to the
 * option; on status 2 it clears both, also from the cart's subscription option. In both cases it
 * writes the option back at its list position, rebinds and refreshes the adapter, and shows the
 * server's message.
 */
package com.pririnex.daldazo.subscription

import android.view.View
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.subscription.SubscriptionDiscount
import com.pririnex.daldazo.models.subscription.SubscriptionOffersResponse
import com.pririnex.daldazo.models.subscription.SubscriptionOption
import com.pririnex.daldazo.utils.AppUtils
import java.util.ArrayList

/**
 * position must be a valid index into subscriptionOptions, because the changed option is stored
 * back at that index.
 */
class SubscriptionOffersCallback(private val activity: SubscriptionActivity, private val option: SubscriptionOption,
                                 private val discount: SubscriptionDiscount?, private val subscriptionOptions: ArrayList<SubscriptionOption>,
                                 private val position: Int) : ResponseListener {
    override fun responseHandler(tag: String?, status: Int, status_message: String?, response: Response?) {
        // Hidden before the status check, so the spinner goes away for every status, including
        // ones the when does not match.
        activity.mBinding.progressBar.visibility = View.GONE
        // 0 applies the offer, 1 is a failure, 2 clears the discount and shows the server's message
        when(status){
            0 -> {
                // Status 0 expects data to be a SubscriptionOffersResponse; its message is what
                // the alert below shows.
                val response = response?.data as SubscriptionOffersResponse
                option.offerDiscount = response
                option.selectedDiscount = discount
                subscriptionOptions[position] = option
                activity.mBinding.subscriptionOptionsList.adapter = activity.subscriptionOptionAdapter
                activity.subscriptionOptionAdapter.subscriptionOptions = subscriptionOptions
                activity.subscriptionOptionAdapter.notifyDataSetChanged()
                AppUtils.showAlertDialog(activity, "", response.message)
            }
            1 -> {
                AppUtils.showAlertDialog(activity, "", "Oops something went wrong, Please try again")
            }
            2 -> {
                val response = response?.data as SubscriptionOffersResponse
                option.offerDiscount = null
                option.selectedDiscount = null
                subscriptionOptions[position] = option
                activity.mBinding.subscriptionOptionsList.adapter = activity.subscriptionOptionAdapter
                // Clears the same fields on the cart's subscription option, if there is one, so
                // the cart no longer carries the removed offer.
                CartV2.instance.subscriptionOption?.selectedDiscount = null
                CartV2.instance.subscriptionOption?.offerDiscount = null
                activity.subscriptionOptionAdapter.subscriptionOptions = subscriptionOptions
                activity.subscriptionOptionAdapter.notifyDataSetChanged()
                AppUtils.showAlertDialog(activity, "", response.message)
            }
        }
    }
}

/*
 * Handles a network response for LoyaltyRewardsViewModel and writes the outcome into that view
 * model's LiveData fields, where LoyaltyRewardsActivity observes it. The requestType fixed at
 * construction decides how the response is read: as the result of adding a reward, or as the full
 * rewards list. A successful add stores the new balance, flags redeemed and starts a fresh rewards
 * load, which goes through a second handler. Failures store the server message in searchText
 * before posting error. Direct .value writes require this callback to run on the main thread.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward.viewmodels

import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.offer.BurningPointCampaigns
import com.pririnex.daldazo.models.offer.LoyaltyRewardsResponse
import com.pririnex.daldazo.models.offer.Reward
import com.pririnex.daldazo.models.offer.RewardAddResponse

class LoyaltyResponseHandler(private val viewModel: LoyaltyRewardsViewModel, private val requestType: Int) : ResponseListener {
    override fun responseHandler(url: String?, status: Int, message: String?, response: Response?) {
        // Request type 0 adds a reward; any other type loads the loyalty rewards
        when (requestType) {
            0 -> {
                // Loading is cleared before the status is checked, so the spinner stops for every
                // status, including ones other than 0, 1 and 2 that do nothing else.
                viewModel.loading.value = (false)

                // Status 0 is success, 1 and 2 are failures
                when (status) {
                    0 -> {
                        (response?.data as RewardAddResponse).let {
                            viewModel.rewardsResult.value = (it.loyaltyPoints)
                            // postValue delivers redeemed later on the main thread, after the
                            // synchronous balance update above.
                            viewModel.redeemed.postValue(true)
                            viewModel.loadLoyaltyRewards()
                        }
                    }

                    1, 2 -> {
                        // searchText is written before error is posted, so the activity's error
                        // observer reads this message.
                        viewModel.searchText = message ?: "Something went wrong. Please try again."
                        viewModel.error.postValue(true)
                    }
                }
            }

            else -> {
                viewModel.loading.value = (false)
                when (status) {
                    0 -> {
                        // A failed cast or a null field access is caught and printed, which leaves
                        // both lists unchanged.
                        try {
                            (response?.data as LoyaltyRewardsResponse).let {
                                viewModel.rewardsResult.value = (it.loyaltyPoints)

                                val offers = mutableListOf<Reward>()
                                // Null lists in the response become empty lists.
                                it.rewards?.let { it -> offers.addAll(it) }

                                val discounts = mutableListOf<BurningPointCampaigns>()
                                it.burningPointCampaigns?.let { it -> discounts.addAll(it) }

                                // loyaltyRewards is set before offers; both activity observers
                                // replace the same shared list, so the campaigns set last are what
                                // the screen ends up showing.
                                viewModel.loyaltyRewards.value = (offers)
                                viewModel.offers.value = (discounts)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    1, 2 -> {
                        viewModel.searchText = message ?: "Something went wrong. Please try again."
                        viewModel.error.postValue(true)
                    }
                }
            }
        }
    }
}

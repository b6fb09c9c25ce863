/*
 * Gson response to adding a reward: updated loyalty points and optional campaign data under
 * campaign_data.
 */
package com.pririnex.daldazo.models.offer

import com.google.gson.annotations.SerializedName

data class RewardAddResponse(
    @SerializedName("loyalty_points") val loyaltyPoints: Int,
    @SerializedName("campaign_data") val burningPointCampaigns: BurningPointCampaigns? = null
)

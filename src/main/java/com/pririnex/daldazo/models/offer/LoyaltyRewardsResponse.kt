/*
 * Gson target for the loyalty rewards reply, mapping snake_case keys; every field is nullable, so
 * missing keys leave null.
 */
package com.pririnex.daldazo.models.offer

import com.google.gson.annotations.SerializedName

data class LoyaltyRewardsResponse constructor(
    @SerializedName("loyalty_points")
    val loyaltyPoints: Int?,
    val rewards: ArrayList<Reward>?,
    @SerializedName("burning_points_campaign")
    val burningPointCampaigns: List<BurningPointCampaigns>?)

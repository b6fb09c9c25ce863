/*
 * Collects the discount options read from one JSON object: referral message, share text and code,
 * burning-point campaigns, offers, rewards and campaigns, each one nullable.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.dynamiclanding.Campaign
import com.pririnex.daldazo.models.offer.BurningPointCampaigns
import com.pririnex.daldazo.models.offer.Offer
import com.pririnex.daldazo.models.offer.Reward
import java.util.ArrayList

/**
 * rewards is the only var, so its list can be replaced after parsing.
 */
data class AvailableDiscounts(
    @SerializedName("referral_share_message")
    val referralShareMessage: String?,
    @SerializedName("referral_code")
    val referralCode: String?,
    @SerializedName("referral_message")
    val referralMessage: String?,
    @SerializedName("burning_points_campaign")
    val burnPointCampaigns: ArrayList<BurningPointCampaigns>?,
    val offers: ArrayList<Offer>?,
    var rewards: ArrayList<Reward>?,
    val campaigns: ArrayList<Campaign>?,
)

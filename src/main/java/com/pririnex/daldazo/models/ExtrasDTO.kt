/*
 * Gson model that reads the reward type from the JSON key type_of_reward.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class ExtrasDTO(
    @SerializedName("type_of_reward")
    val typeOfReward: String? = null
)

/*
 * Request naming the reward to add, serialized under the key rewardid, and extending BaseRequest.
 */
package com.pririnex.daldazo.models.offer

import com.pririnex.daldazo.models.BaseRequest

data class RewardsAddRequest(
    val rewardid: String?
) : BaseRequest()

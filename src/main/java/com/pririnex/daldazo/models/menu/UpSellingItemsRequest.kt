/*
 * Request body listing cart items and preferred item ids, used to fetch upselling suggestions
 * within a flow.
 */
package com.pririnex.daldazo.models.menu

import com.pririnex.daldazo.models.BaseRequest

data class UpSellingItemsRequest(
    val items: ArrayList<UpsellingItem>?,
    val flowid: String?,
    val preferred_itemids: ArrayList<PreferredItems>?,
    val preordertimestamp: String?
):BaseRequest()

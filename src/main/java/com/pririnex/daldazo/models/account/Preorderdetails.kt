/*
 * Groups a CollectionTime with a name and a pickup location string.
 */
package com.pririnex.daldazo.models.account

import com.pririnex.daldazo.models.prebooking.CollectionTime

data class Preorderdetails(
    val collectiontime: CollectionTime,
    val name: String,
    val pickuplocation: String
)

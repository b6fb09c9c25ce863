package com.pririnex.daldazo.models

/**
 * Request model for Unified Offer API
 */
data class UnifiedOfferRequest(
    val flowid: String,
    val foodcourtid: String,
    val locationid: String,
    val cartdetails: HashMap<String, String>? = hashMapOf()
) : BaseRequest() {
    // The defaults constructor the Java offers screen calls (mask bit 8: the cart details left out)
    constructor(flowid: String, foodcourtid: String, locationid: String, cartdetails: HashMap<String, String>?, mask: Int, marker: Any?) :
        this(flowid, foodcourtid, locationid, if (mask and 8 != 0) hashMapOf() else cartdetails)
}

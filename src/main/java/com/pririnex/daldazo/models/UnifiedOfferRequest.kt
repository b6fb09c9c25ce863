package com.pririnex.daldazo.models

/**
 * Request model for Unified Offer API
 */
data class UnifiedOfferRequest(
    val flowid: String,
    val foodcourtid: String,
    val locationid: String,
    val cartdetails: HashMap<String, String>? = hashMapOf()
) : BaseRequest()

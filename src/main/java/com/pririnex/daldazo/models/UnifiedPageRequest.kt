package com.pririnex.daldazo.models

/**
 * Request model for Unified page configuration API
 */
data class UnifiedPageRequest(
    val context: String,
    val extras: HashMap<String, String> = hashMapOf()
) : BaseRequest()

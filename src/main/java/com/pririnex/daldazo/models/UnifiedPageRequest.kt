package com.pririnex.daldazo.models

/**
 * Request model for Unified page configuration API
 */
data class UnifiedPageRequest(
    val context: String,
    val extras: HashMap<String, String> = hashMapOf()
) : BaseRequest() {
    // the form with the defaults mask of its compiled Java callers (bit 2: no extras)
    constructor(context: String, extras: HashMap<String, String>?, mask: Int, marker: Any?) :
        this(context, if (mask and 2 != 0 || extras == null) hashMapOf() else extras)
}

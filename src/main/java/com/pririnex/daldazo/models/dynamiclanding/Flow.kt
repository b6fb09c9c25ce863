/*
 * Holds one landing entry parsed from JSON by Gson, with display text, image and web links, an
 * optional action and browser and visibility flags.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

/**
 * childflows nests further Flow entries and is a var, so the tree can be reassigned after parsing.
 */
data class Flow(
    val id:String,
    val title: String,
    val description: String,
    val imageurl: String,
    val action: String?,
    val weburl: String,
    @SerializedName("pending_approval")
    val pendingApproval: Int?,
    val extras: String?,
    @SerializedName("open_browser")
    val openBrowser: Boolean?,
    @SerializedName("hideinapp")
    val hideInApp: Boolean?,
    @SerializedName("frontend_extras")
    val frontendExtras: FrontendExtras,
    var childflows: List<Flow>?
)

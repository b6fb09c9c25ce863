/*
 * Builds the body for a firebase-auth token exchange. The caller gives only the sign-in fields and
 * the token. Every other field defaults to app-wide state read from AppManager and AppUtils, plus
 * fixed os, sender and type strings.
 */
package com.pririnex.daldazo.models.login

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.fcm.NotificationHelper
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

/**
 * Defaults are evaluated on each construction, so appContext must be non-null or its !! throws.
 * location takes a non-empty pendingOrderType first, then the current location's locationid, and
 * otherwise an empty string.
 */
data class JWTRequest(
    @SerializedName("pushid")
    var pushid: String? = "FCM="+NotificationHelper.getRegistrationId(AppManager.getInstance().appContext!!),
    val appid: String = AppUtils.getAppId(),
    val auth_info: HashMap<String,String>,
    val jwt: String,
    val lang: String = AppUtils.getLanguage(),
    val location: String = if(!AppManager.getInstance().pendingOrderType.isNullOrEmpty()) AppManager.getInstance().pendingOrderType!! else if(AppManager.getInstance().location !=null) AppManager.getInstance().location!!.locationid else "",
    val os: String = "android",
    val sender: String = "app",
    val type: String = "firebase-auth"
) {
    // the form with the defaults mask of its compiled Java caller, which takes every default but the
    // sign-in fields and the token
    constructor(pushid: String?, appid: String?, auth_info: HashMap<String, String>, jwt: String, lang: String?,
                location: String?, os: String?, sender: String?, type: String?, mask: Int, marker: Any?) :
        this(auth_info = auth_info, jwt = jwt)
}

/*
 * Request sending a token plus a push id whose default comes from
 * FCMMessagingService.getRegistrationId.
 */
package com.pririnex.daldazo.models.login

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.fcm.FCMMessagingService
import com.pririnex.daldazo.models.BaseRequest
import com.pririnex.daldazo.utils.AppManager

data class CheckSSOLogin(

        val token : String,
        @SerializedName("pushid")
        var pushid : String? = "FCM=${FCMMessagingService.getRegistrationId(AppManager.getInstance().appContext!!)}"

) : BaseRequest()

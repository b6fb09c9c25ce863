/*
 * Carries a flow's extras, flow id and app id under snake-case JSON keys, plus the selected flow,
 * which defaults to AppManager's current flow when a caller leaves it out.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.dynamiclanding.Flow
import com.pririnex.daldazo.utils.AppManager

data class FlowExtra(
    @SerializedName("flow_extras")
    val flowExtras: String?,

    @SerializedName("flowid")
    private val _flowId: String?,

    @SerializedName("appid")
    val appId: String?,

    @SerializedName("selected_flow")
    val selectedFlow: Flow? = AppManager.instance.flow
){
    // The multiple preorder flow is reported as the plain preorder flow
    val flowId: String?
        get() {
            return if (_flowId == "multiple_preorder"){
                "preorder"
            } else {
                // Any other id, null included, is returned unchanged.
                _flowId
            }
        }
}

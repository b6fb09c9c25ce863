/*
 * Holds the current flow's id and extras, taken from AppManager at each construction.
 */
package com.pririnex.daldazo.models.scanandgo

import com.pririnex.daldazo.utils.AppManager

data class MenuCompacExtras(
    val flowid: String? = AppManager.instance.flow?.id,
    val flow_extras: String? = AppManager.instance.flow?.extras
)

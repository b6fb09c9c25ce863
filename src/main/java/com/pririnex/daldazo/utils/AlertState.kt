package com.pririnex.daldazo.utils

import com.pririnex.daldazo.models.foodcourt.Alert

// An alert from the server and the number of times it may still be shown
class AlertState(private val alert: Alert, private val displaysLeft: Int) {

    fun shouldDisplay(): Boolean = displaysLeft > 0

    fun getTitle(): String? = alert.title
}

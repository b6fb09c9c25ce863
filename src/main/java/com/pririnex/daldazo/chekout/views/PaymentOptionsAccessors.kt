/*
 * Extension functions that forward to properties of the location, general settings, frontend
 * extras, payment extras and payment attributes models. Each one reads or assigns a single
 * property for Java-style callers.
 */
package com.pririnex.daldazo.chekout.views

import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings
import com.pririnex.daldazo.models.location.LocationDTO
import com.pririnex.daldazo.models.payment.Attributes
import com.pririnex.daldazo.models.payment.PaymentExtras

// The getter and setter names the payment options builder uses for the Kotlin models' properties
fun LocationDTO.getGeneralsettings(): GeneralSettings? = generalsettings

/**
 * Unlike the other getters here, it returns a non-null String.
 */
fun LocationDTO.getSitetype(): String = sitetype

fun GeneralSettings.getFrontendExtras(): FrontendExtras? = frontendExtras

fun FrontendExtras.getCostCenter(): Boolean? = costCenter

fun FrontendExtras.getCostCenterTitle(): String? = costCenterTitle

fun FrontendExtras.getSodexoAmountEditable(): Boolean? = sodexoAmountEditable

fun PaymentExtras.getOtherWallets() = otherWallets

fun Attributes.setHasInSufficientBalance(value: Boolean) {
    hasInSufficientBalance = value
}

/**
 * Null is accepted and stored as is.
 */
fun Attributes.setAddBalance(value: Double?) {
    addBalance = value
}

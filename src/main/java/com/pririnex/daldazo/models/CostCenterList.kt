/*
 * Wraps a list of cost center entries, each a name and payment id.
 */
package com.pririnex.daldazo.models

data class CostCenterList(
    val paymentListInfo: ArrayList<CostCenterInfo>
)

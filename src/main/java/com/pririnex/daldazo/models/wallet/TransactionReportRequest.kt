/*
 * Mutable start and end date strings for a transaction report request, extending BaseRequest.
 */
package com.pririnex.daldazo.models.wallet

import com.pririnex.daldazo.models.BaseRequest

data class TransactionReportRequest(var start_date: String, var end_date: String) : BaseRequest()

/*
 * Builds a BaseRequest that carries a version string, which defaults to "1".
 */
package com.pririnex.daldazo.models.account

import com.pririnex.daldazo.models.BaseRequest

data class ProfileGetRequest(val version: String = "1") : BaseRequest()

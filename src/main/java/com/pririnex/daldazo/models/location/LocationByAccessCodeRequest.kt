package com.pririnex.daldazo.models.location

import com.pririnex.daldazo.models.BaseRequest

data class LocationByAccessCodeRequest(
  val extras: ExtrasLBA,
  val type_of_code: String = "accesscode",
) : BaseRequest()

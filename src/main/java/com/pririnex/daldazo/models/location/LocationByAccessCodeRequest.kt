package com.pririnex.daldazo.models.location

import com.pririnex.daldazo.models.BaseRequest

/**
 * A set bit 2 or a null type_of_code gives "accesscode": mask 2 with "x" sends "accesscode", mask
 * 0 with "x" sends "x".
 */
data class LocationByAccessCodeRequest(
  val extras: ExtrasLBA,
  val type_of_code: String = "accesscode",
) : BaseRequest() {
  // the form with the defaults mask of its compiled Java callers (bit 2: the default type of code)
  constructor(extras: ExtrasLBA, type_of_code: String?, mask: Int, marker: Any?) :
    this(extras, if (mask and 2 != 0 || type_of_code == null) "accesscode" else type_of_code)
}

/*
 * Wraps one mutable access code, sent as the extras of LocationByAccessCodeRequest.
 */
package com.pririnex.daldazo.models.location

data class ExtrasLBA(
  var access_code: String,
)

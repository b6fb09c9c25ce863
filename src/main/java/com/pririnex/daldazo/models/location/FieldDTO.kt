/*
 * Groups Field entries with optional labels, and Gson reads the promotional flag from its
 * snake_case JSON key.
 */
package com.pririnex.daldazo.models.location

import com.google.gson.annotations.SerializedName

data class FieldDTO(
  val fields: List<Field>,
  val actionlabel: String?,
  val descriptionLabel: String?,
  @SerializedName("promotional_notifications_unchecked") val promotionalNotificationsUnchecked: Boolean?,
)

/*
 * Describes one form input (its label, input type, validator map, visibility and editability),
 * with value, values, default and country details left mutable so they can be filled in.
 */
package com.pririnex.daldazo.models.location

data class Field(
  var default: String,
  val encrypted: Boolean,
  val input: String,
  val label: String,
  val mandatory: Boolean,
  val parameter: String,
  val responsetype: String,
  var value: String? = null,
  var values: ArrayList<String>? = null,
  val editable: Boolean?,
  var countrycode: String?,
  var country: String?,
  val validator : Map<String,String>?,
  val hidden : Boolean?,
  val scannable: Boolean?,
)

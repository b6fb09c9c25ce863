/*
 * Date option with id and label, plus a mutable, nullable is_available flag.
 */
package com.pririnex.daldazo.models.foodcourt

data class PreOrderDate(val id: String, val label: String, var is_available: Boolean?)

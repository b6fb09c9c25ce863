/*
 * Session with an id, timings text, label and enabled flag.
 */
package com.pririnex.daldazo.models.foodcourt

data class Sessions(val id: String,

val timings: String,

val label: String,

val isEnabled: Boolean)

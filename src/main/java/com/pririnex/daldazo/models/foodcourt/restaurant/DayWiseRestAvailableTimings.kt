/*
 * Wraps an optional, nullable map from string keys to string values.
 */
package com.pririnex.daldazo.models.foodcourt.restaurant

data class DayWiseRestAvailableTimings(val timings_extras_copy: HashMap<String, String>? = null)

/*
 * Wraps a single food id string as a mutable data class.
 */
package com.pririnex.daldazo.models.menu

data class PreferredItems(var foodid: String)

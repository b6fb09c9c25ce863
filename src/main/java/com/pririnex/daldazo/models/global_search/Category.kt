/*
 * Pairs a nullable CompactMenuItem with a nullable Restaurant, so either may be absent.
 */
package com.pririnex.daldazo.models.global_search

import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.scanandgo.CompactMenuItem

data class Category(
    val compactMenuItem: CompactMenuItem?,
    val restaurant: Restaurant?

)

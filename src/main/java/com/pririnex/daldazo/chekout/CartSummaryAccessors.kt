/*
 * Extension functions that forward single property reads and writes on the cart response,
 * upselling and discount models, so Java-style calls reach the Kotlin properties.
 */
package com.pririnex.daldazo.chekout

import com.pririnex.daldazo.models.AppliedDiscount
import com.pririnex.daldazo.models.AvailableDiscounts
import com.pririnex.daldazo.models.UnifiedCartResponse
import com.pririnex.daldazo.models.menu.CartOptions
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.models.menu.UpSellingItemsResponse

// The getter and setter names the cart summary's response handler uses for the Kotlin models' properties
fun UnifiedCartResponse.getCartOptionIds(): List<String>? = cartOptionIds

fun UnifiedCartResponse.getUpselling(): UpSellingItemsResponse? = upselling

fun UnifiedCartResponse.getAvailableDiscounts(): AvailableDiscounts? = availableDiscounts

/**
 * A null response or null items gives a fresh empty list, so callers can loop over it without null
 * checks.
 */
fun UpSellingItemsResponse?.getItems(): ArrayList<FoodItem> = this?.items ?: ArrayList()

fun AppliedDiscount.setDetails(details: String?) {
    this.details = details
}

fun CartOptions.setOptions(options: ArrayList<OptionsItem>) {
    this.options = options
}

/*
 * Data holder grouping an item's codes, price, tax rates, nutrition, image references, flags and
 * Foodorderlist entries; only reviewed_status is nullable with a default, so every other field
 * must be supplied when constructing it.
 */
package com.pririnex.daldazo.models.account

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class, so reflection that matches these
 * field names still finds them.
 */
@Keep
data class Extras(
    val articlenumber: String,
    val barcode: String,
    val calories: Double,
    val cesstax: Double,
    val cgsttax: Double,
    val dietarynote: String,
    val enable_subscription: Boolean,
    val healthflag: String,
    val hideitem: Boolean,
    val hsncode: String,
    val imagename: String,
    val imagesource: String,
    val ingredients: List<Any>,
    val is_beverage: Boolean,
    val nutritionInfo: NutritionInfo,
    val price: Double,
    val session_list: List<String>,
    val sgsttax: Double,
    val subsidyamount: Double,
    val ugsttax: Double,
    val vegflag: String,
    val reviewed_status: String? = null,
    val modified_foodorderlist: ArrayList<Foodorderlist>
)

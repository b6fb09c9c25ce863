/*
 * Holds one subscription choice: its allowed week counts and meals-per-week values, a per-meal
 * price, a date range with excluded days and dates, and discount data.
 */
package com.pririnex.daldazo.models.subscription

/**
 * The var fields carry the current picks and applied offer, and data-class equality and copy
 * include them.
 */
data class SubscriptionOption(
    val id: String,
    val label: String,
    val description: String?,
    val default_week: Int?,
    val default_meals_per_week: Int?,
    val weeks: ArrayList<Int>,
    val meals_per_week: ArrayList<Int>,
    val per_meal_price: Double,
    val start_date:String,
    val end_date:String,
    val exclude_days:ArrayList<String>,
    val exclude_dates:ArrayList<String>,
    val img:String,
    var selectedWeek:Int?,
    var selectedMealsPerWeek:Int?,
    val discounts:ArrayList<SubscriptionDiscount>?,
    var offerDiscount:SubscriptionOffersResponse?,
    var selectedDiscount:SubscriptionDiscount?
)

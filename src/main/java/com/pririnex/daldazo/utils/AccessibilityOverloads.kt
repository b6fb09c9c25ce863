package com.pririnex.daldazo.utils

import android.view.View
import com.pririnex.daldazo.models.menu.FoodItem

// The receiver forms some screens call the accessibility helpers in
fun View.announceRemoveWithQuantity(foodItem: FoodItem) = announceRemoveWithQuantity(this, foodItem)

fun String?.getDietLabelRes(): Int = getDietLabelRes(this)

fun View.announceAddedToCart(foodItem: FoodItem, isCwsSelected: Boolean) = announceAddedToCart(this, foodItem, isCwsSelected)

package com.pririnex.daldazo.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.theme.CustomTextView

// The accessibility helpers of AccessibilityUtilsKt, under the object name the menu and preference screens call.
object AccessibilityUtils {
    @JvmStatic
    fun announceMessage(context: Context, message: String) = context.announceMessage(message)

    @JvmStatic
    fun announceForAccessibility(context: Context, message: String) = context.announceMessage(message)

    @JvmStatic
    fun announceSearchResults(context: Context, resultCount: Int) = context.announceSearchResults(resultCount)

    @JvmStatic
    fun getDietLabelRes(dietType: String?): Int = com.pririnex.daldazo.utils.getDietLabelRes(dietType)

    @JvmStatic
    fun announceAddedToCart(addButton: View, foodItem: FoodItem, isCwsSelected: Boolean) =
        com.pririnex.daldazo.utils.announceAddedToCart(addButton, foodItem, isCwsSelected)

    @JvmStatic
    fun announceAddedQuantityWithLookup(addButton: CustomTextView, foodItem: FoodItem) =
        addButton.announceAddedQuantityWithLookup(foodItem)

    @JvmStatic
    fun announceSubmenu(view: TextView, foodItem: FoodItem) = view.announceSubmenu(foodItem)

    @JvmStatic
    fun announceRemoveWithQuantity(removeIcon: View, foodItem: FoodItem) =
        com.pririnex.daldazo.utils.announceRemoveWithQuantity(removeIcon, foodItem)
}

package com.pririnex.daldazo.utils

import android.content.Context
import android.view.View
import android.widget.TextView
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.order.CartOrderItem
import com.pririnex.daldazo.theme.CustomTextView

// The spoken announcements of AccessibilityUtilsKt.kt under the names the screens call them by.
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
    fun announceRemoveWithQuantity(removeIcon: View, foodItem: FoodItem) =
        com.pririnex.daldazo.utils.announceRemoveWithQuantity(removeIcon, foodItem)

    @JvmStatic
    fun announceSubmenu(view: TextView, foodItem: FoodItem) = view.announceSubmenu(foodItem)

    @JvmStatic
    fun announceAddedQuantityWithLookup(view: CustomTextView, foodItem: FoodItem) =
        view.announceAddedQuantityWithLookup(foodItem)
}

// The same for the Java screens.
object AccessibilityUtilsKt {
    @JvmStatic
    fun focusAfterDelay(view: View, delay: Long) = view.focusAfterDelay(delay)

    @JvmStatic
    fun requestAccessibilityFocus(view: View, delay: Long) = view.focusAfterDelay(delay)

    @JvmStatic
    fun announceMessage(context: Context, message: String) = context.announceMessage(message)

    @JvmStatic
    fun announceForAccessibility(context: Context, message: String) = context.announceMessage(message)

    @JvmStatic
    fun announceDescription(view: TextView) = view.announceDescription()

    @JvmStatic
    fun updateAddDescription(view: CustomTextView, foodItem: FoodItem, count: Int, defaults: Int) =
        view.announceAddedQuantity(foodItem, count)

    @JvmStatic
    fun updateRemoveDescription(view: CustomTextView, foodItem: FoodItem, count: Int, updatedQuantity: String?) =
        view.announceItemRemoved(foodItem, count, updatedQuantity)

    @JvmStatic
    fun announceOrderItemAdded(view: CustomTextView, cartOrderItem: CartOrderItem) = view.announceOrderItemAdded(cartOrderItem)

    @JvmStatic
    fun announceOrderItemRemoved(view: CustomTextView, cartOrderItem: CartOrderItem) =
        view.announceOrderItemRemoved(cartOrderItem)
}

/*
 * Builds spoken feedback for screen-reader users around the menu and cart. Most functions check
 * that the system AccessibilityManager is enabled and do nothing otherwise. They build their text
 * from string resources, the food name and the item's count in the CartV2 singleton's quantities
 * map, where a missing entry counts as 0. Text reaches the user in one of two ways: as a
 * TYPE_ANNOUNCEMENT event sent at once, or through setDescriptionAndAnnounce, which stores it as
 * the view's content description and schedules focusAfterDelay. The quantity wording follows the
 * count: above 1 picks desc_quantities, otherwise desc_quantity.
 */
package com.pririnex.daldazo.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import com.google.android.gms.stats.b_2
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.order.CartOrderItem
import com.pririnex.daldazo.theme.CustomTextView

/**
 * Schedules b_2(this, 9) on this view's message queue to run once delay milliseconds have passed,
 * and returns at once.
 */
fun View.focusAfterDelay(delay: Long)
{
    this.postDelayed(b_2(this, 9), delay)
}


/**
 * Sets the description first and then schedules focusAfterDelay(0). When called on the main
 * thread, a posted runnable runs on a later looper pass, so the new description and the
 * HintAccessibilityDelegate set just after are both in place by then. Setting the delegate
 * replaces any delegate the view already had; actionLabelRes may be null.
 */
fun View.setDescriptionAndAnnounce(
    announceText: String, actionLabelRes: Int?
) {
    this.contentDescription = announceText
    this.focusAfterDelay(0)
    ViewCompat.setAccessibilityDelegate(
        this, HintAccessibilityDelegate(actionLabelRes)
    )
}

/**
 * Sends a single TYPE_ANNOUNCEMENT event with no source view, carrying only message.
 */
fun Context.announceMessage(message: String) {
    val accessibilityManager =
        getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if (accessibilityManager.isEnabled) {
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        // The class name comes from the class enclosing this throwaway anonymous object, which for
        // a top-level function is the file's generated class.
        event.className = object {}.javaClass.enclosingClass?.name
        event.text.add(message)
        accessibilityManager.sendAccessibilityEvent(event)
    }
}


/**
 * Maps a one-letter diet code to its label; null or any unlisted code, for example "X", also gives
 * the vegetarian label.
 */
@StringRes
fun getDietLabelRes(dietType: String?): Int = when (dietType) {
    "P" -> R.string.vegan
    "V" -> R.string.vegetarian
    "N" -> R.string.non_vegetarian
    "E" -> R.string.eggetarian
    else -> R.string.vegetarian
}

/**
 * When the item has sub-menus and isCwsSelected is false, the text asks the user to choose from
 * the sub-menu for the item. Otherwise it reports the item as added with its cart count, so a
 * count of 3 gives "<name> <added text> 3 <plural text>". foodItem.submenu must not be null, or
 * the !! throws before anything is announced.
 */
fun announceAddedToCart(addButton: View, foodItem: FoodItem, isCwsSelected: Boolean) {
    val accessibilityManager = addButton.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val res=addButton.resources
    if (accessibilityManager.isEnabled) {
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.className = object {}.javaClass.enclosingClass?.name
        val cartquantity=CartV2.instance.quantities[foodItem.foodid]?:0
        val quantityString =
            if (cartquantity>1) R.string.desc_quantities
            else R.string.desc_quantity

        var message: String
        if (foodItem.submenu!!.isNotEmpty() && !isCwsSelected) {
            message = res.getString(R.string.desc_choose_sub_menu)+" "+res.getString(R.string.text_for)+" "+foodItem.foodname.toString()
        }  else {
                message = foodItem.foodname.toString() + " " + res.getString(R.string.desc_item_added_to_cart) + " " + cartquantity.toString() + " " + res.getString(quantityString)
        }
            addButton.setDescriptionAndAnnounce(message, R.string.increase_quantity)
         }
    }
/**
 * Announces "<name> <removed text>" with this TextView as the event source and leaves the view's
 * description unchanged.
 */
fun TextView.announceRemovedFromCart(foodItem: FoodItem) {
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val res=resources
    if (accessibilityManager.isEnabled) {
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.className = object {}.javaClass.enclosingClass?.name
        val message=foodItem.foodname.toString()+" "+res.getString(R.string.desc_item_removed_to_cart)
        event.text.add(message)
        event.setSource(this)
        accessibilityManager.sendAccessibilityEvent(event)
    }
    }
/**
 * Re-announces whatever content description the view holds at call time, with the view as the
 * source.
 */
fun TextView.announceDescription() {
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if (accessibilityManager.isEnabled) {
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.className = object {}.javaClass.enclosingClass?.name
        event.text.add(contentDescription)
        event.setSource(this)
        accessibilityManager.sendAccessibilityEvent(event)
    }
}


/**
 * Delivers the removal both ways: it sends the event at once and also stores the same text through
 * setDescriptionAndAnnounce with the decrease label. With 2 left in the cart the text is "<name>
 * <removed text> 2 <plural text>"; with 0 left it is only "<name> <removed text>".
 */
fun announceRemoveWithQuantity(removeIcon: View, foodItem: FoodItem) {

    val accessibilityManager = removeIcon.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if (accessibilityManager.isEnabled) {
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.className = object {}.javaClass.enclosingClass?.name
        val cartquantity=CartV2.instance.quantities[foodItem.foodid]?:0
        val quantityString =
            if (cartquantity>1) R.string.desc_quantities
            else R.string.desc_quantity

        var message = foodItem.foodname + " " + removeIcon.resources.getString(R.string.desc_item_removed_to_cart)
        if (cartquantity>0) message+= " " + cartquantity+ " "+removeIcon.resources.getString(quantityString)
                event.text.add(message)
        event.setSource(removeIcon)
        accessibilityManager.sendAccessibilityEvent(event)
        removeIcon.setDescriptionAndAnnounce(message,R.string.decrease_quantity )
    }
}

fun TextView.announceSubmenu(foodItem: FoodItem) {
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val res=resources
    if (accessibilityManager.isEnabled) {
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.className = object {}.javaClass.enclosingClass?.name
        val message=res.getString(R.string.desc_item_has_submenu)+" "+foodItem.foodname.toString()
        event.text.add(message)
        event.setSource(this)
        accessibilityManager.sendAccessibilityEvent(event)
    }
}
/**
 * Only counts above 1 take the plural string, so 3 gives "3 <results found>" while both 1 and 0
 * use the singular one.
 */
fun Context.announceSearchResults(resultCount: Int)
{
    val message=buildString {
        append(resultCount.toString()+" ")
        append(if(resultCount>1) getString(R.string.search_results_found) else getString(R.string.search_result_found))
    }
    announceMessage(message)
}
/**
 * Uses the count the caller passes, not the cart's. A non-null updatedQuantity takes the place of
 * the food name at the start of the text.
 */
internal fun CustomTextView.announceAddedQuantity(foodItem: FoodItem, count:Int, updatedQuantity: String? = null)
{
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if(accessibilityManager.isEnabled)
    {
        val res=resources
    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.className = object {}.javaClass.enclosingClass?.name
        val quantityString =
            if (count>1) R.string.desc_quantities
            else R.string.desc_quantity
        val foodItemName = updatedQuantity ?: foodItem.foodname.toString()
        val message = foodItemName+" "+  res.getString(R.string.desc_item_added_to_cart)+" "+count.toString() + " " + res.getString(quantityString)
       setDescriptionAndAnnounce(
            announceText = message,
           R.string.increase_quantity
        )
    }
}

/**
 * The default count is looked up in CartV2 at each call and falls back to 0 for an item not in the
 * cart; passing a count skips the lookup.
 */
fun CustomTextView.announceAddedQuantityWithLookup(foodItem: FoodItem, count:Int=CartV2.instance.quantities[foodItem.foodid]?:0)
{
announceAddedQuantity(foodItem, count)
}
/**
 * Builds the same added text as announceAddedQuantity for a CartOrderItem, taking the count from
 * the cart by the order item's foodid.
 */
internal fun CustomTextView.announceOrderItemAdded(cartOrderItem: CartOrderItem)
{
    val count=CartV2.instance.quantities[cartOrderItem.foodid]?:0
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if(accessibilityManager.isEnabled)
    {
        val res=resources
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.className = object {}.javaClass.enclosingClass?.name
        val quantityString =
            if (count>1) R.string.desc_quantities
            else R.string.desc_quantity
        val foodItemName = cartOrderItem.foodname.toString()
        val message = foodItemName+" "+  res.getString(R.string.desc_item_added_to_cart)+" "+count.toString() + " " + res.getString(quantityString)
        setDescriptionAndAnnounce(
            announceText = message,
            R.string.increase_quantity
        )
    }
}
/**
 * The count is appended only above 0, so 1 gives "<name> <removed text> 1 <singular text>", while
 * 0 leaves just the name and the removed text.
 */
internal fun CustomTextView.announceOrderItemRemoved(foodItem: CartOrderItem)
{
    val count=CartV2.instance.quantities[foodItem.foodid]?:0
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if(accessibilityManager.isEnabled)
    {
       val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.className = object {}.javaClass.enclosingClass?.name
        val quantityString =
            if (count>1) R.string.desc_quantities
            else R.string.desc_quantity
        val foodItemName = foodItem.foodname.toString()
        val message = foodItemName+" "+  resources.getString(R.string.desc_item_removed_to_cart)

        setDescriptionAndAnnounce(
            if (count > 0) "$message $count ${resources.getString(quantityString)}" else message,
            R.string.decrease_quantity
        )
    }
}
/**
 * Works like announceOrderItemRemoved, but the count comes from the caller and a non-null
 * updatedQuantity replaces the food name.
 */
internal fun CustomTextView.announceItemRemoved(foodItem: FoodItem, count:Int, updatedQuantity: String? = null)
{
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    if(accessibilityManager.isEnabled)
    {
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.className = object {}.javaClass.enclosingClass?.name
        val quantityString =
            if (count>1) R.string.desc_quantities
            else R.string.desc_quantity
        val foodItemName = updatedQuantity ?: foodItem.foodname.toString()
        val message = foodItemName+" "+  resources.getString(R.string.desc_item_removed_to_cart)

        setDescriptionAndAnnounce(
            if (count > 0) "$message $count ${resources.getString(quantityString)}" else message,
            R.string.decrease_quantity
        )
    }
}

fun Context.announceForAccessibility(message: String) {
    announceMessage(message)
}

// The text as shown to the user (translated where the app has a translation)
fun String?.toDisplayText(): String = AppUtils.formatText(this) ?: ""

// The colour at half strength, for disabled buttons
fun Int.toDisabledColor(): Int = androidx.core.graphics.ColorUtils.setAlphaComponent(this, 0x80)

@JvmName("announceAddedQuantityOf")
fun announceAddedQuantity(view: CustomTextView, foodItem: FoodItem, count: Int, updatedQuantity: String?) =
    view.announceAddedQuantity(foodItem, count, updatedQuantity)

@JvmName("announceItemRemovedOf")
fun announceItemRemoved(view: CustomTextView, foodItem: FoodItem, count: Int, updatedQuantity: String?) =
    view.announceItemRemoved(foodItem, count, updatedQuantity)

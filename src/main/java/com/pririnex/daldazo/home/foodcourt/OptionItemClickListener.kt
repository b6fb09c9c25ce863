/*
 * Handles a pick in one of the menu screen's dropdowns and then closes the popup. The pick either
 * updates the shared cart and the MenuFragment's view model, or scrolls the food list.
 */
package com.pririnex.daldazo.home.foodcourt

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.home.menu.MenuFragment

// An option picked from a menu dropdown: 0 the pickup point, 1 the date, 2 the meal session,
// 4 a category the list scrolls to.
class OptionItemClickListener(
    val popup: ListPopupWindow,
    val fragment: MenuFragment,
    val type: Int,
    val options: ArrayList<String?>
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position outside the list, or a null option, does nothing at all and leaves the popup
        // open.
        val option = options.getOrNull(position) ?: return
        val viewModel = fragment.viewModel
        val cart = CartV2.instance
        when (type) {
            0 -> {
                // The pickup point goes both into the cart and into the view model's
                // selectedFoodcourt value.
                cart.deliveryLocation = option
                viewModel.selectedFoodcourt.value = option
            }
            1 -> {
                // A chosen date switches to a custom date and clears the cart's menuItem before
                // the date and session are worked out again.
                viewModel.useCustomDate = true
                viewModel.customDate = option
                cart.menuItem = null
                viewModel.updateDateAndSession()
            }
            2 -> {
                // The chosen session is kept in the cart's note field before the date and session
                // are updated.
                cart.note = option
                viewModel.updateDateAndSession()
            }
            4 -> {
                // Only the first header whose title matches exactly is used. Offset 0 puts it at
                // the top, and a layout manager that is not linear skips the scroll.
                val header = viewModel.categoryHeaders.firstOrNull { it.title == option }
                if (header != null) {
                    (fragment.binding.foodListRecyclerView.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(header.possiton, 0)
                }
            }
        }
        // Type 3 and any unknown type reach here with nothing changed.
        popup.dismiss()
    }
}

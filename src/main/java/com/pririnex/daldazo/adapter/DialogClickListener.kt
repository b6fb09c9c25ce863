/*
 * Answers a dialog button, with the action chosen by mode and its inputs carried in three untyped
 * slots that each branch casts to the types it needs. Callers must pass objects of the right types
 * in the right order for the mode, or the cast fails with a ClassCastException. The branches
 * switch food court, place a consolidated order, submit a star rating, clear the cart from the
 * food-court or menu screen, or pass order-history cancellation to CancelSlotConfirmListener. Most
 * branches change the shared CartV2 singleton and AppManager state and then update the screen that
 * opened the dialog.
 */
package com.pririnex.daldazo.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.accesscode.ResponseDispatcher
import com.pririnex.daldazo.address_management.viewmodel.AddressResponseHandler
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.chekout.CartSummaryActivity
import com.pririnex.daldazo.chekout.CartSummaryViewModel
import com.pririnex.daldazo.global_search.views.ButtonViewHolder
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment
import com.pririnex.daldazo.home.menu.MenuFragment
import com.pririnex.daldazo.home.menu.MenuRefreshRunnable
import com.pririnex.daldazo.models.global_search.Dish
import com.pririnex.daldazo.models.menu.RatingRequest
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * first, second and third hold mode-specific objects whose types are fixed by the cast in the
 * matching branch.
 */
class DialogClickListener(
    val mode: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : DialogInterface.OnClickListener {

    // the order history's "yes" on cancelling: the cancel listener's case (0 a slot pass, 1 an order)
    constructor(adapter: OrderListAdapter, position: Int, action: Int) : this(MODE_CANCEL, adapter, position, action)

    override fun onClick(dialog: DialogInterface, which: Int) {

        when (mode) {

            MODE_CHOOSE_FOODCOURT -> {

                val context = first as Context
                val fcId = second as String
                val adapter = third as ChooseFoodCourtAdapter

                // The cart is emptied before the new food court is selected, through
                // setSelectedFoodCourt and the currentFoodCourt field.
                CartV2.instance.clearCart()
                AppManager.getInstance().setSelectedFoodCourt(context, fcId)
                AppManager.getInstance().currentFoodCourt = fcId

                adapter.fnInterface.onText("")
            }

            MODE_PLACE_CONSOLIDATED_ORDER -> {

                // The handler in third is passed to placeMultipleOrders and receives the response.
                val viewModel = first as CartSummaryViewModel
                val activity = second as CartSummaryActivity
                val handler = third as AddressResponseHandler

                viewModel.showPlacingOrderDialog(
                    activity,
                    androidx.core.view.s.M(activity.getString(R.string.messgae_placing_order))
                )

                // userService is asserted non-null here and throws if it is null, whereas the
                // rating branch skips its call when userService is null.
                AppManager.getInstance().userService!!.placeMultipleOrders(
                    handler,
                    true,
                    false
                )

                // The dialog is closed right after the request starts; the outcome reaches the
                // handler, not this method.
                dialog.cancel()
            }

            MODE_SUBMIT_RATING -> {

                val ratingValue = first as AtomicReference<*>
                val holder = second as ButtonViewHolder
                val dish = third as Dish

                val binding = holder.binding

                try {

                    val ratingFloat = (ratingValue.get() as Number).toFloat()

                    // Ratings below 1 change nothing, so a value of 0.5 leaves both views and the
                    // server untouched.
                    if (ratingFloat >= 1f) {

                        binding.ratingSection.visibility = View.VISIBLE
                        binding.ratingPrompt.visibility = View.GONE

                        val userService = AppManager.getInstance().userService

                        // A null compactMenuItem throws here after the views were already
                        // switched; the catch below prints the error.
                        userService?.postRating(
                            ResponseDispatcher(dish, holder, 4),
                            RatingRequest(
                                "star",
                                "",
                                dish.compactMenuItem!!.foodid,
                                false,
                                (ratingValue.get() as Number).toFloat()
                            )
                        )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            MODE_FOODCOURT_CLEAR_CART -> {

                val context = first as Context?
                val frag = second as FoodCourtFragment
                val callback = third as (() -> Unit)?

                val cart = CartV2.instance

                // Beyond clearCart, the food items, flow, pre-order data, week quantities and slot
                // fields are reset, and the cart is marked fresh.
                cart.clearCart()
                cart.foodItems.clear()
                // flow is nulled before the isFlowEmpty check below, so that check sees the
                // cleared value.
                AppManager.getInstance().flow = null
                cart.preOrderDate = null
                cart.preOrderDates = null
                cart.weekQuantities.clear()
                cart.isFreshCart = true
                cart.scheduledSlot = JSONObject()
                cart.scheduledDates = null
                cart.slot = null

                Toast.makeText(
                    context,
                    androidx.core.view.s.M(frag.getString(R.string.cart_is_cleared)),
                    Toast.LENGTH_SHORT
                ).show()

                frag.mBinding.emptyMessageCard.visibility = View.GONE
                frag.viewModel.resetSelection()
                frag.updateBadgeCount()
                frag.viewModel.isSlotLocked = false

                // Only state 3 changes: to 2 when slots are disabled or the flow is empty, to 4
                // with restaurant-wise slots, otherwise to 1. A null location takes the else path.
                if (frag.viewModel.slotState.value == 3) {

                    if (AppManager.getInstance().location?.enableSlots == false) {

                        frag.viewModel.slotState.value = 2

                    } else {

                        if (!AppUtils.isFlowEmpty(AppManager.getInstance().flow)) {

                            if (AppManager.getInstance()
                                    .selectedFoodcourt
                                    ?.extras
                                    ?.restaurant_wise_slots == true
                            ) {
                                frag.viewModel.slotState.value = 4
                            } else {
                                frag.viewModel.slotState.value = 1
                            }

                        } else {

                            frag.viewModel.slotState.value = 2
                        }
                    }
                }

                frag.hideSecondaryViews()
                frag.updateOrderingViews()
                // The card is set to GONE both before and after the view updates, so it ends
                // hidden after those calls.
                frag.mBinding.emptyMessageCard.visibility = View.GONE

                callback?.invoke()
            }

            MODE_CANCEL -> {
                // Passes the same dialog and button to a new CancelSlotConfirmListener, built from
                // the adapter, position and action.
                CancelSlotConfirmListener(first as OrderListAdapter, second as Int, third as Int).onClick(dialog, which)
            }

            else -> {

                // MODE_MENU_CLEAR_CART and any unmatched mode land here; first must be a Context,
                // second an optional callback and third a MenuFragment.
                val context = first as Context
                val callback = second as ((Boolean) -> Unit)?
                val fragment = third as MenuFragment

                CartV2.instance.clearCart()

                Toast.makeText(
                    context,
                    context.getString(R.string.cart_is_cleared),
                    Toast.LENGTH_SHORT
                ).show()

                // The callback gets true after the cart is cleared and before the adapters are
                // reset.
                callback?.invoke(true)

                if (AppUtils.isRepeatOrderEnabled()) {

                    // When repeat ordering is on, checkbox state 1 loads the full cart adapter and
                    // any other state loads the selected-cart adapter.
                    if (fragment.mBinding.selectAllDaysCheckBox.state == 1) {
                        fragment.setCartItemsAdapter()
                    } else {
                        fragment.setSelectedCartAdapter()
                    }
                }

                val cart = CartV2.instance

                // Adds an empty note for the cart's restaurant only when hidenotetokitchen is
                // false and no entry exists; an existing note is kept, and null extras or null
                // hidenotetokitchen skip this.
                cart.restaurant?.extras?.let { extras ->

                    if (extras.hidenotetokitchen == false) {

                        if (!cart.noteToKitchen.containsKey(cart.restaurant?.uniqid)) {

                            cart.noteToKitchen[cart.restaurant?.uniqid as String] = ""
                        }
                    }
                }

                // The refresh is posted to the list's queue, so it runs after this handler
                // returns, after onRatingFinished below.
                fragment.mBinding.foodListRecyclerView.post(
                    MenuRefreshRunnable(fragment, 0)
                )

                fragment.onRatingFinished()
            }
        }
    }

    /**
     * MODE_CANCEL is also the mode used by the secondary constructor.
     */
    companion object {
        const val MODE_CHOOSE_FOODCOURT = 0
        const val MODE_PLACE_CONSOLIDATED_ORDER = 1
        const val MODE_SUBMIT_RATING = 2
        const val MODE_FOODCOURT_CLEAR_CART = 3
        const val MODE_MENU_CLEAR_CART = 4
        const val MODE_CANCEL = 5
    }
}

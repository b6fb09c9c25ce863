/*
 * Binds one food row in a RecyclerView and turns taps on it into cart changes, sub-menu launches
 * or a share link. The init block wires the row's views to addToCart, removeFromCart and
 * shareFood, and each of these first clears the menu search focus. The cart handlers then change
 * the shared CartV2 instance and redraw the add button, options layout and quantity from the
 * cart's count. They report back through the RatingListener's onRatingStarted and
 * onRatingFinished.
 */
package com.pririnex.daldazo.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.SearchView
import android.widget.Toast
import androidx.core.view.s
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamite.f_2
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.databinding.FoodItemDetailBinding
import com.pririnex.daldazo.home.menu.MenuFragment
import com.pririnex.daldazo.listeners.RatingListener
import com.pririnex.daldazo.models.menu.Allergen
import com.pririnex.daldazo.models.menu.FoodItem
import com.pririnex.daldazo.models.menu.Rating
import com.pririnex.daldazo.submenu.SubMenuActivity
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.announceAddedToCart
import com.pririnex.daldazo.utils.announceRemoveWithQuantity
import com.pririnex.daldazo.utils.announceRemovedFromCart
import com.pririnex.daldazo.utils.announceSubmenu
import io.grpc.c_2
import java.util.HashMap
import java.util.Locale

class FoodItemViewHolder(
    @JvmField
    val binding: FoodItemDetailBinding,
    @JvmField
    val context: Context,
    val quantityEnabled: Boolean,
    val isMenuMode: Boolean,
    val adapter: AdapterReference,
    private val foodItemChangeListener: RatingListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts empty, and the handlers read whatever item is stored here at tap time, so binding
     * must replace it before any tap.
     */
    var foodItem = FoodItem()

    var weekQuantities: HashMap<String, Rating>? = HashMap()
    var weekPrices: HashMap<String, Allergen>? = HashMap()
    val recycledViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(1234, 50)
    }

    companion object {
        const val TYPE_ITEM = 0
    }

    init {
        // Add button, add icon, thumbnail and cart layout all run the same add path.
        binding.addButton.setOnClickListener {
            addToCart(this)

        }

        binding.addImageView.setOnClickListener {
            addToCart(this)

        }

        binding.removeImageView.setOnClickListener {
            removeFromCart(this)
        }

        binding.thumbnailImage.setOnClickListener {
            addToCart(this)

        }

        binding.cartLayout.setOnClickListener {
            addToCart(this)
        }



        binding.buttonLayout.setOnClickListener {
            shareFood()

        }

        // This is registered after the cart layout's add listener, so it replaces that listener
        // when in menu mode and the location has enableSlots exactly true, and the tap only shows
        // the cafe-only notice.
        if (isMenuMode) {
            val loc = AppManager.holder.getInstance().location
            if (loc != null && loc.enableSlots == true) {
                binding.cartLayout.setOnClickListener {
                    showAvailableAtCafe()

                }
            }

        }
    }

    /**
     * Adds one unit of foodItem to the cart, or opens the sub-menu screen for items with options,
     * then redraws the row passed in from the cart's verified count.
     */
    fun addToCart(holder: FoodItemViewHolder) {
        clearSearchFocus()

        // In menu mode nothing is added, and the listener is only told a change started.
        if (isMenuMode) {
            foodItemChangeListener.onRatingStarted()
            return
        }

        try {
            // A null submenu throws here, and the outer catch ends the method with no cart change
            // and no listener callback.
            if (foodItem.submenu!!.isNotEmpty()) {
                // Context must be an Activity for the cast below, and the result comes back with
                // request code 0.
                val intent = Intent(context, SubMenuActivity::class.java)
                intent.putExtra("foodid", foodItem.foodid)
                intent.putExtra("cartorderitem", CartV2.instance.getCartItem(foodItem.foodid.toString()))
                (context as Activity).startActivityForResult(intent, 0)
            } else {
                val cart = CartV2.instance

                // A non-zero result is the item's max limit: the item was not added.
                val maxLimit = cart.addItem(foodItem.foodid!!)

                val a = holder.binding

                // For example, addItem returning 5 shows a toast of the max-limit text, a space
                // and 5, and leaves the row unchanged.
                if (maxLimit != 0) {
                    Toast.makeText(
                        context,
                        s.M(context.getString(R.string.max_limit_for_this_item_is)) + " " + maxLimit,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val quantity = if (cart.isWeekMode()) cart.getWeekQuantity(foodItem.foodid!!) else cart.getQuantity(foodItem.foodid!!)
                    val model = AppManager.holder.getInstance()

                    // Sync UI with actual verified quantity
                    val actualQuantity = if (AppManager.hasCart()) {
                        // With a cart present, the count comes from the item's entry for weekKey
                        // and falls back to 0 if the item, weeks map or entry is missing.
                        val cartItem = cart.getCartItem(foodItem.foodid!!)
                        cartItem?.weeks?.get(cart.weekKey)?.quantity ?: 0
                    } else {
                        quantity
                    }

                    // Zero or less restores the plain add button. A verified count of 3 instead
                    // sets quantity to 3 and the note text to "3".
                    if (actualQuantity <= 0) {
                        if (AppUtils.isAddButtonAllowed(model.flow)) f_2.P(a.addButton, false)
                        a.addButton.visibility = View.VISIBLE
                        a.optionsLayout.visibility = View.GONE
                    } else {
                        a.quantity = actualQuantity
                        a.noteEditText.setText(actualQuantity.toString())

                        if (AppUtils.isAddButtonAllowed(model.flow)) {
                            f_2.P(a.addButton, true)
                            a.optionsLayout.visibility = View.GONE
                        } else {
                            a.addButton.visibility = View.GONE
                            a.optionsLayout.visibility = View.VISIBLE
                        }

                        // A null flow throws at model.flow!!, and this local catch keeps that from
                        // skipping the announcement and onRatingFinished.
                        try {
                            val isBulkOrder = AppUtils.getFlowType(model.flow!!) == "bulkorder"

                            // Bulk-order items with no submenu show the editable note field in
                            // place of the count text.
                            if ((foodItem.submenu == null || foodItem.submenu!!.isEmpty()) && isBulkOrder) {
                                a.countText.visibility = View.GONE
                                a.noteEditText.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        a.addImageView.announceAddedToCart(foodItem, false)
                    }
                    // Reached only on a successful add, because the limit branch shows its toast
                    // without it.
                    foodItemChangeListener.onRatingFinished()
                }
                // Runs after both the limit toast and a successful add.
                a.optionsLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds a food info link and passes it, with a plain fallback message, to AppUtils.shareLink.
     * Any failure, such as a null foodid, is only logged.
     */
    fun shareFood() {
        clearSearchFocus()

        try {
            // The pre-order date id is used only with pre-order on and week mode off, and every
            // other case uses the booking key. weekMode!! throws if pre-order is on and weekMode
            // is null.
            val timeStampKey: String? = if (AppUtils.isPreOrderEnabled()) {
                if (!CartV2.instance.weekMode!!) {
                    CartV2.instance.preOrderDate?.id
                } else {
                    CartV2.instance.bookingKey
                }
            } else {
                CartV2.instance.bookingKey
            }

            val name = foodItem.foodname

            val defaultLink = "Hi, Please Find " + name + " link \n" + c_2.s() + "v2/app/foodinfo/" + AppUtils.encodeBytes(foodItem.foodid!!.toByteArray())

            // A device language of en gives ?lang=en. The pre-order timestamp is added only when
            // the key is non-empty.
            val link = c_2.s() + "v2/app/foodinfo/" + AppUtils.encodeBytes(foodItem.foodid!!.toByteArray()) +
                    "?lang=" + Locale.getDefault().language +
                    "&appid=" + AppUtils.getAppId() +
                    "&sender=app" +
                    (if (!timeStampKey.isNullOrEmpty()) "&preordertimestamp=$timeStampKey" else "")

            AppUtils.shareLink(context, link, foodItem.foodname, true, false, defaultLink)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes one unit and redraws the row like addToCart. Items with a non-empty submenu only get
     * an announcement, and the cart is left unchanged.
     */
    fun removeFromCart(holder: FoodItemViewHolder) {
        clearSearchFocus()

        try {
            val a = holder.binding
            if (foodItem.submenu!!.isNotEmpty()) {
                a.removeImageView.announceSubmenu(foodItem)
            } else {
                val cart = CartV2.instance
                cart.minusItem(foodItem.foodid!!)

                a.removeImageView.announceRemovedFromCart(foodItem)

                val quantity = if (cart.isWeekMode())
                    cart.getWeekQuantity(foodItem.foodid ?: "")
                else
                    cart.getQuantity(foodItem.foodid ?: "")
                val model = AppManager.holder.getInstance()

                val actualQuantity = if (AppManager.hasCart()) {
                    val cartItem = cart.getCartItem(foodItem.foodid!!)
                    cartItem?.weeks?.get(cart.weekKey)?.quantity ?: 0
                } else {
                    quantity
                }


                // Same redraw rule as addToCart, but without the bulk-order note field switch.
                if (actualQuantity <= 0) {
                    if (AppUtils.isAddButtonAllowed(model.flow)) f_2.P(a.addButton, false)
                    a.addButton.visibility = View.VISIBLE
                    a.optionsLayout.visibility = View.GONE

                } else {
                    a.quantity = actualQuantity
                    a.noteEditText.setText(actualQuantity.toString())

                    if (AppUtils.isAddButtonAllowed(model.flow)) {
                        f_2.P(a.addButton, true)
                        a.optionsLayout.visibility = View.GONE
                    } else {
                        a.addButton.visibility = View.GONE
                        a.optionsLayout.visibility = View.VISIBLE
                    }

                }
                a.removeImageView.announceRemoveWithQuantity(foodItem)

            }
            // Unlike addToCart, the listener is also notified for sub-menu items.
            foodItemChangeListener.onRatingFinished()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a MenuFragment listener has a search view to clear. Any exception, such as
     * requireActivity on a detached fragment, is ignored.
     */
    fun clearSearchFocus() {
        try {
            if (foodItemChangeListener is MenuFragment) {
                (foodItemChangeListener as MenuFragment).requireActivity().findViewById<SearchView>(R.id.filterSearchView)?.clearFocus()
            }
        } catch (ignored: Exception) {
        }
    }

    fun showAvailable() {
        with(binding) {
            prepLayout.visibility = View.VISIBLE
            totalText.visibility = View.GONE
            totalText.text = ""
            quantityLayout.alpha = 1.0f
            dividerView.visibility = View.GONE
        }
    }

    /**
     * Touches only the prep layout and status text, so quantityLayout opacity and the divider keep
     * whatever an earlier state set.
     */
    fun showAvailableAtCafe() {
        with(binding) {
            prepLayout.visibility = View.GONE
            totalText.visibility = View.VISIBLE
            totalText.text = s.M(root.context.getString(R.string.available_only_at_cafe))
        }
    }

    /**
     * Dims the quantity area to 0.4 and shows the divider; showAvailable undoes both.
     */
    fun showNotAvailable() {
        with(binding) {
            prepLayout.visibility = View.GONE
            totalText.visibility = View.VISIBLE
            totalText.text = s.M(root.context.getString(R.string.item_not_available))
            quantityLayout.alpha = 0.4f
            dividerView.visibility = View.VISIBLE

        }
    }
}

package com.pririnex.daldazo.adapter

import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.home.foodcourt.RestaurantViewHolder
import com.pririnex.daldazo.login.adapter.SsoLoginAdapter
import com.pririnex.daldazo.models.location.SSOLogin
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantStat

/**
 * Clicks of several lists; the case index says what the arguments are: 1 the remove button of a
 * cart line with options (one less), 3 a restaurant of the food court (opens its menu unless the
 * chosen slot is full there), 4 the offers badge of a restaurant (its details), 5 a sign-in provider of the
 * login screen (the screen's listener gets it), 6 a cart option's dropdown (its list opens).
 */
class DropdownClickListener(val action: Int, val first: Any?, val second: Any?, val third: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                val holder = third as CartItemViewHolder2
                view?.setTag(R.id.position, holder.bindingAdapterPosition)
                holder.subtractButtonListener.onClick(view)
            }
            3 -> {
                val restaurant = first as Restaurant
                val holder = second as RestaurantViewHolder
                val stat = third as RestaurantStat?
                if (stat == null || CartV2.instance.slot == null || stat.isAvailable) {
                    holder.listener.onRestaurantSelected(restaurant)
                }
            }
            4 -> {
                val restaurant = first as Restaurant
                val holder = third as RestaurantViewHolder
                holder.clickHandler.showRestaurantDialog(restaurant)
            }
            5 -> {
                val adapter = first as SsoLoginAdapter
                adapter.listener.onResult(third as SSOLogin)
            }
            6 -> {
                val popup = first as ListPopupWindow
                popup.show()
            }
        }
    }
}

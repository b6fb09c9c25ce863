/*
 * Shows the selected food court's restaurants in a RecyclerView, one inflated restaurant row per
 * entry. Each row is bound to its restaurant and that restaurant's stats, and every holder shares
 * the same slot listener and click handler.
 */
package com.pririnex.daldazo.home.foodcourt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.RestaurantItemBinding
import com.pririnex.daldazo.listeners.SlotSelectionListener
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantStat

// The restaurants of the selected food court, with their seats for the chosen slot.
class FoodCourtAdapter(
    var restaurants: ArrayList<Restaurant>,
    var restaurantStats: HashMap<String, RestaurantStat>,
    val listener: SlotSelectionListener,
    val clickHandler: FoodCourtListener
) : RecyclerView.Adapter<RestaurantViewHolder>() {

    /**
     * The count follows the restaurants list only. After the list is replaced, the adapter must be
     * notified before it redraws.
     */
    override fun getItemCount(): Int = restaurants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        val binding = DataBindingUtil.inflate<RestaurantItemBinding>(
            LayoutInflater.from(parent.context), R.layout.list_restaurant_view, parent, false
        )
        return RestaurantViewHolder(binding, listener, clickHandler)
    }

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        val restaurant = restaurants[position]
        // Stats are found by the restaurant's uniqid. A restaurant with no entry is bound with
        // null stats.
        holder.bindRestaurant(restaurant, restaurantStats[restaurant.uniqid])
    }
}

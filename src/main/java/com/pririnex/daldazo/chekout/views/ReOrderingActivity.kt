package com.pririnex.daldazo.chekout.views

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.home.menu.MenuActivity
import com.pririnex.daldazo.models.ordersandslots.OrderRestaurant
import com.pririnex.daldazo.utils.AppManager

// Order again from the restaurant of the order just placed: its menu opens in reorder mode
class ReOrderingActivity : BaseAppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val orderRestaurant = intent.getSerializableExtra("restaurant") as OrderRestaurant?
        // from the success screen of the cart, the order is the one just placed, whose dishes the cart holds
        val restaurantId = orderRestaurant?.id ?: CartV2.instance.checkOutExtras?.orderdetails?.values?.firstOrNull()?.restaurantID
        val manager = AppManager.getInstance()
        val restaurant = manager.foodCourtList?.restuarant_details?.values?.flatten()
            ?.firstOrNull { it.uniqid == restaurantId }
        if (restaurant == null) {
            Toast.makeText(this, getString(R.string.global_search_restaurant_not_available), Toast.LENGTH_LONG).show()
        } else {
            val cart = CartV2.instance
            cart.menuItem = null
            cart.restaurant = restaurant
            startActivity(Intent(this, MenuActivity::class.java).apply {
                putExtra("viewMenuOnly", false)
                putExtra("is_reorder", true)
            })
        }
        finish()
    }
}

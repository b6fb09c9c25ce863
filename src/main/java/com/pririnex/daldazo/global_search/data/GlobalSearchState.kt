package com.pririnex.daldazo.global_search.data

import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant
import com.pririnex.daldazo.models.global_search.Dish

// What the search screen shows
open class GlobalSearchState

// The list the adapter shows: dishes, restaurants and the header keys between them
class GlobalSearchResults(@JvmField val globalSearchItems: ArrayList<Any>) : GlobalSearchState()

// The outcome of one search
sealed class GlobalSearchStatus : GlobalSearchState() {
    object Default : GlobalSearchStatus()

    object Empty : GlobalSearchStatus()
}

class DishResults(val dishes: ArrayList<Dish>) : GlobalSearchStatus()

class CategoryResults(val dishes: ArrayList<Dish>) : GlobalSearchStatus()

class RestaurantResults(val restaurants: ArrayList<Restaurant>) : GlobalSearchStatus()

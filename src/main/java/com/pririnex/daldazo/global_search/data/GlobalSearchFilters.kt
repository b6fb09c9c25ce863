/*
 * One filter object per search target, each built with the matching dish, category or restaurant
 * reason object.
 */
package com.pririnex.daldazo.global_search.data

import com.pririnex.daldazo.global_search.GlobalSearchFilter

object DishesFilter : GlobalSearchFilter(DishNotAvailable)

object CategoriesFilter : GlobalSearchFilter(CategoryFilterType)

object RestaurantsFilter : GlobalSearchFilter(RestaurantFilterType)

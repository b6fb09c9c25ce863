package com.pririnex.daldazo.global_search.data

// What the search looks through: dishes, categories or restaurants (also the "not available" message shown)
sealed class GlobalSearchUnavailableReason

object DishNotAvailable : GlobalSearchUnavailableReason()

object CategoryFilterType : GlobalSearchUnavailableReason()

object RestaurantFilterType : GlobalSearchUnavailableReason()

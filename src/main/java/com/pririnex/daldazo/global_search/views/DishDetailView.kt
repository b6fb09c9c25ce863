/*
 * DishDetailView is another name for ButtonViewHolder, not a separate class.
 */
package com.pririnex.daldazo.global_search.views

typealias DishDetailView = ButtonViewHolder

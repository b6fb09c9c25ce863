package com.pririnex.daldazo.adapter

// The menu's item rows: the Indian style row and the international one.
typealias IndiaFoodItemViewHolder = FoodItemViewHolder

typealias FoodItemViewHolder2 = InterNationalFoodItemViewHolder

// The options of a menu dropdown (dates, sessions, pickup points, categories)
typealias DialogClickListenerOptions = DateOptionsAdapter

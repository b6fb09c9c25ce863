package com.pririnex.daldazo.adapter

// The screen that lists the food courts to choose from (the food court chooser)
interface FoodCourtScrollListener

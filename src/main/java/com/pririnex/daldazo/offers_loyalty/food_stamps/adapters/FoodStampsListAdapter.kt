package com.pririnex.daldazo.offers_loyalty.food_stamps.adapters

import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampListener

// The stamps list of the food stamps screen: plain cards
class FoodStampsListAdapter(listener: FoodStampListener) : PlainStampsAdapter(listener)

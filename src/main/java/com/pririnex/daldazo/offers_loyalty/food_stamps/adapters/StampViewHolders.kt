package com.pririnex.daldazo.offers_loyalty.food_stamps.adapters

import androidx.recyclerview.widget.RecyclerView
import com.pririnex.daldazo.databinding.ItemSummaryBinding
import com.pririnex.daldazo.databinding.StampItemBindingBase
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampListener

// A stamp card with the campaign's banner
class BannerStampViewHolder(val binding: ItemSummaryBinding, val listener: FoodStampListener) :
    RecyclerView.ViewHolder(binding.root)

// A stamp card without a banner: name, label, expiry and status
class PlainStampViewHolder(val binding: StampItemBindingBase, val listener: FoodStampListener) :
    RecyclerView.ViewHolder(binding.root)

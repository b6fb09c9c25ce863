package com.pririnex.daldazo.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pririnex.daldazo.databinding.OrderItemBinding

// An order of the history in the custom layout (for the domains in AppConstants.customLayoutDomains), with its
// preparation timer.
class TimedOrderViewHolder(@JvmField val adapter: OrderListAdapter, @JvmField val binding: OrderItemBinding) :
    RecyclerView.ViewHolder(binding.root)

// The name the order list adapter uses for it
typealias CustomOrderViewHolder = TimedOrderViewHolder

package com.pririnex.daldazo.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pririnex.daldazo.databinding.OrderItemBinding

// An order of the history in the custom layout (for the domains in AppConstants.customLayoutDomains).
class CustomOrderViewHolder(val adapter: OrderListAdapter, val binding: OrderItemBinding) :
    RecyclerView.ViewHolder(binding.root)

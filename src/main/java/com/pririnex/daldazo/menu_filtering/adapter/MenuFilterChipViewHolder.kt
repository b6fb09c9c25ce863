/*
 * Holds one quick filter chip row; a tap on the row goes to PreferencesClickListener with the
 * adapter, this holder and kind 21.
 */
package com.pririnex.daldazo.menu_filtering.adapter

import androidx.recyclerview.widget.RecyclerView
import com.pririnex.daldazo.databinding.ItemTitleBinding
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener

class MenuFilterChipViewHolder(adapter: MenuFilterChipAdapter, val binding: ItemTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setOnClickListener(PreferencesClickListener(adapter, this, 21))
    }
}

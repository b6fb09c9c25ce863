/*
 * RecyclerView pieces for the filter sheet's option list. The adapter keeps its own list of
 * options and binds each one to a checkbox. Each holder forwards checkbox clicks to
 * PreferencesClickListener with kind 19. The data changes only through setItems, which redraws the
 * whole list.
 */
package com.pririnex.daldazo.menu_filtering.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.AbstractCheckBoxBinding
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState
import com.pririnex.daldazo.utils.toDisplayText

// The options of the chosen filter type, each ticked when selected.
class MenuFilterOptionAdapter(val dialog: MenuFilterSelectionListener) :
    RecyclerView.Adapter<MenuFilterOptionViewHolder>() {
    /**
     * The adapter owns this list: setItems replaces its contents, so the caller's list object is
     * not kept.
     */
    val items = ArrayList<MenuFilterState>()

    fun setItems(list: List<MenuFilterState>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Performs the same full replace as setItems, with no finer change notice.
     */
    fun updateItems(list: List<MenuFilterState>) {
        setItems(list)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuFilterOptionViewHolder =
        MenuFilterOptionViewHolder(
            this,
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_menu_filter_option, parent, false)
        )

    override fun onBindViewHolder(holder: MenuFilterOptionViewHolder, position: Int) {
        val option = items[position]
        // The label comes from the option's filter type name, not from a separate label field.
        holder.binding.checkBox.text = option.menuFilterType.name.toDisplayText()
        // The checked state is set on every bind, so a recycled row never keeps an old tick.
        holder.binding.checkBox.isChecked = option.selectionState
    }
}

class MenuFilterOptionViewHolder(adapter: MenuFilterOptionAdapter, val binding: AbstractCheckBoxBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.checkBox.setOnClickListener(PreferencesClickListener(adapter, this, 19))
    }
}

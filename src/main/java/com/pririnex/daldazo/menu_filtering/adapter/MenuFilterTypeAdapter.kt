/*
 * RecyclerView pieces for the filter sheet's type list. submitList stores the types sorted by
 * name, together with their selected-option counts. The selectedFilterType setter redraws every
 * row so that only the matching type is bold. Holders forward row clicks to
 * PreferencesClickListener with kind 20.
 */
package com.pririnex.daldazo.menu_filtering.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.TitleLayoutBinding
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener
import com.pririnex.daldazo.utils.toDisplayText

// The filter types with how many of their options are selected; the chosen type in bold.
class MenuFilterTypeAdapter(val dialog: MenuFilterTypeSelectionListener) :
    RecyclerView.Adapter<MenuFilterTypeViewHolder>() {
    /**
     * Each pair holds a type name and the number of its options that are selected.
     */
    val types = ArrayList<Pair<String, Int>>()
    var selectedFilterType: String = ""
        set(value) {
            field = value
            // rows only change, so a tapped row keeps its position while its click is handled
            notifyItemRangeChanged(0, types.size)
        }

    fun submitList(list: List<Pair<String, Int>>, selected: String) {
        // The size is compared before the list is replaced. Only a change in size triggers a full
        // reset; a same-size update relies on the setter's range change below.
        val sameCount = types.size == list.size
        types.clear()
        // Example: [("Diet", 2), ("Allergens", 0)] is stored as Allergens, then Diet.
        types.addAll(list.sortedBy { it.first })
        if (!sameCount) notifyDataSetChanged()
        selectedFilterType = selected
    }

    override fun getItemCount(): Int = types.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuFilterTypeViewHolder =
        MenuFilterTypeViewHolder(
            this,
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_menu_filter_type, parent, false)
        )

    override fun onBindViewHolder(holder: MenuFilterTypeViewHolder, position: Int) {
        val (type, count) = types[position]
        holder.binding.titleView.text = type.toDisplayText()
        holder.binding.titleView.setTypeface(null, if (type == selectedFilterType) Typeface.BOLD else Typeface.NORMAL)
        // A count of zero or less shows nothing rather than a number.
        holder.binding.subtitleView.text = if (count > 0) count.toString() else ""
    }
}

class MenuFilterTypeViewHolder(adapter: MenuFilterTypeAdapter, val binding: TitleLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        itemView.setOnClickListener(PreferencesClickListener(adapter, this, 20))
    }
}

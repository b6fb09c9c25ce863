package com.pririnex.daldazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.BR
import com.pririnex.daldazo.databinding.AllergenItemBindingBase
import com.pririnex.daldazo.models.menu.Allergen

// The allergens of an item in the allergen dialog's grid, each with its image and name
class AllergenDialogAdapter(val items: List<Allergen>) : RecyclerView.Adapter<AllergenDialogAdapter.AllergenHolder>() {

    class AllergenHolder(val binding: AllergenItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllergenHolder {
        val binding = DataBindingUtil.inflate<AllergenItemBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.list_allergen_dialog_view,
            parent,
            false
        )
        return AllergenHolder(binding)
    }

    override fun onBindViewHolder(holder: AllergenHolder, position: Int) {
        holder.binding.setVariable(BR.allergen, items[position])
        holder.binding.executePendingBindings()
    }
}

/*
 * Shows a plan's week numbers as tappable labels, with the selected one in bold, and reports the
 * selected position to a PageListener so the screen can show that week. The adapter owns
 * selectedPosition: construction reports its first value, and each tap moves it, rebinds the two
 * rows involved and reports the new value.
 */
package com.pririnex.daldazo.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.CustomTextBaseBinding
import com.pririnex.daldazo.listeners.PageListener

// The weeks of a meal plan; picking one shows that week's meals.
class MealsPerWeekAdapter(
    val weeks: ArrayList<Int>,
    val firstWeek: Int,
    val mode: Int,
    val listener: PageListener,
    var selectedPosition: Int
) : RecyclerView.Adapter<MealsPerWeekAdapter.WeekViewHolder>() {

    init {
        // the week shown first is the selected one
        listener.onPageScrolled(selectedPosition, 0)
    }

    class WeekViewHolder(val binding: CustomTextBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = weeks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder =
        WeekViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_menu_week, parent, false))

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        holder.binding.textView.text = weeks[position].toString()
        holder.binding.textView.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        // The position is read from the holder at tap time, since rows may have moved since
        // binding; notifying both the previous and the new row makes one drop its bold and the
        // other gain it.
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            listener.onPageScrolled(selectedPosition, 0)
        }
    }
}

/*
 * Rows follow the map's insertion order because the values are copied into a list once, and the
 * map keys are never shown.
 */
package com.pririnex.daldazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.SubscriptionDetailsItemBinding
import com.pririnex.daldazo.models.subscription.SubscriptionItem

// The days of a subscription: the day, its meals and their state
class SubscriptionItemAdapter(items: LinkedHashMap<String, SubscriptionItem>) :
    RecyclerView.Adapter<SubscriptionItemAdapter.ItemViewHolder>() {

    /**
     * The list is copied once, so later changes to the map passed in don't reach the adapter.
     */
    private val days = items.values.toList()

    class ItemViewHolder(val binding: SubscriptionDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_subscription_details, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val day = days[position]
        holder.binding.dayLabelText.text = day.label
        // Each meal becomes one line, such as "2 x Soup". An empty items list leaves the text
        // blank.
        holder.binding.mealsText.text = day.items.joinToString("\n") { "${it.quantity} x ${it.foodname}" }
        // listOfNotNull drops a missing time or status, so one value shows alone, and with neither
        // value the text is empty.
        holder.binding.statusText.text = listOfNotNull(day.time, day.status).joinToString("  ")
    }
}

/*
 * Lists one card's collected stamps in the order given, numbered from 1, each with its date, time
 * and a shortened order id. The list is fixed at construction, and nothing here changes it or
 * notifies the adapter.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.AbstractStampCollectionBinding
import com.pririnex.daldazo.models.food_stamp.CollectedStamp
import com.pririnex.daldazo.utils.AppUtils

// When and with which order each stamp of a card was collected
class CollectedStampAdapter(private val stamps: List<CollectedStamp>) :
    RecyclerView.Adapter<CollectedStampAdapter.StampViewHolder>() {

    class StampViewHolder(val binding: AbstractStampCollectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = stamps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampViewHolder {
        val binding = DataBindingUtil.inflate<AbstractStampCollectionBinding>(
            LayoutInflater.from(parent.context), R.layout.stamp_collection_history_item, parent, false
        )
        return StampViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StampViewHolder, position: Int) {
        val stamp = stamps[position]
        // Numbers count from 1: position 0 shows "1".
        holder.binding.stampNumber.text = (position + 1).toString()
        // Date and time both come from the same timestamp, formatted separately.
        holder.binding.stampDate.text = AppUtils.formatOrderDate(stamp.timestamp)
        holder.binding.stampTime.text = AppUtils.formatOrderTime(stamp.timestamp)
        // Shows the part after the last "Z": "AB12Z3456" gives "3456", an id without "Z" shows
        // whole, and "12Z" gives an empty text because split keeps the trailing empty piece.
        holder.binding.stampOrderId.text = stamp.orderId?.split("Z")?.lastOrNull()
    }
}

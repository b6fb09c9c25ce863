/*
 * Feeds a RecyclerView from items when that list is non-empty, and from baseFlows otherwise. It
 * picks among three row layouts: slot rows, flow tiles in mode 5, and flow cards in any other
 * mode. The view type from getItemViewType picks the holder class in onCreateViewHolder, and
 * onBindViewHolder matches on that holder class to cast the item back to Flow or Slot. The flows
 * and slots properties filter whichever list is shown at the moment they are read.
 */
package com.pririnex.daldazo.home.foodcourt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.BR
import com.pririnex.daldazo.databinding.CardImageBindingBase
import com.pririnex.daldazo.databinding.ReceiptCardBinding
import com.pririnex.daldazo.databinding.SlotEntryBinding
import com.pririnex.daldazo.listeners.SlotSelectionListener
import com.pririnex.daldazo.models.dynamiclanding.Flow
import com.pririnex.daldazo.models.foodcourt.Slot
import com.pririnex.daldazo.utils.AppUtils

typealias HomeRecyclerViewAdapter = RestaurantAdapter

// The home screen's flows (cards; tiles in mode 5) and slots. The items, once set, replace the flows.
class RestaurantAdapter(
    var items: List<Any>,
    private val baseFlows: List<Flow>,
    val listener: SlotSelectionListener?,
    var mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read on every call, so assigning a non-empty items moves all counts, types and binds
     * off baseFlows, and an empty items falls back again.
     */
    private val shown: List<Any>
        get() = if (items.isNotEmpty()) items else baseFlows

    val flows: List<Flow>
        get() = shown.filterIsInstance<Flow>()

    val slots: List<Slot>
        get() = shown.filterIsInstance<Slot>()

    override fun getItemCount(): Int = shown.size

    /**
     * A Slot gets type 2 whatever the mode. For example, in mode 5 a shown list of a Flow then a
     * Slot gives types 1 and 2. The mode is read per call, so a change affects only rows whose
     * type is asked for afterwards.
     */
    override fun getItemViewType(position: Int): Int = when {
        shown[position] is Slot -> 2
        mode == 5 -> 1
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2 -> FoodcourtSlotViewHolder(
                this, DataBindingUtil.inflate<SlotEntryBinding>(inflater, R.layout.list_gs_slot_item, parent, false)
            )
            1 -> FoodcourtItemViewHolder(
                this, DataBindingUtil.inflate<CardImageBindingBase>(inflater, R.layout.list_hflow_item, parent, false)
            )
            else -> FoodcourtViewHolder(
                this, DataBindingUtil.inflate<ReceiptCardBinding>(inflater, R.layout.list_vflow_item, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = shown[position]
        when (holder) {
            is FoodcourtViewHolder -> {
                // The cast holds because this holder class is created only for view type 0, which
                // getItemViewType never gives to a Slot.
                val flow = item as Flow
                holder.binding.titleTextView.text = AppUtils.formatText(flow.title)
                io.opencensus.internal.a_2.A(holder.binding.iconImageView, flow.imageurl, R.drawable.restaurant_placeholder, false)
            }
            is FoodcourtItemViewHolder -> {
                val flow = item as Flow
                holder.binding.textView.text = AppUtils.formatText(flow.title)
                io.opencensus.internal.a_2.A(holder.binding.imageView, flow.imageurl, R.drawable.restaurant_placeholder, false)
            }
            is FoodcourtSlotViewHolder -> {
                holder.binding.setVariable(BR.slot, item as Slot)
                // Applies the new slot at once instead of on the next frame, so a recycled row
                // does not briefly show its previous slot.
                holder.binding.executePendingBindings()
            }
        }
    }
}

/*
 * Lists pre-order dates in a RecyclerView and keeps one of them marked as chosen through
 * selectedPosition, which starts from the constructor value. Each bound row shows its date label
 * in bold and in selected state when its position equals selectedPosition. A tap moves
 * selectedPosition, redraws the old and the new row, and then reports the new index to the
 * listener.
 */
package com.pririnex.daldazo.home.foodcourt

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.TitleSubtitleBindingBase
import com.pririnex.daldazo.models.foodcourt.PreOrderDate

interface PreOrderDateListener {
    fun onSelectedIndexChanged(i: Int)
}

// The pre-order dates in the cart, the chosen one in bold.
class PreOrderDateAdapter(
    val context: Context,
    val dates: List<PreOrderDate>,
    var selectedPosition: Int,
    val listener: PreOrderDateListener
) : RecyclerView.Adapter<PreOrderDateAdapter.DateViewHolder>() {

    class DateViewHolder(val binding: TitleSubtitleBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder =
        DateViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_date_time_only, parent, false))

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.binding.titleText.text = dates[position].label
        // The subtitle is emptied on every bind, so a recycled row never keeps text from an
        // earlier use.
        holder.binding.subtitleText.text = ""
        holder.binding.titleText.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            // The holder's current adapter position is read at tap time, not the position captured
            // at bind, so a row that has moved since binding still reports its own index.
            selectedPosition = holder.bindingAdapterPosition
            // A negative value means nothing was chosen yet, so only the new row is redrawn. For
            // example, with 2 chosen and a tap on 4, rows 2 and 4 are rebound and the listener
            // gets 4.
            if (previous >= 0) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            listener.onSelectedIndexChanged(selectedPosition)
        }
    }
}

/*
 * Shows Sessions in a ListAdapter whose SessionDiff matches rows by id and redraws a row when its
 * items differ by equals. The selection is kept as a single adapter position. A click moves it,
 * redraws the old and new rows, then reports the session to the optional click handler.
 */
package com.pririnex.daldazo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.SimpleTextBinding
import com.pririnex.daldazo.models.foodcourt.Sessions

interface SessionClickHandler {
    fun onItemClicked(item: Sessions)
}

class SessionDiff : DiffUtil.ItemCallback<Sessions>() {
    override fun areItemsTheSame(oldItem: Sessions, newItem: Sessions): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Sessions, newItem: Sessions): Boolean = oldItem == newItem
}

// The food court's sessions to choose from; the chosen one is marked.
class SessionAdapter(diff: SessionDiff) : ListAdapter<Sessions, SessionAdapter.SessionViewHolder>(diff) {
    var clickHandler: SessionClickHandler? = null
    /**
     * -1 means no row is selected, so no row renders as selected until the first click.
     */
    var selectedPosition = -1

    class SessionViewHolder(val binding: SimpleTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder =
        SessionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.choose_session_items, parent, false)
        )

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        val session = getItem(position)
        holder.binding.textView.text = session.label + "\n" + session.timings
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            // bindingAdapterPosition is read at click time because the position captured at bind
            // can be stale after list changes.
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            clickHandler?.onItemClicked(session)
        }
    }
}

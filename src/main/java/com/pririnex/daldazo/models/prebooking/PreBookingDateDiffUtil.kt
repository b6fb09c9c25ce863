/*
 * DiffUtil callback for PreBookingDate lists: rows are matched by id, and a matched row is redrawn
 * only when equals reports a difference.
 */
package com.pririnex.daldazo.models.prebooking

import androidx.recyclerview.widget.DiffUtil

class PreBookingDateDiffUtil : DiffUtil.ItemCallback<PreBookingDate>() {
    override fun areItemsTheSame(oldItem: PreBookingDate, newItem: PreBookingDate): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PreBookingDate, newItem: PreBookingDate): Boolean =
        oldItem == newItem
}

/*
 * Binds each FoodStamp of its own items list to a food_stamp_without_banner card. Each card shows
 * the stamp's name, label, expiry, description and status, with the location theme's button colour
 * behind the action area. setItems replaces the whole list and redraws every row. The listener
 * given here goes to each view holder. Taps on the card and on its view-more text go to
 * PreferencesClickListener with kinds 23 and 22.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.StampItemBindingBase
import com.pririnex.daldazo.home.account.preferences.PreferencesClickListener
import com.pririnex.daldazo.models.food_stamp.FoodStamp
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampListener
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.formatDate
import com.pririnex.daldazo.utils.formatText

// The food stamps as plain cards, one under the other
open class PlainStampsAdapter(val listener: FoodStampListener) : RecyclerView.Adapter<PlainStampViewHolder>() {
    /**
     * The adapter's own copy; setItems fills it, and binding reads it by position.
     */
    val items = ArrayList<FoodStamp>()

    fun setItems(stamps: List<FoodStamp>) {
        items.clear()
        items.addAll(stamps)
        // No diffing: every visible row is rebound after each setItems.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlainStampViewHolder {
        val binding = DataBindingUtil.inflate<StampItemBindingBase>(
            LayoutInflater.from(parent.context), R.layout.food_stamp_without_banner, parent, false
        )
        return PlainStampViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: PlainStampViewHolder, position: Int) {
        val item = items[position]
        holder.binding.nameText.text = item.name.formatText()
        holder.binding.descriptionText.text = item.label.formatText()
        // Reads as the expires string, a space, then the formatted expiry date.
        val expiringString = "${holder.binding.root.context.getString(R.string.expires)} ${item.expiryDate.formatDate()}"
        holder.binding.expiryText.text = expiringString
        holder.binding.labelText.text = item.stampDescription
        // Only the first letter of the status is raised: "active" shows as "Active".
        val status = "${s.M(holder.binding.root.context.getString(R.string.status))}: ${item.status?.replaceFirstChar { it.uppercase() }}"
        holder.binding.statusText.text = status
        if (AppManager.instance.location != null) {
            val colorString = AppManager.instance.location?.theme?.buttonbackground
            // A string Color.parseColor rejects, such as "blue-ish", throws inside runCatching and
            // becomes null, so the background is not set.
            val color = colorString?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            if (color != null) holder.binding.actionRootLayout.setBackgroundColor(color)
        }
        // The view-more text passes the adapter with kind 22, while the card below passes the
        // holder with kind 23.
        holder.binding.viewMoreText.setOnClickListener(PreferencesClickListener(this, item, 22))
        holder.binding.stampCard.setOnClickListener(PreferencesClickListener(holder, item, 23))
    }
}

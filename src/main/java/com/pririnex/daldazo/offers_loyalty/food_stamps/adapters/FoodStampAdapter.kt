/*
 * Shows food stamps in a RecyclerView using two row layouts, chosen per position by whether the
 * stamp has a non-blank banner URL. getItemViewType picks the type, onCreateViewHolder inflates
 * the matching layout into a BannerStampViewHolder or PlainStampViewHolder, and onBindViewHolder
 * fills it from the same position in items. Both kinds of row are dimmed, tinted with the current
 * location theme's button background when one is set, and send clicks to the listener with the
 * item and its current adapter position.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.ItemSummaryBinding
import com.pririnex.daldazo.databinding.StampItemBindingBase
import com.pririnex.daldazo.models.food_stamp.FoodStamp
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampListener
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.formatDate
import com.pririnex.daldazo.utils.formatText

class FoodStampAdapter(val mListener: FoodStampListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list that getItemCount, getItemViewType and onBindViewHolder all read; code that
     * changes it must notify the adapter so the rows refresh.
     */
    val items = ArrayList<FoodStamp>()

    // 1: stamp with a banner image, 2: stamp without one
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // A null stampBanner gives a null URL, so a stamp without a banner object and one whose
        // URL is "  " both get type 2.
        return if (!item.stampBanner?.bannerUrl.isNullOrBlank()) {
            1
        } else {
            2
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is BannerStampViewHolder) {
            val item = items[position]
            // The card is drawn at 70% opacity whatever the stamp's status.
            holder.binding.cardView.alpha = 0.7f
            Glide.with(holder.binding.root.context)
                .load(item.stampBanner?.bannerUrl).into(holder.binding.iconImageView)

            AppManager.instance.location?.theme?.buttonbackground?.let { background ->
                val color = Color.parseColor(background)
                holder.binding.containerLayout.setBackgroundColor(color)
            }
            // Only the first letter is uppercased, so "active" becomes "Status: Active"; a null
            // status is printed as the text null.
            val status = "${holder.binding.root.context.getString(R.string.status)}: ${item.status?.replaceFirstChar(Char::uppercase)}"

            holder.binding.titleTextView.text = status
            holder.binding.subtitleTextView.setOnClickListener {
                // adapterPosition is read when the click happens, not at bind time, so it follows
                // rows that have moved since binding.
                mListener.onItemClick(it, item, holder.adapterPosition)
            }

            holder.binding.iconImageView.setOnClickListener {
                mListener.onItemClick(it, item, holder.adapterPosition)
            }

        } else if (holder is PlainStampViewHolder){
            val item = items[position]

            holder.binding.stampCard.alpha = 0.7f
            holder.binding.nameText.text = item.name.formatText()
            holder.binding.descriptionText.text = item.label.formatText()
            // Produces the label "Expires " followed by the expiry date as formatDate renders it.
            val expiringString = "${holder.binding.root.context.getString(R.string.expires)} ${item.expiryDate.formatDate()}"
            holder.binding.expiryText.text = expiringString
            holder.binding.labelText.text = item.stampDescription

            val status = "${s.M(holder.binding.root.context.getString(R.string.status))}: ${item.status?.replaceFirstChar { it.uppercase() }}"
            holder.binding.statusText.text = status

            AppManager.instance.location?.theme?.buttonbackground?.let { background ->
                val color = Color.parseColor(background)
                holder.binding.actionRootLayout.setBackgroundColor(color)
            }
            // The plain row forwards clicks only from its view-more text, while the banner row
            // forwards them from the subtitle and the icon.
            holder.binding.viewMoreText.setOnClickListener {
                mListener.onItemClick(it, item, holder.adapterPosition)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                // Type 1 inflates food_stamp_with_banner; attachToRoot is false because
                // RecyclerView attaches the row view itself.
                val binding = DataBindingUtil.inflate<ItemSummaryBinding>(LayoutInflater.from(parent.context), R.layout.food_stamp_with_banner, parent, false)
                BannerStampViewHolder(binding, mListener)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<StampItemBindingBase>(LayoutInflater.from(parent.context), R.layout.food_stamp_without_banner, parent, false)
                PlainStampViewHolder(binding, mListener)
            }
            else -> createViewHolder(parent, viewType)
        }
    }
}

/*
 * Serves one RecyclerView either as date chips (mode 1) or as banner images (any other mode).
 * getItemViewType turns the mode into view type 1 or 2, and that type picks the layout and the
 * holder. In the banner modes, items is rebuilt from the non-null ads both at construction and
 * whenever ads is set, so both lists hold the same entries. Date chips are bound from each item's
 * toString.
 */
package com.pririnex.daldazo.home.foodcourt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.IconBinding
import com.pririnex.daldazo.databinding.TitleSubtitleBindingBase
import com.pririnex.daldazo.listeners.TextListener
import com.pririnex.daldazo.models.dynamiclanding.BannerAd
import java.text.SimpleDateFormat
import java.util.Locale

// Mode 1: the next days ("dd-MM-yyyy") as chips, the chosen one passed on as text;
// modes 2 and 3: banner ads, the tapped one passed on as its JSON.
class FoodCourtAdapter2(
    @JvmField var items: ArrayList<out Any>,
    ads: List<*>,
    var selectedLabel: String?,
    val listener: TextListener,
    var mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // in the banner modes the items are the ads too: a tapped banner is read from the items
    var ads: List<*> = ads.filterNotNull()
        set(value) {
            field = value.filterNotNull()
            // mode is read on each set, so a later change of mode does not rebuild items until ads
            // is set again.
            if (mode != 1) items = ArrayList(value.filterNotNull())
        }

    init {
        // The items passed in are replaced here, so in the banner modes they are never shown.
        if (mode != 1) items = ArrayList(ads.filterNotNull())
    }

    val labels: List<String>
        get() = items.map { it.toString() }

    override fun getItemCount(): Int = if (mode == 1) items.size else ads.size

    override fun getItemViewType(position: Int): Int = if (mode == 1) 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            FilterItemViewHolder(
                this, DataBindingUtil.inflate<TitleSubtitleBindingBase>(inflater, R.layout.item_date_time_only, parent, false)
            )
        } else {
            SearchItemViewHolder(
                this, DataBindingUtil.inflate<IconBinding>(inflater, R.layout.item_banner_list, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FilterItemViewHolder) {
            val label = labels[position]
            val day = try {
                // A label that does not start with a dd-MM-yyyy date makes parse throw, and the
                // catch turns that into null.
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(label)
            } catch (e: Exception) {
                null
            }
            // A parsed date shows its weekday and its day with month in the device's locale. Any
            // other label shows as it is, with an empty subtitle.
            holder.binding.titleText.text = if (day != null) SimpleDateFormat("EEE", Locale.getDefault()).format(day) else label
            holder.binding.subtitleText.text = if (day != null) SimpleDateFormat("dd MMM", Locale.getDefault()).format(day) else ""
            // Selection uses exact string equality, so a null selectedLabel selects no chip.
            holder.itemView.isSelected = label == selectedLabel
        } else if (holder is SearchItemViewHolder) {
            val ad = ads[position] as BannerAd
            io.opencensus.internal.a_2.A(holder.binding.iconButton, ad.imageurl, R.drawable.restaurant_placeholder, false)
            holder.binding.iconButton.contentDescription = ad.name
        }
    }
}

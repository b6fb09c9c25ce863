/*
 * Binds a list of MenuFilterState values to rounded chip views in a RecyclerView. items is filled
 * from outside the adapter and read on each bind. Selected chips are filled with the location
 * theme's button background color, or gray if that fails, and get white text. Unselected chips get
 * a 6 px border and text in colors taken from resources. Each bind rebuilds the chip background
 * and sets the text color in both branches, so recycled holders never keep the previous item's
 * look.
 */
package com.pririnex.daldazo.menu_filtering.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pririnex.daldazo.databinding.ItemTitleBinding
import com.pririnex.daldazo.home.menu.MenuFilterListener
import com.pririnex.daldazo.menu_filtering.model.MenuFilterState
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.announceForAccessibility
import com.pririnex.daldazo.utils.toDisplayText
import com.pririnex.compass.foodbook.R

class MenuFilterChipAdapter(callback: MenuFilterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val callback: MenuFilterChipListener = callback

    /**
     * Public mutable list. Whoever changes it must also notify the adapter, because the adapter
     * only reads it in getItemCount and onBindViewHolder.
     */
    val items = arrayListOf<MenuFilterState>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = ItemTitleBinding.inflate(inflater, parent, false)
        return MenuFilterChipViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only MenuFilterChipViewHolder is ever created in onCreateViewHolder, so this check
        // always passes for this adapter's own holders.
        if (holder is MenuFilterChipViewHolder) {
            // The destructuring uses the first two component functions of MenuFilterState. The
            // second is taken as the selection flag.
            val (chipInfo, isSelected) = items[position]
            val entryName = chipInfo.name
            val binding = holder.binding

            with(binding) {
                titleTextView.text = entryName.toDisplayText()

                // Get the context from titleTextView
                val context = titleTextView.context

                // Announce the chip name for accessibility
                val announcementText = chipInfo.name ?: ""
                // Runs on every bind, including rebinds after a toggle, so each chip bound on
                // screen triggers an announcement.
                context.announceForAccessibility(announcementText)

                if (isSelected) {
                    // Create the drawable for the selected state
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // GradientDrawable takes the radius in pixels, not dp.
                        cornerRadius = 18f
                    }

                    // Set the background color based on the location's theme
                    try {
                        // Any exception from parsing the theme color lands in the catch, which
                        // fills the chip with gray instead.
                        drawable.setColor(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    AppManager.getInstance().location?.theme?.buttonbackground ?: ""
                                )
                            )
                        )
                    } catch (e: Exception) {
                        drawable.setColor(ColorStateList.valueOf(Color.GRAY))
                    }

                    // Set the text color to white for selected state
                    titleTextView.setTextColor(Color.WHITE)

                    rootLayout.background = drawable
                } else {
                    // Create the drawable for the unselected state
                    val drawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = 18f
                        // The stroke width is also in pixels.
                        setStroke(
                            6,
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.menu_filter_chips_border
                            )
                        ) // Stroke color
                    }

                    rootLayout.background = drawable

                    // Set the text color to the appropriate color for unselected state
                    titleTextView.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.menu_filter_text_color
                        )
                    )
                }
            }
        }
    }
}

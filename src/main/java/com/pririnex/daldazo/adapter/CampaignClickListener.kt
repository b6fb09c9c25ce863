/*
 * Click handler that, when its food item is not marked unavailable, passes the campaign list to
 * the holder's listener through onRatingsLoaded.
 */
package com.pririnex.daldazo.adapter

import android.view.View
import com.pririnex.daldazo.models.dynamiclanding.Campaign
import com.pririnex.daldazo.models.menu.FoodItem

class CampaignClickListener(
    private val foodItem: FoodItem,
    private val holder: FoodItemViewHolder2,
    private val campaigns: List<Campaign?>?,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null isAvailable counts as available.
        if (foodItem.isAvailable != false) holder.foodItemChangeListener.onRatingsLoaded(
            campaigns as ArrayList<Campaign>
        )
    }
}

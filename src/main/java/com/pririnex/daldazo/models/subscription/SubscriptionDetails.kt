/*
 * Describes a subscription for one date: the cart options offered, the selected ones in a
 * string-keyed map, a label and a disable flag.
 */
package com.pririnex.daldazo.models.subscription

import com.pririnex.daldazo.models.menu.OptionsItem
import java.io.Serializable

data class SubscriptionDetails(
        val cartoptions: ArrayList<OptionsItem>,
        val date: String,
        val disable: Boolean,
        val label: String,
        val selected_cartoptions: Map<String, SelectedCartOption>
) : Serializable

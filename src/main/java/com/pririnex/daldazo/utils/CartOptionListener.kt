/*
 * Passes a cart option item, which may be null, together with the string id of the action taken on
 * it.
 */
package com.pririnex.daldazo.utils

import com.pririnex.daldazo.models.menu.OptionsItem

interface CartOptionListener {
    fun onOptionAction(item: OptionsItem?, actionId: String)
}

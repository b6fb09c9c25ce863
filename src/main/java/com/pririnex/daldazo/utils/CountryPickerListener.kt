/*
 * Passes the option item that was picked, together with the selection row it was picked from.
 */
package com.pririnex.daldazo.utils

import com.pririnex.daldazo.models.menu.OptionsItem

interface CountryPickerListener {
    fun onOptionSelected(item: OptionsItem, optionRow: OptionsSelection)
}

/*
 * Groups cart option items under one optional title.
 */
package com.pririnex.daldazo.models.menu

import java.util.ArrayList

data class CartOptions (
    val cartoptiontitle : String?,
    var options: ArrayList<OptionsItem>
) {
    /**
     * Renamed on the JVM so it doesn't clash with the setter generated for options.
     */
    @JvmName("replaceOptions")
    fun setOptions(options: ArrayList<OptionsItem>) {
        this.options = options
    }
}

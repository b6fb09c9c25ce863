package com.pririnex.daldazo.models.menu

import java.util.ArrayList

data class CartOptions (
    val cartoptiontitle : String?,
    var options: ArrayList<OptionsItem>
)

/*
 * Gson model of one menu filter type; name and id may be null.
 */
package com.pririnex.daldazo.menu_filtering.model

import com.google.gson.annotations.SerializedName

data class MenuFilterType(
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: String?,
)

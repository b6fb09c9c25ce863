package com.pririnex.daldazo.models.dynamiclanding

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

data class AccountItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("action")
    val action: String,
    @SerializedName("icon")
    val icon: String = "",
    val iconDrawable: Drawable?,
    @SerializedName("weburl")
    val webUrl: String? = null,
    @SerializedName("extras")
    val accountExtra: AccountExtra? = null
)

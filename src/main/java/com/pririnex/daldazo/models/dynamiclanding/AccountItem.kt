/*
 * Describes one account-screen entry parsed by Gson; iconDrawable is marked transient, so Gson
 * neither reads nor writes it and code must supply it.
 */
package com.pririnex.daldazo.models.dynamiclanding

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName

/**
 * The secondary constructor ignores marker and sets the icon to "" when mask has the 8 flag set or
 * icon is null, so mask 8 with icon "star" gives "".
 */
data class AccountItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("action")
    val action: String,
    @SerializedName("icon")
    val icon: String = "",
    @Transient
    val iconDrawable: Drawable?,
    @SerializedName("weburl")
    val webUrl: String? = null,
    @SerializedName("extras")
    val accountExtra: AccountExtra? = null
) {
    // The defaults constructor the Java screens call (bit 8 of the mask: the icon name left out)
    constructor(
        title: String, description: String?, action: String, icon: String?, iconDrawable: Drawable?, webUrl: String?,
        accountExtra: AccountExtra?, mask: Int, marker: Any?
    ) : this(title, description, action, if (mask and 8 != 0 || icon == null) "" else icon, iconDrawable, webUrl, accountExtra)
}

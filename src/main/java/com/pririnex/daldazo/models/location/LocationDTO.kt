/*
 * Describes a location as data read from JSON: login settings, theme, currency extras, general
 * settings and several optional feature flags with defaults. The companion method shows a location
 * image in an ImageView. Only the auth settings field carries an explicit JSON key; the rest rely
 * on matching property names.
 */
package com.pririnex.daldazo.models.location

import android.widget.ImageView

import androidx.annotation.Keep

import com.bumptech.glide.Glide
import com.google.gson.annotations.SerializedName
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings

/**
 * Keeping the class stops code shrinking from renaming fields, which matters because unannotated
 * property names must match the JSON keys.
 */
@Keep
data class LocationDTO(
    @SerializedName("auth_settings")
    val authSettings: AuthSettings,
    var defaultcountrycodeprefix: String,
    val description: String,
    val locationid: String,
    val name: String,
    val theme: Theme,
    val thumbnailurl: String,
    val extras: LocationExtras,
    val showallergenspage: Boolean? = true,
    var enableSlots: Boolean? = true,
    val sitetype: String = "mixed",
    val showewallet : Boolean?,
    val generalsettings: GeneralSettings?
) {
    companion object {
        @JvmStatic
        fun loadImage(imageView: ImageView, url: String?) {
            // Glide ties the load to the view's context and shows the location placeholder
            // drawable until the image arrives.
            Glide.with(imageView.context)
                .load(url)
                .placeholder(R.drawable.ic_location_24dp)
                .into(imageView)
        }
    }
}

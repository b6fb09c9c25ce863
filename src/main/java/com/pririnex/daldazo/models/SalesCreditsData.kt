/*
 * Gson-mapped sales credit entry with JSON keys fixed by SerializedName; its breakup list nests
 * more entries of the same type, forming a tree of any depth.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The false defaults only apply when Kotlin code builds this class, so parsed flags may still be
 * null.
 */
data class SalesCreditsData(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("can_remove")
    val canRemove: Boolean? = false,
    @SerializedName("breakup")
    val breakUp: ArrayList<SalesCreditsData>?,
    @SerializedName("is_cor_icon_offer")
    val isCorIconOffer: Boolean? = false
)

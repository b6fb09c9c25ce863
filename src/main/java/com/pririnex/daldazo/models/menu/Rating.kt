package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

data class Rating(
    var star: Float = 0f,
    @SerializedName("totalstarcount")
    var totalStarCount: Int = 0
)

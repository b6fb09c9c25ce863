package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

data class Rating(
    var star: Float = 0f,
    @SerializedName("totalstarcount")
    var totalStarCount: Int = 0,
    // how many people like the item, and whether the user is one of them
    var like: Int = 0,
    var userlike: Boolean = false
)

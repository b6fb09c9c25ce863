/*
 * Carries a food rating: action, comment, like flag and star value.
 */
package com.pririnex.daldazo.models.menu

data class RatingRequest(
    val action : String,
    val comment: String,
    val foodid : String,
    val like: Boolean,
    val star : Float
)

package com.pririnex.daldazo.models.account

data class Feedbackdetails(
    val rating: Int? = null,
    val comments: String? = null
)

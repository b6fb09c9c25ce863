package com.pririnex.daldazo.models

data class QrJourneyGuestLoginData(
    val guestLoginExtra: QrJourneyGuestLoginExtra?,
    val qrJourneyActionType: QrJourneyActionType?,

    val qrJourneyCode: String?
)

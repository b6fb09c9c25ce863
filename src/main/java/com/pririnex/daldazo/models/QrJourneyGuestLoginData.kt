/*
 * Bundles a guest login extra, QR journey action type and code; the secondary constructor takes
 * the code first and reorders them.
 */
package com.pririnex.daldazo.models

data class QrJourneyGuestLoginData(
    val guestLoginExtra: QrJourneyGuestLoginExtra?,
    val qrJourneyActionType: QrJourneyActionType?,

    val qrJourneyCode: String?
) {
    // the QR-journey screen's names for the same values
    constructor(guestCode: String?, extras: QrJourneyGuestLoginExtra?, qrJourneyActionTypeString: QrJourneyActionType?) :
        this(extras, qrJourneyActionTypeString, guestCode)
}

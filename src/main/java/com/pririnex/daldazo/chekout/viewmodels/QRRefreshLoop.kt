/*
 * Rebuilds a QR code value in a loop while model.active stays true, reformatting the time field
 * and posting the updated code to model.qrCodeLiveData after each pass. parts needs at least four
 * entries.
 */
package com.pririnex.daldazo.chekout.viewmodels

import com.pririnex.daldazo.models.ordersandslots.QRCode
import com.pririnex.daldazo.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

class QRRefreshLoop(
    val model: RefreshQRViewModel,
    val parts: List<String?>,
    val startTime: Long,
    val qrCode: QRCode
) {
    suspend fun run(scope: CoroutineScope) {
        // model.active is checked once per pass, so the loop can only stop after the current delay
        // ends.
        while (model.active) {
            if (!scope.isActive) yield()
            try {
                val timeWithinQrApi = AppUtils.formatTime(
                    startTime,
                    parts[1]
                )
                // With parts ["A", "t", "B", "C"] this gives "A#<formatted t>#B#C"; entries after
                // index 3 are dropped.
                val addTime =
                    parts[0] + "#" + timeWithinQrApi + "#" + parts[2] + "#" + parts[3]
                qrCode.setValue(addTime)
                // The same QRCode instance is changed and re-posted on every pass.
                model.qrCodeLiveData.postValue(qrCode)
                delay(startTime)
            } catch (ex: Exception) {
                ex.printStackTrace()
                delay(startTime)
            }
        }
    }
}

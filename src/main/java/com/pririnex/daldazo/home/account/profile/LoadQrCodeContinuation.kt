/*
 * Turns the current user's qrcode string into a 512 by 512 QR bitmap with the highest
 * error-correction level, puts it on the profile image view and then sets imageUpdatePending.
 */
package com.pririnex.daldazo.home.account.profile

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Renders the user's QR code in the background, then shows it on the main thread.
internal suspend fun ProfileActivity.loadQrCode() {
    val bitmap = withContext(Dispatchers.IO) {
        val hints = hashMapOf<EncodeHintType, ErrorCorrectionLevel>()
        // Level H lets the most damaged or covered modules be recovered, at the cost of a denser
        // pattern.
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

        val writer = MultiFormatWriter()
        // The content is read with a safe call, so when userData is still empty, null is passed to
        // encode.
        val bitMatrix = writer.encode(viewModel.userData.value?.qrcode, BarcodeFormat.QR_CODE, 512, 512, hints)
        val barcodeEncoder = BarcodeEncoder()
        barcodeEncoder.createBitmap(bitMatrix)
    }

    withContext(Dispatchers.Main) {
        mBinding.imageView.setImageBitmap(bitmap)
        // The flag is raised only after the bitmap is on the image view.
        imageUpdatePending = true
    }
}

/*
 * Request body sending a QR code string under the JSON key qr_code.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class UserTypeQRCodeRequest(@SerializedName("qr_code") var qrCode: String?)

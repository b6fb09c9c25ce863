/*
 * Closed set of charge inputs, either a nullable link URL or an Android Bundle.
 */
package com.pririnex.daldazo.models.wallet.link

import android.os.Bundle

sealed class ChargeParams {

    class AmazonChargeParams(val linkURL: String?) : ChargeParams()
    class AmazonSDKContinueChargeParams(val data : Bundle) : ChargeParams()
}

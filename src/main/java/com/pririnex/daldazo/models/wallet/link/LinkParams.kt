/*
 * Closed set of link inputs, either one data-free singleton or an Android Bundle.
 */
package com.pririnex.daldazo.models.wallet.link

import android.os.Bundle

sealed class LinkParams {

    object AmazonSDKInitLinkParams : LinkParams() {}
    class AmazonSDKContinueLinkParams(val data : Bundle) : LinkParams()

}

/*
 * Holds two nullable payment gateway URL strings, pgurl and pgresponseurl.
 */
package com.pririnex.daldazo.models.subscription

import java.io.Serializable

data class PGParams  (
    val pgresponseurl : String?,
    val pgurl         : String?
) : Serializable {

}

/*
 * Carries optional failure and success URLs; Serializable allows Java serialization.
 */
package com.pririnex.daldazo.models.login

import java.io.Serializable

data class Callbackurl(
        val failureurl: String?,
        val successurl: String?) : Serializable

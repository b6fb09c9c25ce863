/*
 * Token auth request carrying extras and a push id; platform defaults to hive.
 */
package com.pririnex.daldazo.models.login

import com.pririnex.daldazo.models.BaseRequest

data class SchemaAuthRequest(
        val token : String,
        val extras : SchemaExtras,
        val pushid : String,
        val platform: String = "hive"
) : BaseRequest()

/*
 * Single-key wrapper sent as the extras object of SchemaAuthRequest.
 */
package com.pririnex.daldazo.models.login

data class SchemaExtras(
        val key : String
)

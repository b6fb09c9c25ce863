/*
 * Gson maps the translation reply here: pull and push date strings and the translation_data JSON
 * object.
 */
package com.pririnex.daldazo.ota.worker

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class OtaStringResponse(
    @SerializedName("pull_date")
    val pull_date: String,
    @SerializedName("push_date")
    val push_date: String,
    @SerializedName("translation_data")
    val translatedStrings: JsonObject
)

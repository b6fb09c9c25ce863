package com.pririnex.daldazo.ota.worker

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.BaseRequest

/**
 * Gson sends "type" as "json" unless another value is passed to the primary constructor.
 */
data class OtaStringRequest(
    @SerializedName("type")
    val fileType: String = "json",
    @SerializedName("is_dynamic_translation")
    var isDynamicTranslation: Boolean = true
) : BaseRequest() {
    // the worker's form: the language to translate to, and whether the dynamic strings are asked for
    constructor(dynamicTranslation: Boolean = true, lang: String) : this(isDynamicTranslation = dynamicTranslation) {
        // Runs after the primary constructor, so the language is set only after the defaults are
        // applied.
        setLang(lang)
    }
}

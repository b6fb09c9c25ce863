package com.pririnex.daldazo.utils

object Utils {
    // The text as the app shows it (translated where a translation exists)
    fun resolveText(text: String?): String? = AppUtils.formatText(text)
}

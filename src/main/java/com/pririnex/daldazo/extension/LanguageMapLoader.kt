/*
 * Builds two lookup tables from the string resources whose ids are held in the public int fields
 * of AbstractPlaceholder. One maps each displayed text in the current locale to its field name;
 * the other maps field name to the English text from OtaFiles. Values that look like library ids,
 * vector path data, tokens, symbols or numbers are filtered out. Both tables are merged into the
 * shared BuildConfig maps, and the whole pass is skipped once both maps already hold entries.
 */
package com.pririnex.daldazo.extension

import android.app.Application
import android.text.TextUtils
import com.pririnex.daldazo.AbstractPlaceholder
import com.pririnex.daldazo.BuildConfig
import com.pririnex.daldazo.ota.OtaFiles
import java.util.HashMap
import java.util.Objects
import java.util.regex.Pattern

class LanguageMapLoader(private val application: Application) {
    fun load() {
        if (BuildConfig.EN_MAP.isNotEmpty() && BuildConfig.CURRENT_LANG_MAP.isNotEmpty()) return
        val abstractPlaceholders = AbstractPlaceholder::class.java.fields
        val langMap = HashMap<String, String>()
        val enMap = HashMap<String, String>()
        for (placeholders in abstractPlaceholders) {
            // Each field's int value is used as a string resource id for both the current-locale
            // and the English lookup.
            val resourceKey = placeholders.getInt(placeholders)
            val value = application.resources.getString(resourceKey)
            val enTranslate = OtaFiles.getEnglishResources()?.getString(resourceKey)
            // Skip library values, path data, tokens, symbols and numbers
            if (value.isBlank()) continue
            if (value.startsWith("com.google.android")) continue
            if (value.startsWith("firebase")) continue
            if (value.startsWith("androidx")) continue
            if (value.startsWith("path(")) continue
            if (value.startsWith("cubic-bezier")) continue
            if (value.startsWith("YOUR_KEY_HERE")) continue
            if (value.startsWith("M13.4")) continue
            if (value.startsWith("M2,4.27")) continue
            if (value.startsWith("smartqdemo")) continue
            if (value.startsWith("M14,")) continue
            if (value.startsWith("M23,")) continue
            if (value.startsWith("M12,")) continue
            // Whole-string match on one unbroken run of 16 or more non-space characters, e.g.
            // "abcdefghijklmnop" is skipped while "hello world" is kept.
            val regexPattern = Pattern.compile("\\b\\S{16,}\\b")
            val matcher = regexPattern.matcher(value)
            if (matcher.matches()) continue
            // Drops text made only of punctuation or symbols, such as "->" or "...".
            val regexPattern1 = Pattern.compile("^[^a-zA-Z0-9]+$")
            val matcher1 = regexPattern1.matcher(value)
            if (matcher1.matches()) continue
            if (TextUtils.isDigitsOnly(value)) continue
            if (value.startsWith("M")) {
                if (value.first().isDigit()) continue
            }
            // Keyed by displayed text, so two fields with identical text keep whichever field name
            // is seen last.
            langMap[value] = placeholders.name
            // The English entry is added only when OTA English resources exist; otherwise enMap
            // simply lacks this key.
            if (enTranslate != null) {
                enMap[placeholders.name] = enTranslate
            }
        }

        // putAll merges into the existing maps rather than replacing them.
        BuildConfig.EN_MAP.putAll(enMap)
        BuildConfig.CURRENT_LANG_MAP.putAll(langMap)

        Objects.toString(BuildConfig.CURRENT_LANG_MAP)
        Objects.toString(BuildConfig.EN_MAP)
    }
}

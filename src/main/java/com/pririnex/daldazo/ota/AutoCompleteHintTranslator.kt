/*
 * Replaces an AutoCompleteTextView's hint with s.M applied to its current hint as a String.
 */
package com.pririnex.daldazo.ota

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.core.view.s

class AutoCompleteHintTranslator(private val view: View) {
    suspend operator fun invoke() {
        (view as AutoCompleteTextView).hint = s.M((view as AutoCompleteTextView).hint.toString())
    }
}

/*
 * Replaces a TextView's text with s.M applied to its current text as a String.
 */
package com.pririnex.daldazo.ota

import android.view.View
import android.widget.TextView
import androidx.core.view.s

class TextViewTranslator(private val view: View) {
    suspend operator fun invoke() {
        (view as TextView).text = s.M((view as TextView).text.toString())
    }
}

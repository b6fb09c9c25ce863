/*
 * Sets a given SpannableStringBuilder as a TextView's text when invoked.
 */
package com.pririnex.daldazo.ota

import android.text.SpannableStringBuilder
import android.widget.TextView

class SpannableTextSetter(private val view: TextView, private val text: SpannableStringBuilder) {

    suspend operator fun invoke() {
        view.setText(text)
    }
}

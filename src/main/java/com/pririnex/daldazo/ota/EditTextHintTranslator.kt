/*
 * Sets an EditText's hint to s.M applied to its current hint as a String.
 */
package com.pririnex.daldazo.ota

import android.view.View
import android.widget.EditText
import androidx.core.view.s

class EditTextHintTranslator(private val view: View) {
    suspend operator fun invoke() {
        (view as EditText).hint = s.M((view as EditText).hint.toString())
    }
}

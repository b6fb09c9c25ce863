package com.pririnex.daldazo.utils

import android.text.Editable
import android.text.TextWatcher

// Formats a phone number as it is typed with the country's mask ("X" is a digit, e.g. "(XXX) XXX-XXXX") and hands
// the formatted text to onChanged.
class PhoneNumberWatcher @JvmOverloads constructor(
    private val mask: String,
    private val onChanged: ((Editable?) -> Any?)? = null
) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting) return
        applyFormat(s)
        onChanged?.invoke(s)
    }

    // rewrites the text in the mask's form
    fun applyFormat(s: Editable?) {
        if (s == null) return
        val formatted = AppUtils.applyMask(mask, s.toString())
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }
}

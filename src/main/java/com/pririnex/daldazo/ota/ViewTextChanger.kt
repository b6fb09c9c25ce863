/*
 * Walks a view tree and hands each text view that has text, and each edit field that has a hint,
 * to its translator.
 */
package com.pririnex.daldazo.ota

import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Puts the OTA translations on every text and hint of a view tree.
class ViewTextChanger {

    fun changeTexts(root: View) {
        // Dispatchers.Main.immediate starts the walk at once when already on the main thread, up
        // to its first suspension, instead of posting it.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            ViewTextChangeCoroutine(this@ViewTextChanger, root)(this)
        }
    }

    /**
     * Recurses to the tree's depth. The branch order matters because an AutoCompleteTextView is an
     * EditText and an EditText is a TextView. Spanned text and empty texts or hints are left
     * alone.
     */
    suspend fun translateView(view: View) {
        when (view) {
            is ViewGroup -> for (i in 0 until view.childCount) translateView(view.getChildAt(i))
            is AutoCompleteTextView -> if (!view.hint.isNullOrEmpty()) AutoCompleteHintTranslator(view)()
            is EditText -> if (!view.hint.isNullOrEmpty()) EditTextHintTranslator(view)()
            is TextView -> if (!view.text.isNullOrEmpty() && view.text !is Spanned) TextViewTranslator(view)()
        }
    }
}

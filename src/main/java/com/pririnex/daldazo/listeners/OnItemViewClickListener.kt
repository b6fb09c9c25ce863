/*
 * Listener for item views that extends TextListener and also receives a selected text string.
 */
package com.pririnex.daldazo.listeners

interface OnItemViewClickListener : TextListener {
    fun onTextSelected(text: String)
}

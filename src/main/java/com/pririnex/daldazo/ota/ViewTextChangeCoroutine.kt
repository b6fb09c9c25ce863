/*
 * Runs ViewTextChanger.translateView on one view inside a coroutine.
 */
package com.pririnex.daldazo.ota

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ViewTextChangeCoroutine(private val changer: ViewTextChanger, private val view: View) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            changer.translateView(view)
        } catch (e: Exception) {
            e.printStackTrace()
            // Cancelling the passed scope also cancels the other coroutines running in it.
            coroutineScope.cancel()
        }
    }
}

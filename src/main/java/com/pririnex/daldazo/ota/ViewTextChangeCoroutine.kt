package com.pririnex.daldazo.ota

import android.view.View
import io.opencensus.internal.b_2
import kotlinx.coroutines.CoroutineScope

class ViewTextChangeCoroutine(private val changer: ViewTextChanger, private val view: View) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            changer.translateView(view)
        } catch (e: Exception) {
            e.printStackTrace()
            b_2.d(coroutineScope, null)
        }
    }
}

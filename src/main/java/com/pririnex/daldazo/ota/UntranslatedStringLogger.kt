/*
 * Reports a string key to Firebase Analytics as an un_translated_string event when BuildConfig's
 * tables show the key unchanged.
 */
package com.pririnex.daldazo.ota

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.pririnex.daldazo.BuildConfig
import com.pririnex.daldazo.utils.AppManager

class UntranslatedStringLogger(private val key: String) {
    suspend operator fun invoke() {
        val codeKeys = BuildConfig.stringKeys
        // Logs only if stringKeys contains the key and the stringValues entry at its mapped value
        // equals the key itself.
        if (codeKeys.containsKey(key) && BuildConfig.stringValues[codeKeys[key]] == key) {
            // report the untranslated key to analytics
            val context = AppManager.getInstance().appContext ?: return
            val firebaseInstance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val errorBundle = Bundle()
            errorBundle.putString(OtaConstants.PLATFORM_TAG, key)
            firebaseInstance.logEvent("un_translated_string", errorBundle)
        }
    }
}

/*
 * Runs the open-flag collection only while the fragment is at least resumed. The collection is
 * cancelled on pause and starts again on each resume.
 */
package com.pririnex.daldazo.home.menu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleCollector(private val fragment: MenuFragment) {
    suspend fun execute() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MenuSelectionCollector(fragment).execute()
        }
    }
}

/*
 * Registers the filter observer each time the fragment reaches at least STARTED. The block is
 * cancelled again when the fragment drops below that state.
 */
package com.pririnex.daldazo.home.menu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StartedLifecycleCollector(private val fragment: MenuFragment) {
    suspend fun execute() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MenuFilterObserver(fragment).execute()
        }
    }
}

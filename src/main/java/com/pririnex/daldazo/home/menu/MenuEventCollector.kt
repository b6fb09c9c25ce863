package com.pririnex.daldazo.home.menu

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// While the menu shows: the filter changes (from STARTED) and the empty-menu notice (from RESUMED).
class MenuEventCollector(private val fragment: MenuFragment) {
    suspend fun execute() {
        coroutineScope {
            launch { StartedLifecycleCollector(fragment).execute() }
            launch { ResumedLifecycleCollector(fragment).execute() }
        }
    }
}

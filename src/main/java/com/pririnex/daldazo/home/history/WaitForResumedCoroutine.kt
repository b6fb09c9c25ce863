/*
 * Each time the fragment reaches RESUMED, pops navigation back to navigation_home, skipping when
 * detached. Suspends until the lifecycle is destroyed.
 */
package com.pririnex.daldazo.home.history

import androidx.core.view.s
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pririnex.compass.foodbook.R

class WaitForResumedCoroutine(private val fragment: OrderAndSlotHistoryFragment) {

    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val activity = fragment.activity ?: return@repeatOnLifecycle
            androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack(R.id.navigation_home, false)
        }
    }
}

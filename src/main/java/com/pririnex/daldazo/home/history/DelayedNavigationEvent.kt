/*
 * After a 300 ms delay, posts NavigationEvent to the view model's events LiveData.
 */
package com.pririnex.daldazo.home.history

import kotlinx.coroutines.delay

class DelayedNavigationEvent(private val viewModel: OrderHistoryViewModel) {
    suspend operator fun invoke() {
        delay(300)
        viewModel.events.postValue(NavigationEvent)
    }
}

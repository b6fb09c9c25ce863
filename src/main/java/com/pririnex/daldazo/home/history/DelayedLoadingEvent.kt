/*
 * After a 300 ms delay, posts LoadingEvent to the view model's events LiveData.
 */
package com.pririnex.daldazo.home.history

import kotlinx.coroutines.delay

class DelayedLoadingEvent(private val viewModel: OrderHistoryViewModel) {
    suspend operator fun invoke() {
        delay(300)
        viewModel.events.postValue(LoadingEvent)
    }
}

/*
 * When search results exist, sets resultsState to 2 and, in the view model's scope, raises
 * loadingState, waits one second, then clears the results.
 */
package com.pririnex.daldazo.home.foodcourt

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShowResultsIfAny(private val viewModel: FoodCourtViewModel) {

    operator fun invoke() {
        if (!viewModel.searchResults.value.isNullOrEmpty()) {
            viewModel.viewModelScope.launch {
                viewModel.loadingState.value = true
                delay(1000)
                viewModel.searchResults.postValue(null)
                viewModel.loadingState.value = false
            }
            // Set without waiting for the one-second delay, so it changes before searchResults is
            // cleared.
            viewModel.resultsState.value = 2
        }
    }
}

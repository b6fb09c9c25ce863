/*
 * Suspends while collecting the view model's stateFlow into a B made from the view model.
 */
package com.pririnex.daldazo.global_search

import androidx.datastore.core.B

class SearchStateCollector(
    private val viewModel: GlobalSearchViewModel
) {

    suspend fun collect() {
        viewModel.stateFlow.collect(B(viewModel, 20))
    }
}

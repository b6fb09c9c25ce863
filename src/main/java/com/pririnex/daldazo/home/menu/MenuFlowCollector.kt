/*
 * Pages the view model's displayed items with a page size of 20 and passes each emission to
 * B(fragment, 21).
 */
package com.pririnex.daldazo.home.menu

import androidx.datastore.core.B
import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.cancellable

class MenuFlowCollector(private val fragment: MenuFragment) {
    suspend fun execute() {
        val viewModel = fragment.viewModel
        
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                MenuItemPagingSource(viewModel.displayedItems)
            }
        ).flow.cancellable().collect(B(fragment, 21))
    }
}

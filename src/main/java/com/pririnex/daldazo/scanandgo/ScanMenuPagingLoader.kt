/*
 * Streams paged menu items, 20 per page from a MenuItemPagingSource built over the view model's
 * recent scans, into the activity's adapter. collectLatest cancels an unfinished submitData when
 * newer paging data arrives, and load suspends until the flow ends.
 */
package com.pririnex.daldazo.scanandgo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.pririnex.daldazo.adapter.AdapterTask
import com.pririnex.daldazo.home.menu.MenuItemPagingSource
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectLatest

class ScanMenuPagingLoader(private val activity: ScanMenuActivity) {

    suspend fun load() {
        val vm = activity.viewModel
        val items = vm.recentScans
        val flow = Pager(PagingConfig(20), null) { AdapterTask(vm, items, 5).invoke() as MenuItemPagingSource }.flow
        val pagingFlow = flow.cancellable()
        pagingFlow
            .collectLatest { pagingData ->
                activity.menuAdapter?.submitData(pagingData)
            }
    }
}

package com.pririnex.daldazo.scanandgo

import androidx.paging.R0
import androidx.paging.S0
import androidx.paging.o0
import com.pririnex.daldazo.adapter.AdapterTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.f_2

class ScanMenuPagingLoader(private val activity: ScanMenuActivity) {

    suspend fun load() {
        val vm = activity.mViewModel
        val items = vm.recentScans
        val flow = o0(R0(AdapterTask(vm, items, 5), null), null, S0()).f
        val pagingFlow = if (flow !is d_2) f_2(flow) else flow
        pagingFlow
            .collectLatest { pagingData ->
                activity.menuAdapter?.submitData(pagingData)
            }
    }
}

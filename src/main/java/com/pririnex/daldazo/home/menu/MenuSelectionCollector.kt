/*
 * Collects the view model's open flag flow into the empty-menu dialog collector until the flow
 * ends or the coroutine is cancelled.
 */
package com.pririnex.daldazo.home.menu

class MenuSelectionCollector(private val fragment: MenuFragment) {
    suspend fun execute() {
        val viewModel = fragment.viewModel
        
        viewModel.isOpenFlowView.collect(MenuEmptyDialogCollector(fragment))
    }
}

/*
 * Emits the inverse of the checked state to the view model's open flag flow.
 */
package com.pririnex.daldazo.home.menu

class MenuFlagUpdater(private val viewModel: MenuViewModel, private val isChecked: Boolean) {
    suspend fun execute() {
        viewModel.isOpenFlow.emit(!isChecked)
    }
}

/*
 * Observes the view model's filter states through the fragment's view lifecycle, so the
 * observation ends when the view is destroyed.
 */
package com.pririnex.daldazo.home.menu

class MenuFilterObserver(private val fragment: MenuFragment) {
    fun execute() {
        val vm = fragment.viewModel
        vm.filterStatesView.observe(fragment.viewLifecycleOwner, MenuObserver(fragment, 12))
    }
}

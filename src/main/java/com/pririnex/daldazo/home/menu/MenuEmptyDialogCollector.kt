/*
 * Shows a menu-not-available dialog in the fragment's child fragment manager when true arrives
 * from the collected Boolean flow, unless the fragment's skip or already-shown flag is set. The
 * message comes from the current location's frontend extras, and the default string resource is
 * used when that text is missing or blank.
 */
package com.pririnex.daldazo.home.menu

import androidx.appcompat.app.y
import androidx.core.view.s
import com.baseflow.geolocator.location.g_2
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.Utils
import kotlinx.coroutines.flow.FlowCollector

class MenuEmptyDialogCollector(private val fragment: MenuFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values never lead to a dialog.
        if (!value) return
        if (fragment.skipMenuUnavailableDialog || fragment.menuUnavailableDialogShown) return

        val vm = fragment.viewModel
        // Flattens every filter group's selection states into one Boolean list; it is null when no
        // filter map is published, so the next check does not stop the dialog.
        val allSelectedFilters = vm.filterStatesView.value?.values?.map { it.map { st -> st.selectionState } }?.flatten()
        // An empty result caused by active filters is not reported while menu items exist
        if (allSelectedFilters?.any { it } == true && vm.allMenuItems.isNotEmpty()) return

        val lb = AppManager.getInstance().location?.generalsettings?.frontendExtras?.menuNotAvailableMessage
        val message = Utils.resolveText(lb)?.takeIf { it.isNotBlank() } ?: s.M(fragment.getString(R.string.default_menu_na_message))
        val ok = s.M(fragment.getString(R.string.okay))
        val dismiss = s.M(fragment.getString(R.string.oops))

        g_2.n(message, dismiss, ok, y(fragment, 0))
            .show(fragment.childFragmentManager, "")
    }
}

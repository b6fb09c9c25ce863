package com.pririnex.daldazo.home

import androidx.core.view.s
import androidx.fragment.app.DialogFragment
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.utils.AppUtils

/**
 * Calling this method from any fragment of dashboard will cause it to redirect to homeFragment.
 *
 * Open dialogs are dismissed and an alert is shown to the user.
 *
 */
fun redirectToHome(activity: HomeDashboardActivity) {
    activity.getFoodCourtViewModel().selectedTab.setValue(2)
    // Only dialogs in the activity's own fragment manager are dismissed, before the back stack is
    // popped.
    activity.getSupportFragmentManager().fragments
        .filterIsInstance<DialogFragment>()
        .also {
            it.size
        }
        .forEach(DialogFragment::dismiss)
    // With inclusive false, navigation_home stays and only the destinations above it are removed.
    androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).popBackStack(R.id.navigation_home, false)

    AppUtils.showAlertDialog(
        activity, //context
        s.M(activity.getString(R.string.alert)), // String title ,
        s.M(activity.getString(R.string.redirection_to_home_alert_message)), // String message ,
        positiveButtonListener = null,
        negativeButtonListener = null,
        cancelBtnVisibility = false,
        singlePositiveBtn = false,
        positiveBtnText = null,
        negativeBtnText = null,
        isAlertIcon = true,
        iconUrl = null)
}

// The block the dashboard runs once resumed after an automatic cart clear: back to the home screen with the alert
class RedirectToHomeCoroutine(
    val activity: HomeDashboardActivity,
    val completion: kotlin.coroutines.Continuation<Unit>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        // The redirect completes within this call and Unit is returned as the block's result.
        redirectToHome(activity)
        return Unit
    }
}

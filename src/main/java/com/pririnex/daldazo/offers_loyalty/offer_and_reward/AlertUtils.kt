/*
 * Shows a server-sent Alert as a themed dialog with one button that only closes it.
 */
package com.pririnex.daldazo.offers_loyalty.offer_and_reward

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.models.foodcourt.Alert
import com.pririnex.daldazo.utils.AppUtils

class AlertUtils {

    // Shows the server's alert: its title, subtitle and button label
    fun alertDialog(activity: Activity, alert: Alert?) {
        // A null alert or a finishing activity shows nothing; a dialog on a finishing activity's
        // window can fail to show.
        if (alert == null || activity.isFinishing) return
        // A null button label falls back to the ok string; the null click listener leaves the
        // button to just dismiss.
        AlertDialog.Builder(activity, R.style.AlertDialogTheme)
            .setTitle(AppUtils.formatText(alert.title))
            .setMessage(AppUtils.formatText(alert.subtitle))
            .setPositiveButton(alert.positiveButtonLabel ?: activity.getString(R.string.ok), null)
            .show()
    }
}

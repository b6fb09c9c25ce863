/*
 * Builds an alert dialog from the fragment's string arguments. The name becomes the title, and the
 * other four strings are joined into the message with a blank line between each, under a single OK
 * button that closes the dialog.
 */
package com.pririnex.daldazo.utils

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

// A restaurant's name, description, serving time, phone number and notice, as AppUtils.showRestaurantInfo shows it.
class RestaurantInfoDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Missing or blank strings are dropped, and the rest keep the order description, serving
        // time, phone, info. For example, with only a phone number set, the message is just that
        // number.
        val lines = listOfNotNull(
            args.getString(KEY_DESCRIPTION),
            args.getString(KEY_SERVING_TIME),
            args.getString(KEY_PHONE),
            args.getString(KEY_INFO)
        ).filter { it.isNotBlank() }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(KEY_NAME))
            .setMessage(lines.joinToString("\n\n"))
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    /**
     * These are the argument keys. A caller must set arguments before the dialog is shown, because
     * requireArguments throws when there are none.
     */
    companion object {
        const val KEY_NAME = "name"
        const val KEY_DESCRIPTION = "description"
        const val KEY_SERVING_TIME = "servingtime"
        const val KEY_PHONE = "phonenumber"
        const val KEY_INFO = "info_message"
    }
}

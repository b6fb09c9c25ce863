package com.pririnex.daldazo.utils.app_info

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.text.selection.k_2
import androidx.fragment.app.DialogFragment
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.utils.AppUtils
import com.pririnex.daldazo.utils.MyApplication

// Asks whether to switch the debug window on for this installation; if so the setting is kept (beta_test
// "debug_window_enabled"), the debug button appears and the debug window opens.
class BetaInfoWindowDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return AlertDialog.Builder(context)
            .setTitle(R.string.debug_window)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val application = context.applicationContext
                application.getSharedPreferences("beta_test", Context.MODE_PRIVATE).edit()
                    .putBoolean("debug_window_enabled", true).apply()
                (application as MyApplication).setupDebugFlags()
                k_2.I(application, AppUtils.getDebugConfig(application, false))
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }
            .create()
    }
}

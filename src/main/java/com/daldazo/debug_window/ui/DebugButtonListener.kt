/*
 * Handles the two debug-window buttons. Mode 0 clears the "beta_test" preferences and re-runs the
 * debug flag setup. Any other mode applies a stored beta country code and writes the adapter's
 * edited values into the activity's preferences file. On both paths the user is logged out, or
 * sent back to the splash screen, but only when DebugFlags.appInfo is non-null, and the activity
 * always finishes.
 */
package com.daldazo.debug_window.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.daldazo.debug_window.debug_flag.DebugFlags
import com.pririnex.daldazo.activities.SplashScreenActivity
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.MyApplication

class DebugButtonListener(private val activity: DebugActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Any value other than 0 takes the else branch, so BETA_MODE and unknown modes behave the
        // same.
        when(mode) {
            DEFAULT_MODE -> {
                // With a null appInfo, nothing is cleared and no logout happens, but the activity
                // still finishes below.
                DebugFlags.appInfo?.let {
                    // clear the beta test preferences
                    val context: Context = it.application
                    val betaEditor = context.getSharedPreferences("beta_test", Context.MODE_PRIVATE).edit()
                    // Every key in the file is cleared, not only the ones shown in the list; apply
                    // updates memory at once and writes to disk later.
                    betaEditor.clear()
                    betaEditor.apply()
                    (context as MyApplication).setupDebugFlags()

                    /** starts the splash screen making the user log out **/
                    if (AppManager.getInstance().dbHelper?.getState() == "loggedin") {
                        // A stored state of "loggedin" leads to a logout through userService.
                        // Otherwise, the splash screen is restarted only if AppManager still
                        // reports a logged-in user.
                        AppManager.getInstance().userService?.logout(it, context)
                    } else {
                        if (AppManager.getInstance().isLoggedIn) {
                            // NEW_TASK lets the intent start from a non-activity context, and
                            // together with CLEAR_TASK it empties the existing task, so the splash
                            // screen becomes its root.
                            val intent = Intent(AppManager.getInstance().appContext, SplashScreenActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            AppManager.getInstance().appContext!!.startActivity(intent)
                            AppManager.getInstance().appContext!!.applicationContext.startActivity(intent)
                        }
                    }
                }
                activity.finish()
            }
            else -> {
                DebugFlags.appInfo?.let {
                    val application = it.application

                    // The beta code's code becomes the base code and the object itself becomes the
                    // country code. The beta entry is then set to null, so a second save will not
                    // apply it again.
                    val betaCountryCode = PreferenceStore.getBetaCountryCode(application)
                    if (betaCountryCode != null) {
                       // we have a beta code
                        PreferenceStore.setBaseCountryCode(application, betaCountryCode.code)
                        PreferenceStore.setCountryCode(application, betaCountryCode)
                        PreferenceStore.setBetaCountryCode(application, null)
                    }

                    /** starts the splash screen making the user log out **/
                    if (AppManager.getInstance().dbHelper?.getState() == "loggedin") {
                        AppManager.getInstance().userService?.logout(it, application)
                    } else {
                        if (AppManager.getInstance().isLoggedIn) {
                            val intent = Intent(AppManager.getInstance().appContext, SplashScreenActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            }
                            AppManager.getInstance().appContext!!.startActivity(intent)
                            AppManager.getInstance().appContext!!.applicationContext.startActivity(intent)
                        }
                    }
                }

                // Each key and value pair is stored as a string. Keys that are absent from the map
                // keep their old values, and an empty map writes nothing.
                val editedValues = (activity.binding.recyclerView.adapter as DebugAdapter).editedValues
                val editor: SharedPreferences.Editor = activity.getSharedPreferences(activity.prefsName, Context.MODE_PRIVATE).edit()

                for ((k: String, v: String) in editedValues)
                    editor.putString(k, v)

                editor.apply()
                activity.finish()
            }
        }
    }

    /**
     * These values must equal DebugActivity's constants, because the when branch above compares
     * against these and not against that class's copies.
     */
    companion object {
        const val DEFAULT_MODE = 0
        const val BETA_MODE = 1
    }
}

/*
 * Handles callbacks for the fragment, with the branch chosen by kind and p1 cast to the type that
 * branch expects, so a mismatched argument throws ClassCastException. Kind 0 receives the method
 * channel, works out the start screen, sends the startup data to Flutter and then installs the
 * method call handler. Kind 1 opens MenuActivity through sdkLauncher. Kind 2 stores and applies a
 * language code. Any other kind forwards a notification count to Flutter.
 */
package com.pririnex.daldazo.flutter_communication

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.home.menu.MenuActivity
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.MyApplication
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref

class FlutterEventHandler(private val fragment: FlutterCommunicationFragment,private val kind: Int):Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind){
            0 -> {
                val events = p1 as MethodChannel

                val intent = fragment.intent
                // Shared with the method call handler so it sees the chosen redirect target
                val screenToRedirect = Ref.ObjectRef<String>()
                screenToRedirect.element = ""
                try {
                    // The extra is used if it is present, and otherwise the screen is "flow"; the
                    // catch also falls back to "flow".
                    screenToRedirect.element = intent?.getStringExtra("screen_to_redirect") ?: "flow"
                } catch (e: Exception) {
                    screenToRedirect.element = "flow"
                }
                var notificationRedirection =
                    intent?.getStringExtra("notification_click_redirection")
                // A notification redirection of "notification" or "web_view_flow" overrides
                // screen_to_redirect, and any other value leaves it unchanged.
                if (notificationRedirection == "notification") {
                    screenToRedirect.element = "notification"
                } else if (notificationRedirection == "web_view_flow") {
                    screenToRedirect.element = "web_view_flow"
                }
                val dbHelper =
                    AppManager.holder.getInstance().dbHelper
                val api_token = dbHelper?.getState() ?: null

                val shortcutClick = intent?.getStringExtra("short_cut_redirection") ?: null
                // An order_history shortcut overrides both earlier choices. A state of "loggedin"
                // gives on_boarding_flow, while any other state, or a null one, gives
                // access_code_flow.
                if (shortcutClick == "order_history") {
                    screenToRedirect.element = "on_boarding_flow"
                    if (api_token == "loggedin") {
                        screenToRedirect.element = "on_boarding_flow"
                    } else {
                        screenToRedirect.element = "access_code_flow"
                    }
                }

                val viewModel = fragment.viewModel
                val web_client_id = fragment.getString(R.string.default_web_client_id)
                viewModel.sendToFlutter(
                    intent,
                    screenToRedirect.element,
                    web_client_id
                )
                // The handler receives the same channel and Ref, so it works with the screen
                // chosen above.
                events.setMethodCallHandler(FlutterMethodCallHandler(fragment,screenToRedirect,events))
            }
            1 -> {
                val brandingId  = p1 as Boolean
                var intent = Intent(
                    fragment,
                    MenuActivity::class.java
                )
                // Copies viewMenu and selectedDate from the view model into the extras of the
                // MenuActivity intent launched through sdkLauncher.
                intent.putExtra("viewMenuOnly", fragment.viewModel.viewMenu)
                intent.putExtra(
                    "selectedViewOnlyMenuFetchDate",
                    fragment.viewModel.selectedDate
                )
                fragment.sdkLauncher.launch(intent)
            }
            2 -> {
                val lang_code  = p1 as String
                    try {
                        val sharedPreference =
                            fragment.getSharedPreferences(
                                "LANGUAGE",
                                Context.MODE_PRIVATE
                            )
                        var editor = sharedPreference.edit()
                        // The code is saved under the key LANGUAGE in the private LANGUAGE
                        // preferences, and apply() writes it asynchronously.
                        editor.putString("LANGUAGE", lang_code!!)
                        editor.apply()

                        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(lang_code)
                        // This sets the locale for the whole app through AppCompat, and the two
                        // MyApplication caches are emptied afterwards.
                        AppCompatDelegate.setApplicationLocales(appLocale)
                        MyApplication.cacheByKey.clear()
                        MyApplication.cacheByName.clear()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
            }
            else -> {
                // The count arrives as a String and is forwarded unchanged, and nothing is sent if
                // the channel is unset.
                val notificationCount  = p1 as String
                val viewModel = fragment.viewModel
                val events = viewModel.channel.value
                events?.invokeMethod("notification_count", notificationCount, null)
            }
        }

    }
}

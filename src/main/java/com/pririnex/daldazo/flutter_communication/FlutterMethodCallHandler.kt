/*
 * Dispatches each method channel call by name. Some calls go straight to fragment helpers that
 * send their own reply. The rest do their work through the fragment's view model or UI and reply
 * success(null) at once. clear_cart opens a confirmation dialog whose positive button gets the
 * same channel. google_pay_payment starts GooglePayPaymentHolderActivity through the fragment's
 * upiLauncher. Any unknown name is answered with notImplemented.
 */
package com.pririnex.daldazo.flutter_communication

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.ClearCartClickListener
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref

// The app's side of the method channel: answers the calls the Flutter screens make
class FlutterMethodCallHandler(
    private val fragment: FlutterCommunicationFragment,
    private val screenToRedirect: Ref.ObjectRef<String>,
    private val events: MethodChannel
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val viewModel = fragment.viewModel
        when (call.method) {
            "get_screen_to_redirect" -> result.success(screenToRedirect.element)
            "get_session_info" -> FlutterCommunicationFragment.replyWithSession(result)
            "get_app_value" -> FlutterCommunicationFragment.replyStoredValue(call, result)
            "save_foodcourt_list" -> {
                // The arguments are cast unchecked to HashMap, so arguments of another type throw
                // here before any reply is sent.
                FlutterViewModel.saveFoodCourtList(call.arguments as HashMap<Any?, Any?>)
                result.success(null)
            }
            "select_foodcourt" -> {
                viewModel.selectFoodCourt(call.arguments as HashMap<Any?, Any?>)
                result.success(null)
            }
            "open_menu" -> {
                viewModel.applyCartOptions(call.arguments as HashMap<Any?, Any?>)
                result.success(null)
            }
            "reset_session" -> {
                viewModel.resetSession()
                result.success(null)
            }
            "refresh_screen" -> {
                viewModel.refreshScreen()
                result.success(null)
            }
            "clear_cart" -> {
                val builder = AlertDialog.Builder(fragment, R.style.AlertDialogTheme)
                builder.setMessage(fragment.getString(R.string.clear_all_the_items_in_your_cart))
                builder.setNegativeButton(fragment.getString(R.string.cancel), null)
                builder.setPositiveButton(fragment.getString(R.string.clear_cart), ClearCartClickListener(fragment, events, 3))
                val dialog = builder.create()
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
                // The reply goes out as soon as the dialog is shown, before the user chooses, so
                // it does not carry the user's choice.
                result.success(null)
            }
            "change_language" -> {
                (viewModel.mutableEventsState as MutableLiveData<Any?>).value = call.argument<String>("language_code")
                result.success(null)
            }
            "checkout_success" -> fragment.handleCheckoutSuccess(call, result)
            "amazon_payment" -> fragment.startAmazonPayment(call, result)
            "google_pay_payment" -> {
                val intent = Intent(fragment, GooglePayPaymentHolderActivity::class.java)
                // The whole argument object is serialized to JSON with Gson and passed as the
                // googlePayStripePaymentDetail extra.
                intent.putExtra("googlePayStripePaymentDetail", Gson().toJson(call.arguments))
                fragment.upiLauncher.launch(intent)
                // success is sent right after launching, not when the payment activity returns.
                result.success(null)
            }
            "close_flutter" -> {
                // finish() only schedules the activity's end, so the reply sent next can still be
                // delivered.
                fragment.finish()
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }
}

/*
 * Routes a dialog button press to one of several actions chosen by caseIndex, and each case casts
 * owner and argument to the screen and payload it expects. The listener is built with this pair
 * ahead of time and does nothing until the dialog calls onClick. The which argument is never read,
 * so any button wired to this listener runs the same case. Some cases reset the shared CartV2
 * singleton and refresh the screen. Others post a request through AppManager's userService and
 * pass a handler object that receives the response. Indices 0 to 11 are matched explicitly, and
 * every other value falls into the generic message branch.
 */
package com.pririnex.daldazo.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.accesscode.ResponseDispatcher
import com.pririnex.daldazo.address_management.viewmodel.AddressResponseHandler
import com.pririnex.daldazo.address_management.views.AddressManagementActivity
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.chekout.CartSummaryActivity
import com.pririnex.daldazo.connectionmanager.ServiceRequestCallback
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.flutter_communication.FlutterCommunicationFragment
import com.pririnex.daldazo.fragment.OrderSuccessFragment
import com.pririnex.daldazo.home.account.savedCards.PaymentMethodsActivity
import com.pririnex.daldazo.home.account.wallet.WalletActivity
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment
import com.pririnex.daldazo.home.history.OrderHistoryFragment
import com.pririnex.daldazo.listeners.ConfirmButtonListeners
import com.pririnex.daldazo.models.Address
import com.pririnex.daldazo.models.DeleteRequest
import com.pririnex.daldazo.models.account.GenericAppControllerDTO
import com.pririnex.daldazo.models.foodcourt.Sessions
import com.pririnex.daldazo.models.offer.BurningPointCampaigns
import com.pririnex.daldazo.models.offer.RewardsAddRequest
import com.pririnex.daldazo.models.ordersandslots.Order
import com.pririnex.daldazo.models.payment.Savedcard
import com.pririnex.daldazo.models.wallet.model.OtherWalletModel
import com.pririnex.daldazo.offers_loyalty.promotions.PromotionDetailsActivity
import com.pririnex.daldazo.payment.otherWallets.WalletType
import com.pririnex.daldazo.scanandgo.ScanMenuViewModel
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference
import org.json.JSONObject

// Dialog click handler shared by several screens; caseIndex selects which action runs.
class ClearCartClickListener(
    val owner: Any,
    val argument: Any,
    val caseIndex: Int
) : DialogInterface.OnClickListener {

    /**
     * The casts are unchecked, so an owner/argument pair that does not match caseIndex throws
     * ClassCastException when the button is clicked, not when the listener is built.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (caseIndex) {
            0 -> {
                val paymentOptionsAdapter = owner as PaymentOptionsAdapter
                val savedcard = argument as Savedcard
                paymentOptionsAdapter.cardActionListener.onSavedCardSelected(savedcard)
            }
            1 -> {
                val addressManagementActivity = owner as AddressManagementActivity
                val address = argument as Address
                // The dialog is cancelled first so it does not stay open while the view model
                // shows loading.
                dialog.cancel()
                val addressViewModel = addressManagementActivity.getViewModel()

                try {
                    val deleteRequest = DeleteRequest()
                    // The delete request carries only the address name.
                    deleteRequest.setName(address.getName())

                    // Loading is set before the null check on userService, and the whole request
                    // block is skipped when the service is null.
                    addressViewModel.loading.value = true
                    val userService = AppManager.getInstance().userService
                    userService?.let {
                        val addressResponseHandler = AddressResponseHandler(
                            1,
                            addressViewModel,
                            address,
                            deleteRequest
                        )
                        // The handler is registered with the service before the request is built,
                        // and the same handler object goes both into the callback wrapper and into
                        // the request.
                        it.trackRequest(addressResponseHandler)
                        androidx.appcompat.widget.x(
                            ServiceRequestCallback(it, addressResponseHandler, 18),
                            addressResponseHandler,
                            "USER_ADDRESS",
                            it.context
                        ).c(3, "v2/app/user/address", Gson().toJson(deleteRequest))
                    }
                } catch (e: Exception) {
                    // Failures while building or sending are only printed, and the activity result
                    // below is still set.
                    e.printStackTrace()
                }
                // -1 equals Activity.RESULT_OK, and it is set right after dispatch, not after the
                // delete response arrives.
                addressManagementActivity.setResult(-1)
            }
            2 -> {
                val cartSummaryActivity = owner as CartSummaryActivity
                val context = argument as Context
                val cartV2 = CartV2.instance
                // In week mode the restaurant and date are also reset, and this happens before the
                // maps are cleared.
                if (cartV2.isWeekMode()) {
                    CartSummaryActivity.resetRestaurantAndDate()
                }
                cartV2.clearMaps()
                cartV2.campaignCode = null
                cartV2.appliedDiscount = null
                cartV2.selectedItems = null
                // A non-null cart address is first stored as the selected option's default
                // address, so it survives the setAddress(null) below. The safe calls skip this
                // when there is no selected option or no extras.
                if (cartV2.address != null) {
                    cartV2.selectedOption?.getExtras()?.setDefaultAddress(cartV2.address)
                }
                cartV2.setAddress(null)
                val string = cartSummaryActivity.getString(R.string.cart_is_cleared)
                // The toast uses the context from argument, while the text comes from the
                // activity's resources.
                Toast.makeText(context, androidx.core.view.s.M(string), Toast.LENGTH_SHORT).show()
                // refreshCart runs last so the screen redraws from the already-cleared cart.
                cartSummaryActivity.refreshCart(false)
            }
            3 -> {
                val flutterCommunicationFragment = owner as FlutterCommunicationFragment
                val result = argument as MethodChannel
                // The cart is cleared through the fragment's view model first. Flutter is then
                // notified through "clear_cart_click" with argument 1 and no result callback.
                flutterCommunicationFragment.viewModel.clearCart()
                result.invokeMethod("clear_cart_click", 1, null)
            }
            4 -> {
                val orderSuccessFragment = owner as OrderSuccessFragment
                val orderId = argument as String
                val progressBar = orderSuccessFragment.binding.progressBar
                // The progress bar is shown before the request, and nothing in this branch hides
                // it, including when userService is null.
                progressBar.visibility = View.VISIBLE
                val genericAppControllerDTO = GenericAppControllerDTO()
                genericAppControllerDTO.setOrderid(orderId)
                genericAppControllerDTO.cookie = PreferenceStore.getCookie(orderSuccessFragment.requireContext())

                AppManager.getInstance().userService?.let {
                    // ResponseDispatcher is given the fragment, the order id and the constant 3,
                    // and it is both tracked and used as the response target. The body sent to the
                    // orderserved path holds the order id and the stored cookie.
                    val responseDispatcher = ResponseDispatcher(orderSuccessFragment, orderId, 3)
                    it.trackRequest(responseDispatcher)
                    androidx.appcompat.widget.x(
                        ServiceRequestCallback(it, responseDispatcher, 23),
                        responseDispatcher,
                        "SLOTS_CANCEL",
                        it.context
                    ).c(1, "v2/app/service/orderserved", Gson().toJson(genericAppControllerDTO))
                }
            }
            5 -> {
                val paymentMethodsActivity = owner as PaymentMethodsActivity
                val otherWalletModel = argument as OtherWalletModel
                // Loading turns on for every wallet id, but only the two ids compared below lead
                // to any further call here.
                paymentMethodsActivity.getViewModel().isLoading.value = true
                val isAmazon = otherWalletModel.getId() == "amazonpaywallet"
                val walletCallbackHost = paymentMethodsActivity.walletHost
                if (isAmazon) {
                    // connect receives the activity directly and also inside a WeakReference,
                    // alongside walletHost. launch runs only if paymentWallet is non-null after
                    // connect.
                    paymentMethodsActivity.walletsIntegrationViewModel.connect(
                        WalletType.AMAZON_PAY,
                        paymentMethodsActivity,
                        WeakReference(paymentMethodsActivity),
                        WeakReference(walletCallbackHost)
                    )
                    paymentMethodsActivity.walletsIntegrationViewModel.paymentWallet?.launch()
                } else if (otherWalletModel.getId() == "sodexo") {
                    paymentMethodsActivity.walletsIntegrationViewModel.connect(
                        WalletType.SODEXO,
                        paymentMethodsActivity,
                        WeakReference(paymentMethodsActivity),
                        WeakReference(walletCallbackHost)
                    )
                    paymentMethodsActivity.walletsIntegrationViewModel.paymentWallet?.launch()
                }
            }
            6 -> {
                val walletActivity = owner as WalletActivity
                val amount = argument as String
                val walletViewModel = walletActivity.viewModel
                // A fresh session token is generated for each recharge before the request is sent.
                walletViewModel.sessionToken = AppUtils.generateToken()
                // The amount must parse as a whole number. "250" becomes 250, but "250.50" or an
                // empty string throws NumberFormatException, which nothing here catches.
                val i2 = amount.toInt()
                walletViewModel.sendRequest(walletActivity, "recharge", CartV2.instance.paymentMethod, i2)
            }
            7 -> {
                val foodCourtFragment = owner as FoodCourtFragment
                val builder = argument as Ref.ObjectRef<*>
                // Confirming commits the spinner choice as the selected session and clears the
                // pending-restore flag. The dialog comes from the ObjectRef holder, and if its
                // element is null nothing is dismissed.
                foodCourtFragment.selectedSessionIndex = foodCourtFragment.selectedSpinnerIndex
                foodCourtFragment.isPendingRestore = false
                (builder.element as AlertDialog?)?.dismiss()
            }
            8 -> {
                val context = owner as Context
                val foodCourtFragment2 = argument as FoodCourtFragment
                val cartV22 = CartV2.instance
                // Both clearCart and foodItems.clear run, so the food item list is emptied
                // directly as well.
                cartV22.clearCart()
                cartV22.foodItems.clear()
                val string = foodCourtFragment2.getString(R.string.cart_is_cleared)
                Toast.makeText(context, androidx.core.view.s.M(string), Toast.LENGTH_SHORT).show()
                foodCourtFragment2.viewModel.reset()
                foodCourtFragment2.updateBadgeCount()
                // selectedSessionIndex must be a valid index into sessionList and that entry must
                // be a Sessions, otherwise this line throws. The entry's id becomes AppManager's
                // pendingOrderId.
                AppManager.getInstance().pendingOrderId = (foodCourtFragment2.sessionList[foodCourtFragment2.selectedSessionIndex] as Sessions).getId()
                // The spinner is moved back to the committed index before isPendingRestore is
                // cleared.
                foodCourtFragment2.binding.addressSpinner.setSelection(foodCourtFragment2.selectedSessionIndex)
                foodCourtFragment2.isPendingRestore = false
                // resetSlot(null) is the final step, after the badge and spinner updates.
                foodCourtFragment2.viewModel.resetSlot(null)
            }
            9 -> {
                val orderHistoryFragment = owner as OrderHistoryFragment
                val order = argument as Order
                val cartV23 = CartV2.instance
                // Besides clearing, the placed flag, scheduled slot, custom fields and week key
                // are replaced with empty values. validateLocationAndProceed then receives the
                // order with none of the earlier cart state.
                cartV23.clearCart()
                cartV23.setPlaced(false)
                cartV23.scheduledSlot = JSONObject()
                cartV23.customFields = HashMap()
                val activity = orderHistoryFragment.requireActivity()
                val string = orderHistoryFragment.getString(R.string.cart_is_cleared)
                Toast.makeText(activity, androidx.core.view.s.M(string), Toast.LENGTH_SHORT).show()
                // weekKey is cleared after the toast but before validateLocationAndProceed, which
                // is the last call.
                cartV23.weekKey = null
                orderHistoryFragment.validateLocationAndProceed(order)
            }
            10 -> {
                val promotionDetailsActivity = owner as PromotionDetailsActivity
                val burningPointCampaigns = argument as BurningPointCampaigns
                val viewModel = promotionDetailsActivity.viewModel
                // The rewards request carries only the campaign code.
                val rewardsAddRequest = RewardsAddRequest(burningPointCampaigns.getCode())
                viewModel.isLoading.value = true
                // Loading is set before the call, and the call is skipped when userService is
                // null. The dialog is cancelled in either case.
                AppManager.getInstance().userService?.addRewards(androidx.appcompat.app.y(viewModel, 13), rewardsAddRequest)
                dialog.cancel()
            }
            11 -> {
                val context = owner as Context
                val scanMenuViewModel = argument as ScanMenuViewModel
                // Only clearMaps runs here, whereas case 8 also calls clearCart.
                CartV2.instance.clearMaps()
                // Unlike cases 2, 8 and 9, the resource string goes straight into the toast.
                Toast.makeText(context, context.getString(R.string.cart_is_cleared), Toast.LENGTH_SHORT).show()
                (scanMenuViewModel.scanError as MutableLiveData<Any?>).value = true
            }
            else -> {
                // This is the fallback for every caseIndex outside 0 to 11. owner must be a
                // Context that also implements ConfirmButtonListeners, or the cast below throws.
                val context = owner as Context
                val string = argument as String
                dialog.cancel()
                val listener = context as ConfirmButtonListeners
                // The dialog has already been cancelled when the text from argument is passed to
                // onMessage.
                listener.onMessage(string)
            }
        }
    }
}

/*
 * Acts as one response listener for several unrelated requests, picking its behaviour from kind.
 * Kind 0 finishes an address save, 1 an address delete, 2 a cart-options update and 3 an order
 * placement. Kind 4 finishes a slot booking, and every other kind, including the 5 set by the
 * login constructor, opens a returned web URL. The untyped owner, payload and extra fields are
 * cast in each branch to what that kind expects. So the creator must pass values that match the
 * kind, or a ClassCastException is thrown. The cart singleton's address and options are shared
 * state that the address branches rewrite.
 */
package com.pririnex.daldazo.address_management.viewmodel

import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.stripe.android.view.u
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.DialogClickListener
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.chekout.CartSummaryActivity
import com.pririnex.daldazo.chekout.CartSummaryViewModel
import com.pririnex.daldazo.chekout.PaymentFailAction
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.dialog.RedirectAlertDialog
import com.pririnex.daldazo.fragment.SlotBookDialogFragment
import com.pririnex.daldazo.login.login.LoginViewModel
import com.pririnex.daldazo.models.Address
import com.pririnex.daldazo.models.CheckOutOrderExtras
import com.pririnex.daldazo.models.DeleteRequest
import com.pririnex.daldazo.models.ResponseBaseDTO
import com.pririnex.daldazo.models.WebURLDTO
import com.pririnex.daldazo.models.foodcourt.SlotBookDTO
import com.pririnex.daldazo.models.foodcourt.SlotOption
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.models.menu.UnifiedCartOptionsResponse
import com.pririnex.daldazo.models.order.PlaceOrderFailResponse
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import io.flutter.plugins.sharedpreferences.c_2
import kotlin.jvm.internal.Ref

class AddressResponseHandler : ResponseListener {
    // Selects which request this listener handles
    val kind: Int
    /**
     * Kind 0 reads owner as AddAddressViewModel, payload as Address and extra as Context. Kind 3
     * reads owner as CartSummaryViewModel, payload as CartSummaryActivity and extra as a function.
     */
    val owner: Any?
    val payload: Any?
    val extra: Any?

    constructor(kind: Int, owner: Any?, payload: Any?, extra: Any?) {
        this.kind = kind
        this.owner = owner
        this.payload = payload
        this.extra = extra
    }

    /**
     * Fixes kind 5, which falls to the else branch. Note that here extra comes before payload in
     * the parameter list.
     */
    constructor(owner: LoginViewModel?, extra: Context?, payload: String?) {
        this.kind = 5
        this.owner = owner
        this.extra = extra
        this.payload = payload
    }

    override fun responseHandler(action: String?, what: Int, obj: String?, responseObj: Response?) {
        when (this.kind) {
            0 -> {
                val addressViewModel: AddAddressViewModel = this.owner as AddAddressViewModel
                addressViewModel.saving.value = false
                if (what == 0) {
                    val address = this.payload as Address?
                    if (address!!.addressDefault == true) {
                        CartV2.Companion!!.instance.address = address
                    }
                    addressViewModel.isLoading.value = true
                    return
                }
                // On failure, extra serves as the dialog context and obj as the message.
                AppUtils.showAlertDialog(this.extra as Context?, "", obj)
                return
            }

            1 -> {
                val addressListViewModel: AddressListViewModel = this.owner as AddressListViewModel
                addressListViewModel.loading.value = false
                if (what == 0) {
                    // The current list is read back from fetchError and the deleted name is
                    // filtered out. For example, [A, B, C] with request name B gives [A, C].
                    val list = addressListViewModel.fetchError.value as ArrayList<Address?>?
                    val arrayList: ArrayList<Address?>?
                    if (list != null) {
                        val deleteRequest = this.extra as DeleteRequest?
                        val arrayList2: ArrayList<Address?> = list
                        arrayList = ArrayList(arrayList2.filter({ t: Address? ->
                            t!!.name != deleteRequest!!.name
                        }))
                    } else {
                        arrayList = null
                    }
                    val cartV2 = CartV2.Companion!!.instance
                    // Matches the deleted address by payload's name, while the filter above uses
                    // the DeleteRequest in extra. If the cart pointed at the deleted address, the
                    // first remaining address is promoted and flagged default.
                    if (cartV2.address?.name == (this.payload as Address?)!!.name) {
                        cartV2.address = null
                        if (arrayList != null && !arrayList.isEmpty()) {
                            arrayList.first()!!.addressDefault = true
                            cartV2.address = arrayList.first()
                        }
                    }
                    // Drops the selected option's default address if it names the deleted address,
                    // so the cart keeps no reference to it.
                    if (cartV2.selectedOption != null && cartV2.selectedOption!!.extras != null && cartV2.selectedOption!!.extras!!.defaultAddress != null && cartV2.selectedOption!!.extras!!.defaultAddress!!.name == (this.payload as Address?)!!.name) {
                        cartV2.selectedOption!!.extras!!.defaultAddress = null
                    }
                    addressListViewModel.fetchError.value = arrayList
                    // refreshing turns true when no addresses remain, either because none were
                    // loaded or the last one was deleted.
                    addressListViewModel.refreshing.value = arrayList == null || arrayList.isEmpty()
                    return
                }
                addressListViewModel.addresses.value = obj
                return
            }

            2 -> {
                val cartViewModel: CartSummaryViewModel = this.owner as CartSummaryViewModel
                // Both values are reset before parsing, so a failed or unrelated reply leaves them
                // at false and 0.0.
                cartViewModel.messageLiveData.value = false
                cartViewModel.discountError.value = 0.0
                try {
                    if (what == 0) {
                        // Parse or cast failures here are swallowed, so the action-specific steps
                        // below still run.
                        try {
                            val discountDTO = responseObj!!.data as UnifiedCartOptionsResponse?
                            if (discountDTO!!.type == "message") {
                                if (discountDTO.displayMessage != null) {
                                    cartViewModel.setDisplayMessage(discountDTO.displayMessage)
                                } else {
                                    cartViewModel.setDisplayMessage("")
                                }
                            } else if (discountDTO.type == "cart_extra_charges") {
                                // A null deliveryPrice is posted as 0.0.
                                cartViewModel.discountError.value = discountDTO.deliveryPrice ?: 0.0
                            }
                        } catch (e: Exception) {
                        }
                        // On success of an options update, the option in payload is handed to
                        // onOptionRemoved and the cart is shown again.
                        if (action == "UNIFIED_CART_OPTIONS") {
                            cartViewModel.isCartVisible.value = true
                            cartViewModel.onOptionRemoved(this.payload as OptionsItem?)
                            return
                        }
                        return
                    }
                    // Codes 1 and 2 undo an options change by removing the custom field keyed by
                    // the option's id. For an address action they post obj to cartUpdated instead.
                    // Either way a non-empty obj is shown in an alert.
                    if (what == 1 || what == 2) {
                        if (action == "UNIFIED_CART_OPTIONS") {
                            CartV2.Companion!!.instance.customFields.remove((this.payload as OptionsItem?)?.id)
                            cartViewModel.isCartVisible.value = true
                        } else if (action == "UNIFIED_CART_OPTIONS_ADDRESS") {
                            cartViewModel.cartUpdated.value = obj
                        }
                        if (obj != null && obj.isNotEmpty()) {
                            AppUtils.showAlertDialog(this.extra as CartSummaryActivity?, "", obj)
                            return
                        }
                        return
                    }
                    // Codes other than 0, 1 and 2 are ignored.
                    return
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    return
                }
            }

            3 -> {
                val cartViewModel2: CartSummaryViewModel = this.owner as CartSummaryViewModel
                // Release the place-order guard
                if (cartViewModel2.placingOrder) {
                    val lock = cartViewModel2.lock
                    if (lock != null) {
                        synchronized(lock) {
                            cartViewModel2.placingOrder = !cartViewModel2.placingOrder
                        }
                    }
                }
                try {
                    // Dismiss failures are ignored so the loading flag below is still cleared.
                    if (cartViewModel2.placingOrderDialog != null) {
                        cartViewModel2.placingOrderDialog!!.dismiss()
                    }
                } catch (e3: Exception) {
                }
                cartViewModel2.loading.value = false
                if (what != 0) {
                    // Only codes 1 and 2 carry a failure body, and any other non-zero code ends
                    // here silently.
                    if (what == 1 || what == 2) {
                        try {
                            // obj is parsed as JSON, and a malformed body falls into the catch
                            // below, which shows obj verbatim.
                            val placeOrderFailResponse = Gson().fromJson(
                                obj, PlaceOrderFailResponse::class.java
                            ) as PlaceOrderFailResponse?
                            if (placeOrderFailResponse!!.repeatedOrder == true) {
                                val builder = AlertDialog.Builder(
                                    this.payload as CartSummaryActivity?,
                                    R.style.AlertDialogTheme
                                )
                                builder.setMessage(placeOrderFailResponse.extras)
                                builder.setNegativeButton(
                                    R.string.cancel,
                                    u(15)
                                )
                                builder.setPositiveButton(
                                    R.string.place_order,
                                    DialogClickListener(
                                        1,
                                        this.owner as CartSummaryViewModel,
                                        this.payload as CartSummaryActivity?,
                                        this
                                    )
                                )
                                builder.create().show()
                                return
                            }
                            val alert = placeOrderFailResponse.alert
                            val type = alert?.alertType
                            // Routing: with no alert, or an alert type other than
                            // "timeslot_expired" or "ofs_quantity", the extras text is shown in a
                            // plain dialog. Only those two types reach the dialog fragment below.
                            if (placeOrderFailResponse.alert == null || type == null || type != "timeslot_expired") {
                                val alert2 = placeOrderFailResponse.alert
                                if (alert2 == null) {
                                    AppUtils.showAlertDialog(
                                        this.payload as CartSummaryActivity?,
                                        "",
                                        placeOrderFailResponse.extras,
                                        false
                                    )
                                    return
                                }
                                val alertType = alert2.alertType
                                if (alertType == null || alertType != "ofs_quantity") {
                                    AppUtils.showAlertDialog(
                                        this.payload as CartSummaryActivity?,
                                        "",
                                        placeOrderFailResponse.extras,
                                        false
                                    )
                                    return
                                }
                            }
                            // extra is cast to a one-argument function and wrapped in
                            // PaymentFailAction with the failure response. The dialog is tagged
                            // with RedirectAlertDialog's simple name.
                            c_2.s(
                                placeOrderFailResponse,
                                PaymentFailAction(this.extra as Function1<Any, Unit>, placeOrderFailResponse)
                            ).show(
                                (this.payload as CartSummaryActivity?)!!.supportFragmentManager,
                                RedirectAlertDialog::class.java.simpleName
                            )
                            return
                        } catch (e4: Exception) {
                            AppUtils.showAlertDialog(this.payload as CartSummaryActivity?, "", obj, false)
                            return
                        }
                    }
                    return
                }
                // On success obj is parsed into CheckOutOrderExtras for cartTotalLiveData, and a
                // parse failure is only logged.
                try {
                    cartViewModel2.cartTotalLiveData.value =
                        Gson().fromJson(
                            obj, CheckOutOrderExtras::class.java
                        ) as CheckOutOrderExtras
                } catch (e5: Exception) {
                    e5.printStackTrace()
                }
            }

            4 -> {
                val fragment = this.owner as SlotBookDialogFragment?
                fragment!!.k0(false)
                // Code 1 shows obj and code 2 shows the message from the ResponseBaseDTO data.
                // Both hide the action and close controls and show the details layout. Other
                // non-zero codes change nothing.
                if (what != 0) {
                    if (what != 1) {
                        if (what == 2) {
                            fragment.mBinding.priceTextView.setText((responseObj!!.data as ResponseBaseDTO).message)
                            fragment.mBinding.actionLayout.visibility = View.GONE
                            fragment.mBinding.closeButton.visibility = View.GONE
                            fragment.mBinding.detailsLayout.visibility = View.VISIBLE
                            return
                        }
                        return
                    }
                    fragment.mBinding.priceTextView.setText(obj)
                    fragment.mBinding.actionLayout.visibility = View.GONE
                    fragment.mBinding.closeButton.visibility = View.GONE
                    fragment.mBinding.detailsLayout.visibility = View.VISIBLE
                    return
                }
                // On success the slot is marked booked, its QR code is copied from the
                // SlotBookDTO, and the AppManager instance is flagged ready.
                AppManager.holder.getInstance().isReady = true
                fragment.slot.user_booked = true
                fragment.slot.qrcode = (responseObj!!.data as SlotBookDTO).qrcode
                // The payload "book_slot_order" routes to onSlotOptionSelected with the option
                // held in extra's ObjectRef. The element is read now, not when the handler was
                // built. Any other payload reports the slot as no longer available.
                if ((this.payload as String?) == "book_slot_order") {
                    val slotSelectionListener = fragment.slotSelectionListener
                    slotSelectionListener?.onSlotOptionSelected(
                        fragment.slot,
                        (this.extra as Ref.ObjectRef<SlotOption>).element
                    )
                } else {
                    val slotSelectionListener2 = fragment.slotSelectionListener
                    slotSelectionListener2?.onSlotAvailabilityChanged(fragment.slot, false)
                }
                fragment.dismiss()
                return
            }

            else -> {
                // Handles kind 5 and any other kind value not matched above, with owner as
                // LoginViewModel and extra as Context.
                if (what == 0) {
                    val loginViewModel = this.owner as LoginViewModel?
                    loginViewModel!!.isLoading.value = false
                    // The URL comes from the WebURLDTO data, and the payload string is passed
                    // along to openWebView.
                    AppUtils.openWebView(
                        this.extra as Context?,
                        (responseObj!!.data as WebURLDTO).url,
                        this.payload as String?,
                        false
                    )
                    return
                }
                val loginViewModel2 = this.owner as LoginViewModel?
                loginViewModel2!!.isLoading.value = false
                // Loading is cleared either way, but the error message is posted only when obj is
                // non-null.
                if (obj != null) {
                    loginViewModel2.errorMessage.value = obj
                    return
                }
                return
            }
        }
    }
}

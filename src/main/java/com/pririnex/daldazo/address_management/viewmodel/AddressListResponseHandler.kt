/*
 * Handles the reply to an address-list request, and clears the view model's loading flag whatever
 * the outcome. On success (what == 0) it posts the fetched list to the view model's fetchError
 * value. When selectDefault is set, it first syncs every address's addressDefault flag with the
 * cart singleton's address, or with the server-named default if the cart has none. On any other
 * code it posts the raw response text to addresses.
 */
package com.pririnex.daldazo.address_management.viewmodel

import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.Address
import com.pririnex.daldazo.models.AddressManagementModel

class AddressListResponseHandler(val viewModel: AddressListViewModel?, val selectDefault: Boolean) :
    ResponseListener {
    override fun responseHandler(action: String?, what: Int, obj: String?, responseObj: Response?) {
        // Cleared before any branch so the spinner stops on both success and failure.
        viewModel!!.loading.value = false
        if (what == 0) {
            val addressManagementModel = responseObj!!.data as AddressManagementModel?
            val list = addressManagementModel!!.data
            val fetchError = viewModel!!.fetchError
            // A null or empty list is still posted, so observers can show the empty state, and no
            // default is chosen.
            if (list == null || list.isEmpty()) {
                fetchError.value = list
                return
            }
            if (selectDefault) {
                for (address in list) {
                    // The cart's current address outranks the server default: with cart "Home" and
                    // server default "Work", only "Home" ends up flagged.
                    if (CartV2.Companion!!.instance.address != null) {
                        address!!.addressDefault =
                            address.name == CartV2.Companion!!.instance.address?.name
                    } else {
                        address!!.addressDefault = address.name == addressManagementModel.addressDefault
                    }
                    // Swaps the cart's address for the fresh list object with the same name, so
                    // later flag changes on the list entry reach the cart.
                    if (address.name == CartV2.Companion!!.instance.address?.name) {
                        CartV2.Companion!!.instance.address = address
                    }
                }
                // With no cart address yet, the server-named default is picked, or the first entry
                // if that name is blank or matches nothing.
                if (CartV2.Companion!!.instance.address == null) {
                    if (!addressManagementModel.addressDefault.isNullOrEmpty()) {
                        CartV2.Companion!!.instance.address =
                            list.firstOrNull { item: Address -> item.name == addressManagementModel.addressDefault }
                                ?: list.first()
                    } else {
                        CartV2.Companion!!.instance.address = list.first()
                    }
                }
                // Flags the chosen address even when it came from the fallback path.
                if (CartV2.Companion!!.instance.address != null) {
                    CartV2.Companion!!.instance.address!!.addressDefault = true
                }
            }
            fetchError.value = list
            return
        }
        viewModel!!.addresses.value = obj
    }
}

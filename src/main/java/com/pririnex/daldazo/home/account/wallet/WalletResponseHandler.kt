/*
 * Handles wallet replies by the type and action fixed at construction, either writing to
 * WalletViewModel LiveData or showing dialogs on WalletActivity. Every path first clears
 * isLoading. Type 0 parses recharge into transactionState, stores the verified balance and then
 * requests getrechargedetails, shares the recharge link text and publishes the WalletDetailsDTO.
 * Any other type acts on success only for verifyrecharge, where it shows a success dialog instead
 * of the follow-up request. States 1 and 2 are failures; other states do nothing.
 */
package com.pririnex.daldazo.home.account.wallet

import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.database.PreferenceStore
import com.pririnex.daldazo.models.CheckOutOrderExtras
import com.pririnex.daldazo.models.account.GenerateAndShareLink
import com.pririnex.daldazo.models.account.WalletDetailsDTO
import com.pririnex.daldazo.utils.AppUtils
import org.json.JSONObject

/**
 * action names the request being answered. A successful reply for an action not listed below has
 * no effect.
 */
internal class WalletResponseHandler(
    private val viewModel: WalletViewModel,
    private val action: String,
    private val activity: WalletActivity,
    private val type: Int
) : ResponseListener {
    override fun responseHandler(
        url: String?,
        state: Int,
        message: String?,
        response: Response?
    ) {
        when (type) {
            0 -> {
                viewModel.isLoading.value = false
                when (state) {
                    0 -> {
                        when (action) {
                            "recharge" -> {
                                // Prefixing an empty string turns data of any runtime type into
                                // its text form, which Gson then parses.
                                viewModel.transactionState.value = Gson().fromJson(
                                    "" + response?.data, CheckOutOrderExtras::class.java
                                )
                            }
                            "verifyrecharge" -> {
                                try {
                                    // data must be a JSONObject. A failed cast is caught and
                                    // swallowed, so no balance is stored and no follow-up request
                                    // is sent.
                                    val jsonObject = response?.data as JSONObject
                                    // opt gives null for a missing key, and as? keeps only
                                    // numbers. For example, 150 becomes 150.0, while the string
                                    // "150" becomes null.
                                    val balance = (jsonObject.opt("balance") as? Number)?.toDouble()
                                    // errorMessage receives the balance, or null when the balance
                                    // is absent.
                                    viewModel.errorMessage.value = balance
                                    if (balance != null)
                                        // The balance is stored as the Double's text, e.g.
                                        // "150.0".
                                        PreferenceStore.setSmartCash(activity, balance.toString())
                                    // The details are requested only after the balance has been
                                    // stored.
                                    viewModel.sendRequest(activity, "getrechargedetails", null, null)
                                } catch (e: Exception) {
                                }
                            }
                            "getrechargelink" -> {
                                AppUtils.shareText(
                                    activity,
                                    (response?.data as GenerateAndShareLink).message
                                )
                            }
                            "getrechargedetails" -> {
                                viewModel.rechargeDetails.value = response?.data as WalletDetailsDTO?
                            }
                        }
                    }

                    1, 2 -> {
                        if (action == "verifyrecharge") {
                            AppUtils.showStatusDialog(
                                activity,
                                activity.getString(R.string.failed_recharge),
                                "fail"
                            )
                            // The early return stops a failed verifyrecharge from also posting
                            // rechargeResult.
                            return
                        }

                        // postValue hands the value to the main thread later, unlike the direct
                        // value assignments elsewhere.
                        viewModel.rechargeResult.postValue(message)
                    }
                }
            }

            else -> {
                viewModel.isLoading.value = false
                when (state) {
                    0 -> {
                        if (action == "verifyrecharge") {
                            try {
                                // This is the same parse as in type 0, but it ends in a success
                                // dialog instead of a getrechargedetails request.
                                val jsonObject = response?.data as JSONObject
                                val balance = (jsonObject.opt("balance") as? Number)?.toDouble()
                                viewModel.errorMessage.value = balance
                                if (balance != null)
                                    PreferenceStore.setSmartCash(activity, balance.toString())
                                AppUtils.showStatusDialog(
                                    activity,
                                    activity.getString(R.string.recharge_done_successfully),
                                    "success"
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                    1, 2 -> {
                        if (action == "verifyrecharge") {
                            AppUtils.showStatusDialog(
                                activity,
                                activity.getString(R.string.failed_recharge),
                                "fail"
                            )
                            return
                        }

                        // Other failures here show an alert with an empty title, where type 0
                        // posts rechargeResult instead.
                        AppUtils.showAlertDialog(activity, "", message)
                    }
                }
            }
        }
    }
}

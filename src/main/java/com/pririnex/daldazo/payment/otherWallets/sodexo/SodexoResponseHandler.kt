/*
 * Routes a Sodexo wallet link or de-link response to the activity returned by holder.activityRef,
 * which must be an OtherWalletsView that also implements LinkResultCallback. Link replies arrive
 * as JSON text, and their "result" field decides between onLinkResult and onLinkFailed. De-link
 * replies carry a ResponseBaseDTO whose message is passed to onLinkSuccess or onDeLinkFailure.
 * Whenever activityRef yields null, nothing is reported.
 */
package com.pririnex.daldazo.payment.otherWallets.sodexo

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.chekout.views.LinkResultCallback
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.ResponseBaseDTO
import com.pririnex.daldazo.models.wallet.link.SodexoDeLinkFailure
import com.pririnex.daldazo.models.wallet.link.SodexoDeLinkSuccess
import com.pririnex.daldazo.models.wallet.link.SodexoLinkFailure
import com.pririnex.daldazo.models.wallet.link.SodexoLinkSuccess
import com.pririnex.daldazo.payment.otherWallets.OtherWalletsView
import org.json.JSONObject

/**
 * mode is fixed per instance, so each handler interprets only one kind of reply: 0 means link and
 * any other value means de-link.
 */
class SodexoResponseHandler(private val holder: SodexoWallet, private val mode: Int) :
    ResponseListener {
    override fun responseHandler(
        event: String?,
        status: Int,
        message: String?,
        response: Response?
    ) {

        // mode 0 handles a link response, any other mode a de-link response
        when (mode) {
            0 -> {
                when (status) {
                    1, 2 -> {
                        try {
                            // If the casts or onLinkFailed throw, the catch records the exception
                            // and reports a failure carrying its localized message instead of the
                            // server message.
                            val act = holder.activityRef.get() as OtherWalletsView?
                            act?.let {
                                // A null message becomes an empty failure text.
                                val sodexoFailed =
                                    SodexoLinkFailure(message ?: "")
                                (act as LinkResultCallback).onLinkFailed(sodexoFailed)
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            val act = holder.activityRef.get() as OtherWalletsView?
                            act?.let {
                                val sodexoFailed =
                                    SodexoLinkFailure(e.localizedMessage ?: "")
                                (act as LinkResultCallback).onLinkFailed(sodexoFailed)
                            }
                        }

                    }
                    // In link mode, statuses other than 0, 1 and 2 trigger no callback, and
                    // neither does a status 0 reply with a null response.
                    0 -> {
                        if (response != null) {
                            // Expects response.data to be a String holding a JSON object whose
                            // "result" value is a string, since both casts and the JSON parsing
                            // run outside any try.
                            val data = response.data as String
                            val dataObj = JSONObject(data)
                            when (dataObj.get("result") as String) {
                                "success" -> {
                                    val act = holder.activityRef.get() as OtherWalletsView?
                                    act?.let {
                                        // extras must be present here and is passed as its
                                        // toString text, so a nested object arrives as JSON text.
                                        val sodexoSuccess =
                                            SodexoLinkSuccess(
                                                dataObj.get("extras").toString()
                                            )
                                        (act as LinkResultCallback).onLinkResult(sodexoSuccess)
                                    }
                                }
                                "fail" -> {
                                    val act = holder.activityRef.get() as OtherWalletsView?
                                    act?.let {
                                        // optString yields an empty string when extras is absent.
                                        val sodexoFailed =
                                            SodexoLinkFailure(dataObj.optString("extras"))
                                        (act as LinkResultCallback).onLinkFailed(sodexoFailed)
                                    }
                                }
                                else -> {
                                    val act = holder.activityRef.get() as OtherWalletsView?
                                    act?.let {
                                        val sodexoFailed =
                                            SodexoLinkFailure("Oops something went wrong, Please try again")
                                        (act as LinkResultCallback).onLinkFailed(sodexoFailed)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // The cast runs before status is checked, so every de-link reply needs a non-null
                // ResponseBaseDTO payload.
                val responseBaseDTO = response?.data as ResponseBaseDTO
                when (status) {
                    0 -> {
                        // Cleared before the callback, so code run from onLinkSuccess already sees
                        // Sodexo as unused.
                        CartV2.instance.usesSodexo = false
                        val act = holder.activityRef.get() as OtherWalletsView?
                        act?.let {
                            val sodexoSuccess = SodexoDeLinkSuccess(responseBaseDTO.message)
                            (act as LinkResultCallback).onLinkSuccess(sodexoSuccess)
                        }

                    }
                    else -> {
                        // Every non-zero status, not only 1 and 2, counts as a de-link failure
                        // here.
                        val act = holder.activityRef.get() as OtherWalletsView?
                        act?.let {
                            val sodexoFailed =
                                SodexoDeLinkFailure(
                                    responseBaseDTO.message
                                )
                            (act as LinkResultCallback).onDeLinkFailure(sodexoFailed)
                        }
                    }
                }

            }
        }
    }
}

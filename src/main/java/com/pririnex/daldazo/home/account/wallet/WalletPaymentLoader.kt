/*
 * Builds the rows of the wallet's payment-options RecyclerView. There is an optional UPI section
 * from walletDetails.upiApps and an optional section of other methods from paymentoptions.list,
 * and each section has a header row in front of it. In-app Amazon Pay UPI options are prefetched
 * one at a time on the IO dispatcher while the progress layout is visible. The first other method
 * becomes the cart's payment method when none is set. Views are touched outside any withContext,
 * so the caller must be on the main thread.
 */
package com.pririnex.daldazo.home.account.wallet

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazon.android.apay.common.model.PrefetchRequest
import com.amazon.android.apay.common.model.constant.PaymentInstrumentType
import com.amazon.android.apay.common.model.constant.PaymentIntentType
import com.amazon.android.apay.upi.manager.PreFetchManager
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.adapter.UpiPaymentOptions
import com.pririnex.daldazo.adapter.OptionAdapter
import com.pririnex.daldazo.adapter.PaymentOptionHeader
import com.pririnex.daldazo.adapter.OtherPaymentOptions
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.payment.OtherPaymentOption
import com.pririnex.daldazo.models.payment.UPIPaymentOption
import com.pririnex.daldazo.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WalletActivity.loadPaymentOptions() {
    // The rows are of mixed types, hence Any. Their order is: UPI header, UPI section, other
    // header, other section.
    val listOfOptions = ArrayList<Any>()
    val upiPaymentOptions = arrayListOf<UPIPaymentOption>()
    val othersPaymentOptions = mutableListOf<OtherPaymentOption>()

    // takeIf drops an empty list, so no UPI header appears without UPI apps.
    walletDetails?.upiApps?.takeIf { it.isNotEmpty() }?.let { it1 ->
        it1.forEach {
            // An id missing from attributes gives a null title, thumbnail and openType.
            val title = walletDetails?.paymentoptions?.attributes?.get(it)?.name
            val thumbnail = walletDetails?.paymentoptions?.attributes?.get(it)?.thumbnail
            val openType = walletDetails?.paymentoptions?.attributes?.get(it)?.opentype
            upiPaymentOptions.add(UPIPaymentOption(it, title, thumbnail, openType))
        }

        if (upiPaymentOptions.isNotEmpty()) {
            upiPaymentOptions.forEachIndexed { index, option ->
                // In-app Amazon Pay UPI needs a prefetch; a failed prefetch is kept on the option
                if (option.upiId?.contains("paytmupi~amazonpay") == true && option.openType == "inapp") {
                    AppUtils.showProgress(mBinding.customProgressLayout, true, "")
                    // The loop suspends here, so matching options are prefetched one after
                    // another, never in parallel.
                    val preFetchResponse = withContext(Dispatchers.IO) {
                        val request = PrefetchRequest(PaymentInstrumentType.UPI.type,
                            PaymentIntentType.PREFETCH.type)
                        val preFetchManager = PreFetchManager()
                        preFetchManager.preFetch(request, this@loadPaymentOptions)
                    }
                    // Any response code other than 200 counts as a failure.
                    if (preFetchResponse.responseCode != 200) {
                        // Replacing an element by index keeps the list size, so the running
                        // forEachIndexed is not disturbed.
                        upiPaymentOptions[index] =
                            option.copy(errorMessage = preFetchResponse.responseDetails)
                    }
                    AppUtils.showProgress(mBinding.customProgressLayout, false, "")
                }
            }

            listOfOptions.add(PaymentOptionHeader(getString(R.string.upi_apps)))
            listOfOptions.add(UpiPaymentOptions(upiPaymentOptions))
        }
    }

    walletDetails?.paymentoptions?.list?.forEach {
        // Only an empty or null method is filled. For example, with list [a, b] and no method
        // chosen, the cart gets a and b changes nothing.
        if (CartV2.getInstance().paymentMethod.isNullOrEmpty()) {
            CartV2.getInstance().paymentMethod = it
        }

        // attributes is null when the map has no entry for this id.
        val attributes = walletDetails?.paymentoptions?.attributes?.get(it)
        othersPaymentOptions.add(OtherPaymentOption(it, attributes))
    }

    if (othersPaymentOptions.isNotEmpty()) {
        listOfOptions.add(PaymentOptionHeader(getString(R.string.more_payment_methods)))
        listOfOptions.add(OtherPaymentOptions(othersPaymentOptions))
    }

    // A new layout manager and adapter replace the previous ones on every call.
    mBinding.paymentOptionsRecyclerView.layoutManager = LinearLayoutManager(this@loadPaymentOptions)
    adapter =
        OptionAdapter(lifecycleScope, listOfOptions, this@loadPaymentOptions, null)
    mBinding.paymentOptionsRecyclerView.adapter = adapter
}

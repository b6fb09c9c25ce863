/*
 * Builds the ordered list of checkout payment choices and binds it to the activity's payment
 * options list. Sections are added in a fixed order: wallets, saved cards, UPI apps, more payment
 * methods, then cost-center options. Along the way it writes defaults into the shared CartV2
 * instance (payment method, special-wallet use and amount) and changes the activity's checkboxes
 * and amount. It is suspending because in-app UPI options may be prefetched on the IO dispatcher.
 * It also touches views, so it must run in a coroutine on the main thread.
 */
package com.pririnex.daldazo.chekout.views

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pririnex.daldazo.adapter.PaymentOptions
import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.models.payment.PaymentExtras
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * selectedOption is a method id chosen earlier, and blank means none. walletEnabled gates the
 * special-wallet handling and the reset that follows a pay_at_counter choice.
 */
class BuildPaymentOptionsContinuation(
    private val extras: PaymentExtras?,
    private val activity: PaymentInfoActivity,
    private val selectedOption: String,
    private val walletEnabled: Boolean
) {
    suspend fun invoke() {
        val paymentOptions = java.util.ArrayList<PaymentOptions>()
        // Cost-center mode changes two things: the default-selection rule, and which
        // pay_at_counter~ options are routed into a separate section below.
        val isCostCenterEnabled = AppManager.getInstance().location?.getGeneralsettings()?.getFrontendExtras()?.getCostCenter() == true
        val costCenterTitle = AppManager.getInstance().location?.getGeneralsettings()?.getFrontendExtras()?.getCostCenterTitle()
        val costCenterList = java.util.ArrayList<com.pririnex.daldazo.models.CostCenterInfo>()
        
        // Each enabled wallet becomes one row showing the activity's sales credits as a price, or
        // 0.0 when absent. The section is added only if at least one row results.
        extras?.getOtherWallets()?.takeIf { it.isNotEmpty() }?.let { otherWallets ->
            val walletOptionList = java.util.ArrayList<com.pririnex.daldazo.models.payment.WalletPaymentOption>()
            extras.getOtherWallets()?.forEach { wallet ->
                if (wallet.id == "sodexo" && wallet.enabled && wallet.linked && walletEnabled) {
                    val remaining = activity.calculateRemainingAmount(extras)
                    val balance = extras.sodexoOption?.balance ?: 0.0
                    if (remaining > 0.0 && balance > 0.0) {
                        CartV2.instance.usesSodexo = true
                        if (AppManager.getInstance().location?.getGeneralsettings()?.getFrontendExtras()?.getSodexoAmountEditable() == true) {
                            // This takes the smaller of the two. Remaining 300 with balance 120
                            // gives 120, and remaining 80 gives 80. Without the editable setting,
                            // the existing amount is left as it was.
                            CartV2.instance.sodexoAmount = if (remaining > balance) balance else remaining
                        }
                    }
                }
                if (wallet.enabled) {
                    walletOptionList.add(
                        com.pririnex.daldazo.models.payment.WalletPaymentOption(
                            wallet,
                            AppUtils.formatPrice(activity.salesCredits?.value ?: 0.0)
                        )
                    )
                }
            }
            if (walletOptionList.isNotEmpty()) {
                paymentOptions.add(com.pririnex.daldazo.adapter.WalletPaymentOptions(walletOptionList))
            }
        }

        val savedCards = extras?.savedcards
        // Saved cards get their own header and section. In either branch a default method is
        // picked only when the activity allows skipping selection, and a non-blank selectedOption
        // always wins.
        if (extras != null && savedCards != null && savedCards.size > 0) {
            paymentOptions.add(com.pririnex.daldazo.adapter.PaymentOptionHeader(activity.getString(com.pririnex.compass.foodbook.R.string.saved_payment_cards)))
            paymentOptions.add(com.pririnex.daldazo.adapter.SavedPaymentOptions(extras.savedcards!!))
            if (PaymentInfoActivity.canSkipPaymentSelection(activity)) {
                if (selectedOption.isBlank()) {
                    // With nothing chosen, the first saved card's id becomes the cart's method.
                    CartV2.instance.paymentMethod = extras.savedcards?.firstOrNull()?.id
                } else {
                    CartV2.instance.paymentMethod = selectedOption
                }
                activity.updatePlaceOrderButtonText()
            }
        } else {
            if (PaymentInfoActivity.canSkipPaymentSelection(activity)) {
                if (selectedOption.isBlank()) {
                    val options = extras?.paymentoptions?.getList()
                    // In cost-center mode the default is the first option not prefixed
                    // pay_at_counter~, or null if every option has that prefix. Otherwise it is
                    // simply the first option.
                    CartV2.instance.paymentMethod = if (!isCostCenterEnabled) options?.firstOrNull() else options?.firstOrNull { !it.startsWith("pay_at_counter~") }
                } else {
                    CartV2.instance.paymentMethod = selectedOption
                }
                activity.updatePlaceOrderButtonText()
            }
        }

        // Nothing to choose from at all: hide and clear the toggle
        if (activity.paymentParams?.extras?.paymentoptions?.getList().isNullOrEmpty()
            && activity.paymentParams?.extras?.upiapps.isNullOrEmpty()
            && activity.paymentParams?.extras?.savedcards.isNullOrEmpty()
        ) {
            activity.binding.paymentContent.optionsCheckBox.visibility = View.GONE
            activity.binding.paymentContent.optionsCheckBox.isChecked = false
        }

        // Each UPI app id is paired with its attribute entry. A missing entry leaves name,
        // thumbnail and open type null.
        val upiOptions = java.util.ArrayList<com.pririnex.daldazo.models.payment.UPIPaymentOption>()
        extras?.upiapps?.takeIf { it.isNotEmpty() }?.let {
            extras.upiapps?.forEach { upiApp ->
                val attributes = extras.paymentoptions.attributes.get(upiApp)
                upiOptions.add(com.pririnex.daldazo.models.payment.UPIPaymentOption(upiApp, attributes?.name, attributes?.thumbnail, attributes?.opentype))
            }
            if (upiOptions.isNotEmpty()) {
                for ((index, option) in upiOptions.withIndex()) {
                    // Only in-app options whose id contains this marker trigger a prefetch, run
                    // one at a time on the IO dispatcher. Any response code other than 200 swaps
                    // in a copy carrying the response details as its error, so the row is still
                    // shown.
                    if (option.upiId?.contains("paytmupi~amazonpay") == true && option.openType == "inapp") {
                        val response = withContext(Dispatchers.IO) { PrefetchUpiContinuation(activity).invoke() }
                        if (response.responseCode != 200) {
                            upiOptions[index] = option.copy(errorMessage = response.responseDetails)
                        }
                    }
                }
                paymentOptions.add(com.pririnex.daldazo.adapter.PaymentOptionHeader(activity.getString(com.pririnex.compass.foodbook.R.string.upi_apps)))
                paymentOptions.add(com.pririnex.daldazo.adapter.UpiPaymentOptions(upiOptions))
            }
        }

        val otherPaymentList = java.util.ArrayList<com.pririnex.daldazo.models.payment.OtherPaymentOption>()
        extras?.paymentoptions?.getList()?.forEach {
            // An option goes to the cost-center list only when three things hold: cost-center mode
            // is on, its id has the pay_at_counter~ prefix, and the location's site type is in
            // costCenterSiteTypes. Every other option is priced here.
            if (!isCostCenterEnabled || !it.startsWith("pay_at_counter~") || !com.pririnex.daldazo.utils.constants.AppConstants.costCenterSiteTypes.contains(AppManager.getInstance().location?.getSitetype())) {
                val attributes = extras.paymentoptions.attributes.get(it)
                val total = activity.paymentParams?.extras?.total ?: 0.0
                // Wallet and credits are deducted only while the wallet box is ticked. The special
                // wallet's full balance is deducted only while the cart uses it.
                val walletAmount = if (activity.binding.paymentContent.walletCheckBox.isChecked) (activity.paymentParams?.extras?.wallet ?: 0.0) + (activity.paymentParams?.extras?.credits ?: 0.0) else 0.0
                val sodexoAmount = if (CartV2.instance.usesSodexo) activity.paymentParams?.extras?.sodexoOption?.balance ?: 0.0 else 0.0
                val attrBalance = attributes?.balance ?: 0.0
                // Example: total 500, with wallet 100 plus credits 50 ticked and no special
                // wallet, gives payable 350. With an option balance of 200, amount becomes 150,
                // the option is flagged insufficient, and its add-balance is 150. activity.amount
                // is reassigned per option, so after the loop it holds the last priced option's
                // value.
                val payable = total - (walletAmount + sodexoAmount)
                activity.amount = payable - attrBalance
                attributes?.setHasInSufficientBalance(payable > attrBalance)
                attributes?.setAddBalance(java.lang.Double.valueOf(activity.amount))
                otherPaymentList.add(com.pririnex.daldazo.models.payment.OtherPaymentOption(it, attributes))
            } else {
                // Cost-center rows use the option's display name, or an empty name when none
                // exists, together with the option id.
                costCenterList.add(com.pririnex.daldazo.models.CostCenterInfo(activity.paymentParams?.extras?.paymentoptions?.attributes?.get(it)?.name ?: "", it))
            }
        }

        if (otherPaymentList.isNotEmpty()) {
            paymentOptions.add(com.pririnex.daldazo.adapter.PaymentOptionHeader(activity.getString(com.pririnex.compass.foodbook.R.string.more_payment_methods)))
            paymentOptions.add(com.pririnex.daldazo.adapter.OtherPaymentOptions(otherPaymentList))
        }
        if (isCostCenterEnabled && costCenterList.isNotEmpty()) {
            // The header is added only for a non-empty title. The cost-center section itself is
            // added either way.
            if (costCenterTitle != null && costCenterTitle.isNotEmpty()) {
                paymentOptions.add(com.pririnex.daldazo.adapter.PaymentOptionHeader(costCenterTitle))
            }
            paymentOptions.add(com.pririnex.daldazo.adapter.CostCenterOptions(costCenterList))
        }
        
        // An exact pay_at_counter choice with wallets enabled unticks the wallet box and stops
        // using the special wallet.
        if (walletEnabled && CartV2.instance.paymentMethod == "pay_at_counter") {
            activity.binding.paymentContent.walletCheckBox.isChecked = false
            CartV2.instance.usesSodexo = false
        }
        
        // The adapter is stored on the activity and also set on the list, so both refer to the
        // same instance.
        activity.binding.paymentContent.paymentOptionsList.layoutManager = LinearLayoutManager(activity)
        val adapter = com.pririnex.daldazo.adapter.OptionAdapter(activity.lifecycleScope, paymentOptions, activity, activity)
        activity.paymentOptionsAdapter = adapter
        activity.binding.paymentContent.paymentOptionsList.adapter = adapter
    }
}

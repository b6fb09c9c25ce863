/*
 * Turns a checkout network response into state on CartSummaryViewModel, and the mode given at
 * construction picks the shape expected: 0 means an applied-discount reply, anything else a full
 * unified cart reply. In both paths result code 0 is success and codes 1 and 2 carry a
 * ResponseBaseDTO whose message becomes cartLoadFailed. The unified path also writes to the shared
 * CartV2.instance singleton (slot list and cart options) and reads feature flags from AppManager,
 * so later readers of those singletons see this response's data.
 */
package com.pririnex.daldazo.chekout

import com.pririnex.daldazo.cart.CartV2
import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import com.pririnex.daldazo.models.AppliedDiscount
import com.pririnex.daldazo.models.ResponseBaseDTO
import com.pririnex.daldazo.models.UnifiedCartResponse
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.utils.AppManager
import com.pririnex.daldazo.utils.AppUtils

// mode 0 handles a discount response, any other mode the unified cart response
class CheckoutResponseHandler(
    val viewModel: CartSummaryViewModel,
    val mode: Int
): ResponseListener {

    /**
     * Loading is cleared first in both branches, so a result code other than 0, 1 or 2 only stops
     * loading and changes nothing else.
     */
    override fun responseHandler(
        requestTag: String?,
        responseCode: Int,
        responseMessage: String?,
        response: Response?
    ) {
        if (mode == 0) {
            // Any exception here, such as data not being a ResponseBaseDTO on codes 1 or 2, is
            // swallowed after loading is reset; the unified branch has no such catch.
            try {
                viewModel.loading.value = false
                when (responseCode) {
                    0 -> {
                        // The nullable cast lets null data through as a null discount, which is
                        // passed on unchanged.
                        val appliedDiscount = response?.data as AppliedDiscount?
                        viewModel.onDiscountApplied(appliedDiscount)
                        viewModel.appliedDiscount.value = appliedDiscount
                    }

                    1, 2 -> {
                        val msg = (response?.data as ResponseBaseDTO).message
                        // An empty message leaves cartLoadFailed untouched, unlike the unified
                        // branch, which assigns it even when empty.
                        if (msg.isNotEmpty()) {
                            viewModel.cartLoadFailed.value = msg
                        }
                    }
                }
            } catch (_: Exception) {}
        } else {
            viewModel.loading.value = false
            when (responseCode) {
                0 -> {

                    val unifiedCartResponse: UnifiedCartResponse =
                        response?.data as UnifiedCartResponse
                    viewModel.cartSummary.value = unifiedCartResponse.offerDisclaimer
                    // Overwrites the slot list on the shared cart singleton.
                    CartV2.instance.slotList = unifiedCartResponse.getCartOptionIds()
                    if (unifiedCartResponse.getUpselling() != null && unifiedCartResponse.getUpselling().getItems() != null) {
                        for (foodItem in unifiedCartResponse.getUpselling().getItems()) {

                            // The restaurant key is the first two colon-separated fields of
                            // foodid, so "a:b:c" becomes "a:b"; foodid must be non-null and
                            // contain at least one colon.
                            val restaurant =
                                AppUtils.findRestaurant(
                                    foodItem.foodid!!.split(":".toRegex())
                                        .toTypedArray()[0] + ":" +
                                            foodItem.foodid!!.split(":".toRegex())
                                                .toTypedArray()[1])
                            // hidePrice is null when no restaurant matches or it has no extras.
                            foodItem.setHidePrice(
                                restaurant?.extras?.hidePrice
                            )
                        }
                    }
                    // Published after the loop so observers receive items whose hidePrice is
                    // already set.
                    viewModel.cartItemsLiveData.value = unifiedCartResponse.upselling
                    val loyaltyAndPromotions = AppManager.getInstance()
                        .location?.generalsettings?.features?.loyaltyAndPromotions

                    // Only an explicit true picks loyalty campaigns; false or a missing setting
                    // fills offers, and the lists of the branch not taken keep their earlier
                    // values.
                    if (loyaltyAndPromotions == true) {
                        viewModel.campaigns = unifiedCartResponse.getAvailableDiscounts()?.campaigns ?: ArrayList()
                        viewModel.burningPointCampaigns = unifiedCartResponse.getAvailableDiscounts()?.burnPointCampaigns ?: ArrayList()
                    } else {
                        viewModel.offers = unifiedCartResponse.getAvailableDiscounts()?.offers ?: ArrayList()
                    }
                    // Rewards are always replaced, with an empty list when absent, and each one is
                    // marked available.
                    viewModel.rewards = unifiedCartResponse.getAvailableDiscounts()?.rewards ?: ArrayList()
                    for (reward in viewModel.rewards) {
                        reward.setAvailable(true)
                    }
                    viewModel.offersEnabled = unifiedCartResponse.offersEnabled
                    viewModel.rewardsEnabled = unifiedCartResponse.rewardsEnabled
                    viewModel.promoCodeEnabled = unifiedCartResponse.offersFreeTextEnabled ?: false
                    // Details on the applied discount are blanked before it reaches the view
                    // model.
                    unifiedCartResponse.appliedDiscount?.setDetails("")
                    viewModel.loyaltyPoints = unifiedCartResponse.loyaltyPoints ?: 0
                    viewModel.onDiscountApplied(unifiedCartResponse.appliedDiscount)
                    viewModel.appliedDiscount.value = unifiedCartResponse.appliedDiscount
                    // Merges by id: existing options stay in order, matching ids are replaced and
                    // new ones are appended, so existing [A, B] with response {B: B2, C: C1} gives
                    // [A, B2, C1].
                    if (viewModel.isTimeBasedFlow()
                        && !unifiedCartResponse.cartOptionsData?.cartOptions.isNullOrEmpty()
                    ) {
                        val cartOptions = unifiedCartResponse.cartOptionsData?.cartOptions!!
                        val newOption = ArrayList<OptionsItem>()
                        if (CartV2.instance.cartOptions != null && CartV2.instance.cartOptions?.options != null) {
                            newOption.addAll(CartV2.instance.cartOptions?.options!!)
                        }
                        for ((key, value) in cartOptions) {
                            val index = newOption.indexOfFirst { it.id == key }
                            if (index != -1) {
                                newOption[index] = value
                            } else {
                                newOption.add(value)
                            }
                        }
                        // If CartV2 holds no cart options, the merged list is dropped and
                        // setCartOptions receives null.
                        CartV2.instance.cartOptions?.setOptions(newOption)
                        viewModel.setCartOptions(CartV2.instance.cartOptions)
                        viewModel.isCartVisible.postValue(true)
                    }
                    // Checked separately from the merge, so a cart-options error is posted even on
                    // a success code.
                    if (unifiedCartResponse.cartOptionsData != null && !unifiedCartResponse.cartOptionsData.errorMessage.isNullOrEmpty()) {
                        viewModel.cartLoadFailed.postValue(unifiedCartResponse.cartOptionsData.errorMessage)
                    }
                }

                1, 2 -> {
                    val message = (response?.data as ResponseBaseDTO).message
                    viewModel.cartLoadFailed.value = message
                }
            }
        }
    }

}

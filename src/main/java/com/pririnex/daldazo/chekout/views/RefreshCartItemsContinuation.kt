/*
 * Collects the view model's cart flow through a collector built from both refs and the activity.
 * Once the flow completes, it notifies the pager's adapter that its leading rows changed.
 */
package com.pririnex.daldazo.chekout.views

import com.stripe.android.paymentsheet.addresselement.x
import com.pririnex.daldazo.cart.CartV2
import kotlin.jvm.internal.Ref

class RefreshCartItemsContinuation(
    private val activity: CheckOutSuccessActivity,
    private val itemsRef: Ref.ObjectRef<*>,
    private val totalRef: Ref.ObjectRef<*>
) {
    suspend fun invokeSuspend() {
        // Collects until the flow completes, then refreshes every cart row
        activity.viewModel.cartFlow.collect(x(1, itemsRef, totalRef, activity))

        val binding = activity.mBinding
        binding.viewPager.adapter?.let { adapter ->
            val pendingIndex: Int = CartV2.instance.pendingList?.size ?: 0
            adapter.notifyItemRangeChanged(0, pendingIndex)
        }
    }
}

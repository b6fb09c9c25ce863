/*
 * Scrolls the cart's scroll view so the payment summary header sits near the middle of the screen,
 * then shakes that header's add-more item sideways to draw attention to it.
 */
package com.pririnex.daldazo.chekout

import android.graphics.Point
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

class ScrollToPaymentSummary(private val activity: CartSummaryActivity) {

    fun scroll() {
        val view = activity.mBinding.paymentCartScrollview
        activity.mBindingPaymentSummaryView.let { paymentSummaryHeader ->
            val rootView = paymentSummaryHeader.root
            val screenPoint = Point()

            // The point starts at zero, so y becomes the header's top within its parent.
            screenPoint.run {
                y += rootView.top
            }
            // Bring the payment summary to the vertical middle of the screen
            val heightDiff = screenPoint.y - (activity.resources.displayMetrics.heightPixels / 2)
            // A header top of 1800 on a 2400-pixel-high screen gives 1800 - 1200 = 600 as the
            // scroll target.
            view.smoothScrollTo(
                0,
                heightDiff,
                250
            )

            // Swings between 15 px left and 10 px right. At 300 ms per run, 10 reversing repeats
            // make 11 runs, about 3.3 seconds.
            val animation = TranslateAnimation(-15f, 10f, 0f, 0f)
            animation.duration = 300
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = 10
            paymentSummaryHeader.addMoreItem.startAnimation(animation)
        }
    }
}

// The pass status observer of another version of CafePassActivity, moved here unchanged from CafePassActivity.kt:
// it reads a pass-status object from the server (status, status_display, message, status_display_long) that this
// build's CheckoutViewModel does not post (it posts the status strings that DispatchingLambda case 6 shows).
// Left out of the build (excluded-sources.txt).
package com.pririnex.daldazo.chekout

import android.view.View
import com.pririnex.compass.foodbook.R

private fun CafePassActivity.observeServerPassStatus() {
        viewModel.statusLiveData.observe(this) {
            if (it.status == "used") {
                loadQrCode(getColor(R.color.grey_status_color), getColor(R.color.white))
                mBinding.statusLabel.text = "Exited ${viewModel.getSlot().foodcourt.name} at ${viewModel.getSlot().checkingTime}"
                applyTextColor(getColor(R.color.black_alpha50))
                mBinding.descriptionView.text = "Food Court visit ended successfully"
                mBinding.expandLayout.visibility = View.GONE
                mBinding.statusDesc.visibility = View.GONE
            } else if (it.status == "active") {
                loadQrCode(getColor(R.color.colorPrimary), getColor(R.color.status_green))
                mBinding.statusLabel.text = "Verified Entry with ${viewModel.getSlot().foodcourt.name} at"
                applyTextColor(getColor(R.color.black_alpha50))
                mBinding.descriptionView.text = "Scan my code for the exit to end Food Court visit"
                mBinding.statusDesc.visibility = View.GONE
            }else {
                loadQrCode(getColor(R.color.black_alpha50), getColor(R.color.status_grey_bg_color))
                mBinding.expandLayout.visibility = View.VISIBLE
                mBinding.statusLabel.text = it.status_display
                applyTextColor(getColor(R.color.black_alpha70))
                mBinding.descriptionView.text = it.message
                mBinding.statusDesc.visibility = View.VISIBLE
                mBinding.statusDesc.text = it.status_display_long
            }
}
}

package com.pririnex.daldazo.chekout

import com.pririnex.daldazo.models.menu.UpSellingItemsResponse

// The cart summary's names for its observer bucket and for what its view model's LiveData hold
typealias CartSummaryObserver = CartSummaryInvokeCallback
typealias CartError = String
typealias Events = String
typealias CartSummary = String
typealias CartMap = UpSellingItemsResponse
